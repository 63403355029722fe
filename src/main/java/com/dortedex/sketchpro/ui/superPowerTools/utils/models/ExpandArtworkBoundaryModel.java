/*
 * Immutable rectangle of four floats, fixed in the constructor, giving the position and size of
 * the expand-artwork boundary. An ExpandArtworkUndoModel built with the boundary constructor
 * carries it as its snapshot.
 */
package com.dortedex.sketchpro.ui.superPowerTools.utils.models;

public class ExpandArtworkBoundaryModel {
    private float expanderXpos;
    private float expanderYpos;
    private float expanderWidth;
    private float expanderHeight;

    public ExpandArtworkBoundaryModel(float expanderXpos, float expanderYpos, float expanderWidth, float expanderHeight) {
        this.expanderXpos = expanderXpos;
        this.expanderYpos = expanderYpos;
        this.expanderWidth = expanderWidth;
        this.expanderHeight = expanderHeight;
    }

    public float getExpanderXpos() {
        return expanderXpos;
    }

    public float getExpanderYpos() {
        return expanderYpos;
    }

    public float getExpanderWidth() {
        return expanderWidth;
    }

    public float getExpanderHeight() {
        return expanderHeight;
    }
}
