package com.dortedex.colorpickerlibs.utils.interfaces;

import com.dortedex.colorpickerlibs.models.ColorModelLibs;

/**
 * Tap on an empty slot (colour 0) of a palette grid; position is the slot's index in the
 * palette's colour list.
 */
public interface CPColorAddListener {
    void onColorAdded(ColorModelLibs colorModel, int position);
}
