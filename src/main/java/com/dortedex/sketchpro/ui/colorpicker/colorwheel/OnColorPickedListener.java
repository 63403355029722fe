package com.dortedex.sketchpro.ui.colorpicker.colorwheel;

/**
 * A colour picked on one of the colour-wheel pickers; isFromColorPicker tells whether it came from
 * the picker itself rather than from a palette.
 */
public interface OnColorPickedListener {
    void colorPicked(int color, boolean isFromColorPicker);
}
