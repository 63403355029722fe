/*
 * Int codes for layer kinds: content types are 0 to 3, and negative codes mark the add-new tile
 * and background.
 */
package com.dortedex.sketchpro.managers.layermanager;

public class LayerID {

    public static final int drawingLayer = 0;
    public static final int imageLayer = 1;
    public static final int textLayer = 2;
    public static final int stickerLayer = 3;
    public static final int addNewLayer = -1;
    public static final int backgroundLayer = -2;
}
