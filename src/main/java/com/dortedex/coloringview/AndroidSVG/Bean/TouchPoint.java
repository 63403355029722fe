package com.dortedex.coloringview.AndroidSVG.Bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where an element was touched to fill it, in unscaled SVG coordinates (touch position divided by
 * the view's scale factor). Saved with the export so a reopened drawing fills from the same point.
 */
public class TouchPoint {

    @SerializedName("x")
    @Expose
    private float x;
    @SerializedName("y")
    @Expose
    private float y;

    public TouchPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
