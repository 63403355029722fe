/*
 * Mutable record of one image in the expand-artwork tool: its Bitmap, its integer width and
 * height, its float position, and an id. The constructor sets everything except the id, which
 * stays -1 until setImageId is called. An ExpandArtworkUndoModel built with the image constructor
 * carries it as a snapshot.
 */
package com.dortedex.sketchpro.ui.superPowerTools.utils.models;

import android.graphics.Bitmap;

public class ExpandArtworkImageModel {
    /**
     * -1 means no id has been assigned yet.
     */
    private int imageId = -1;
    /**
     * Holds the Bitmap reference it was given, so later drawing on that Bitmap also changes this
     * snapshot.
     */
    private Bitmap currentImage;
    private int imageWidth;
    private int imageHeight;
    private float imageXpos;
    private float imageYpos;

    public ExpandArtworkImageModel(Bitmap currentImage, int imageWidth, int imageHeight, float imageXpos, float imageYpos) {
        this.currentImage = currentImage;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.imageXpos = imageXpos;
        this.imageYpos = imageYpos;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public Bitmap getCurrentImage() {
        return currentImage;
    }

    public void setCurrentImage(Bitmap currentImage) {
        this.currentImage = currentImage;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public float getImageXpos() {
        return imageXpos;
    }

    public void setImageXpos(float imageXpos) {
        this.imageXpos = imageXpos;
    }

    public float getImageYpos() {
        return imageYpos;
    }

    public void setImageYpos(float imageYpos) {
        this.imageYpos = imageYpos;
    }
}
