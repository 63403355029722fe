package com.dortedex.colorpickerlibs.utils.interfaces;

import com.dortedex.colorpickerlibs.models.ColorModelLibs;

/**
 * Tap or long tap on a colour cell of a palette grid. The colour is the cell's value (0 for an
 * empty slot) and the model is the palette the cell belongs to.
 */
public interface CPThemeColorClickListener {
    void onColorClick(int color, ColorModelLibs colorModelLibs);

    void onColorLongClick(int color, ColorModelLibs colorModelLibs);
}
