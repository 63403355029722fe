package com.dortedex.sketchpro.ui.colorpicker.utils;

/**
 * Callback for when user selects any palette from default palettes
 */
public interface CPDefaultPaletteClickListener {

    /**
     * <p>
     * This method is called when user selects any palette.
     * </p>
     *
     * @param palette data object of palette
     */
    void onPaletteClick(ColorModel palette);
}
