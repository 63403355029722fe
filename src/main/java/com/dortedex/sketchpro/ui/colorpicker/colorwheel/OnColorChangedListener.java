package com.dortedex.sketchpro.ui.colorpicker.colorwheel;

/**
 * Every intermediate colour while a colour-wheel picker's handle moves.
 */
public interface OnColorChangedListener {
    void colorChanged(int color);
}
