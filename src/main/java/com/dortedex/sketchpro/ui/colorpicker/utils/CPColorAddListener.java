package com.dortedex.sketchpro.ui.colorpicker.utils;

/**
 * Callback for when color is added by clicking on add button
 */
public interface CPColorAddListener {
    /**
     * <p>
     * This method is called when user adds color by clicking on add button.
     * <p>
     *
     * @param palette     This is color model containing all data of palette.
     * @param paletteSize size of the list
     */
    void onColorAdded(ColorModel palette, int paletteSize);
}
