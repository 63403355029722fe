/*
 * Holds the original, modified and overlay bitmaps in one lazily created shared instance, so
 * screens can hand them over without passing them around.
 */
package com.dortedex.coloringview.Utils;

import android.graphics.Bitmap;

/**
 * Keeps track of the original, modified and overlay bitmaps being edited.
 */
public class TempImageCacheColoringView {

    static TempImageCacheColoringView instance;
    private Bitmap modifiedBitmap = null;
    private Bitmap originalBitmap = null;
    private Bitmap overlayBitmap = null;

    public static TempImageCacheColoringView getInstance() {
        if (instance == null) {
            instance = new TempImageCacheColoringView();
        }
        return instance;
    }

    public Bitmap getModifiedBitmap() {
        return modifiedBitmap;
    }

    public void setModifiedBitmap(Bitmap bitmap) {
        this.modifiedBitmap = bitmap;
    }

    public void setBitmapOverlay(Bitmap bitmap) {
        this.overlayBitmap = bitmap;
    }

    public Bitmap getBitmapOverlay() {
        return overlayBitmap;
    }

    public Bitmap getOriginalBitmap() {
        return originalBitmap;
    }

    public void setOriginalBitmap(Bitmap bitmap) {
        // Recycles the previous original and modified bitmaps first. The argument therefore must
        // not be the bitmap currently held as original, and earlier references to those bitmaps
        // become unusable.
        clearCache();
        this.originalBitmap = bitmap;
    }

    /**
     * The overlay bitmap is neither recycled nor cleared here.
     */
    public void clearCache() {
        if (modifiedBitmap != null) {
            modifiedBitmap.recycle();
        }
        if (originalBitmap != null) {
            originalBitmap.recycle();
        }

        this.modifiedBitmap = null;
        this.originalBitmap = null;
    }
}
