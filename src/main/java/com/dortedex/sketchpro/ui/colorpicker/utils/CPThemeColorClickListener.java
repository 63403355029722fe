package com.dortedex.sketchpro.ui.colorpicker.utils;

/**
 * Callback for when user selects or longSelect theme color from recycler view
 */
public interface CPThemeColorClickListener {

    /**
     * <p>
     * This method is called when user selects any color.
     * </p>
     *
     * @param position   tells about the palette
     * @param colorModel tells which color is clicked.
     */
    void onColorClick(int position, ColorModel colorModel);

    /**
     * <p>
     * This method is called when user long select any color.
     * </p>
     *
     * @param position   tells about palette
     * @param colorModel which color is updated.
     */
    void onColorLongClick(int position, ColorModel colorModel);
}
