/*
 * Serializable settings for one drawing layer: an ID, a whole-number opacity and a visibility
 * flag. The no-argument constructor gives ID 0, opacity 100 and visible, while the other
 * constructor and the setters store whatever values they are given, with no range check.
 */
package com.dortedex.sketchpro.managers.artworksmanager.model;

import java.io.Serializable;

public class DrawingLayerModel implements Serializable {// Serializable so that the model can be converted to a byte stream
    private int drawingLayerId;
    /**
     * Whole-number opacity; a new layer starts at 100, and nothing here clamps values set later.
     */
    private int drawingLayerOpacity;
    private boolean visibility;

    public DrawingLayerModel() {
        drawingLayerId = 0;
        drawingLayerOpacity = 100;
        visibility = true;
    }

    public DrawingLayerModel(int drawingLayerId, int drawingLayerOpacity, boolean visibility) {
        this.drawingLayerId = drawingLayerId;
        this.drawingLayerOpacity = drawingLayerOpacity;
        this.visibility = visibility;
    }

    public int getDrawingLayerId() {
        return drawingLayerId;
    }

    public void setDrawingLayerId(int drawingLayerId) {
        this.drawingLayerId = drawingLayerId;
    }

    public int getDrawingLayerOpacity() {
        return drawingLayerOpacity;
    }

    public void setDrawingLayerOpacity(int drawingLayerOpacity) {
        this.drawingLayerOpacity = drawingLayerOpacity;
    }

    public boolean getVisibility() {
        return visibility;
    }

    public void setVisibility(boolean visibility) {
        this.visibility = visibility;
    }
}
