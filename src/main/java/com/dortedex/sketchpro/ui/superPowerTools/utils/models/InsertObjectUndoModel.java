/*
 * Snapshot for the insert-object undo stack: an int image id, the SuperPowerToolUploadModel, and
 * the Bitmap. The no-argument constructor leaves the id at 0 and both references null, so they
 * must be filled through setters.
 */
package com.dortedex.sketchpro.ui.superPowerTools.utils.models;

import android.graphics.Bitmap;

public class InsertObjectUndoModel {
    private int imageId;
    private SuperPowerToolUploadModel uploadModel;
    /**
     * Holds the given Bitmap reference itself, not a copy.
     */
    private Bitmap currentImage;

    public InsertObjectUndoModel(int imageId, SuperPowerToolUploadModel uploadModel, Bitmap currentImage) {
        this.imageId = imageId;
        this.uploadModel = uploadModel;
        this.currentImage = currentImage;
    }

    public InsertObjectUndoModel() {
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public SuperPowerToolUploadModel getUploadModel() {
        return uploadModel;
    }

    public void setUploadModel(SuperPowerToolUploadModel uploadModel) {
        this.uploadModel = uploadModel;
    }

    public Bitmap getCurrentImage() {
        return currentImage;
    }

    public void setCurrentImage(Bitmap currentImage) {
        this.currentImage = currentImage;
    }
}
