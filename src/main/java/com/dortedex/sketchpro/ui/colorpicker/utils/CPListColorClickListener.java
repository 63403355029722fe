package com.dortedex.sketchpro.ui.colorpicker.utils;

/**
 * Callback for when color is changed by clicking on default color
 */
public interface CPListColorClickListener {

    /**
     * Call back when user clicks on any of the default color from default palettes.
     *
     * @param position gets color click item position
     */
    void onColorClick(int position);
}
