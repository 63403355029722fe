package com.dortedex.cce.utils;

/**
 * Pixels of the ruler texture with its width and height.
 */
public class RulerTextureData {
    protected byte[] texture;
    protected int textureWidth;
    protected int textureHeight;

    public RulerTextureData(byte[] texture, int textureWidth, int textureHeight) {
        this.texture = texture;
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
    }
}
