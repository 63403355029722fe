/*
 * Mutable pair of float coordinates for an image's position, carried by a Position-type
 * ExpandArtworkUndoModel. Unlike ExpandArtworkImageModel, it holds no Bitmap.
 */
package com.dortedex.sketchpro.ui.superPowerTools.utils.models;

public class ExpandArtworkImagePositionModel {
    private float imageXPos;
    private float imageYPos;

    public ExpandArtworkImagePositionModel(float imageXPos, float imageYPos) {
        this.imageXPos = imageXPos;
        this.imageYPos = imageYPos;
    }

    public float getImageXPos() {
        return imageXPos;
    }

    public void setImageXPos(float imageXPos) {
        this.imageXPos = imageXPos;
    }

    public float getImageYPos() {
        return imageYPos;
    }

    public void setImageYPos(float imageYPos) {
        this.imageYPos = imageYPos;
    }
}
