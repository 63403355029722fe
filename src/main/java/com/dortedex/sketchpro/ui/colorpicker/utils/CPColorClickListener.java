package com.dortedex.sketchpro.ui.colorpicker.utils;

/**
 * Callback for when user selects or longSelect any color from recycler view
 */
public interface CPColorClickListener {
    /**
     * <p>
     * This method is called when user selects any color.
     * </p>
     *
     * @param position tells about the position
     */
    void onColorClick(int position);

    /**
     * <p>
     * This method is called when user long select any color.
     * </p>
     *
     * @param position tells about the position
     */
    void onColorLongClick(int position);
}
