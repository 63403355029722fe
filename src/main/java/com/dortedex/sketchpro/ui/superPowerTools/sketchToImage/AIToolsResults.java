package com.dortedex.sketchpro.ui.superPowerTools.sketchToImage;

import android.graphics.Bitmap;

/**
 * One output of a super power tool: the image and the id it was added under.
 */
public class AIToolsResults {
    private int id;
    private Bitmap image;

    public AIToolsResults(int id, Bitmap image) {
        this.id = id;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public Bitmap getImage() {
        return image;
    }
}
