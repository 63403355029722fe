package com.dortedex.cce.utils;

/**
 * Pixels of a texture bitmap, as copied with copyPixelsToBuffer, together with the bitmap's width
 * and height. CCEApp builds one for each texture it uploads to the engine.
 */
public class BrushTextureData {
    private byte[] imageByteArray;
    private int bitmapWidth;
    private int bitmapHeight;

    public BrushTextureData(byte[] imageByteArray, int bitmapWidth, int bitmapHeight) {
        this.imageByteArray = imageByteArray;
        this.bitmapWidth = bitmapWidth;
        this.bitmapHeight = bitmapHeight;
    }

    public byte[] getImageByteArray() {
        return imageByteArray;
    }

    public int getBitmapWidth() {
        return bitmapWidth;
    }

    public int getBitmapHeight() {
        return bitmapHeight;
    }
}
