package com.dortedex.sketchpro.ui.dialogs.filtersdialog;

/**
 * One row of the filters list: the filter's title and a drawable resource id for its image.
 */
public class FilterModel {

    private String title;
    private int imageUrl;

    public FilterModel(String title, int imageUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getImageUrl() {
        return imageUrl;
    }
}
