/*
 * A RulerTextureData subtype that only passes its texture bytes and dimensions to the parent
 * constructor.
 */
package com.dortedex.cce.utils;

public class NumbertextureData extends RulerTextureData{
    public NumbertextureData(byte[] texture, int textureWidth, int textureHeight) {
        super(texture, textureWidth, textureHeight);
    }

}
