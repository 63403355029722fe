package com.dortedex.sketchpro.utils.gallery;

/**
 * One image of the device gallery, by its file path.
 */
public class ImageModel {
    private String imagePath;

    public ImageModel(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }
}
