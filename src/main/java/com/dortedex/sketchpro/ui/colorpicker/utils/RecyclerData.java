package com.dortedex.sketchpro.ui.colorpicker.utils;

/**
 * One quick-shape card: its title (which also names the shape to apply) and its icon resource.
 */
public class RecyclerData {
    private final String title;
    private final int imgid;

    public RecyclerData(String title, int imgid) {
        this.title = title;
        this.imgid = imgid;
    }

    public String getTitle() {
        return title;
    }

    public int getImgid() {
        return imgid;
    }
}
