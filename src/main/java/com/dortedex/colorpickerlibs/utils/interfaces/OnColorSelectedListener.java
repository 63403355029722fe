package com.dortedex.colorpickerlibs.utils.interfaces;

/**
 * A colour chosen by the user in one of the picker views (ring, square, seek bars, palettes).
 */
public interface OnColorSelectedListener {
    void onColorSelected(int color);
}
