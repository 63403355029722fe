package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.Models;

import android.graphics.Bitmap;

/**
 * A bitmap cut down to the bounding box of its content, with the untouched original and where the
 * box lies in it: imageX/imageY and imageWidth/imageHeight give the box; startWidth/endWidth and
 * startHeight/endHeight the first and last content column and row.
 */
public class TrimmedBitmapUtils {

    private Bitmap originalImageBitmap;
    private Bitmap trimmedImageBitmap;
    private int imageX;
    private int imageY;
    private int imageWidth;
    private int imageHeight;
    private int startWidth;
    private int endWidth;
    private int startHeight;
    private int endHeight;

    public TrimmedBitmapUtils(Bitmap originalImageBitmap, Bitmap trimmedImageBitmap, int imageX, int imageY,
                              int imageWidth, int imageHeight, int startWidth, int endWidth,
                              int startHeight, int endHeight) {
        this.originalImageBitmap = originalImageBitmap;
        this.trimmedImageBitmap = trimmedImageBitmap;
        this.imageX = imageX;
        this.imageY = imageY;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.startWidth = startWidth;
        this.endWidth = endWidth;
        this.startHeight = startHeight;
        this.endHeight = endHeight;
    }

    public Bitmap getOriginalImageBitmap() {
        return originalImageBitmap;
    }

    public Bitmap getTrimmedImageBitmap() {
        return trimmedImageBitmap;
    }

    public int getImageX() {
        return imageX;
    }

    public int getImageY() {
        return imageY;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getStartWidth() {
        return startWidth;
    }

    public int getEndWidth() {
        return endWidth;
    }

    public int getStartHeight() {
        return startHeight;
    }

    public int getEndHeight() {
        return endHeight;
    }
}
