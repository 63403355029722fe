package com.dortedex.sketchpro.ui.colorpicker.utils;

/**
 * Callback for when user closes palette containing all the name and colors. It is called for both
 * expand and minimize.
 */
public interface OnColorPaletteCloseListener {
    /**
     * <p>
     * This method is called when user is trying to close the expanded color palette.
     * <p>
     *
     * @param position index value of item which is being closed.
     */
    void onClose(int position);

    /**
     * <p>
     * This method is called when user is trying to open the picker for another palette. The already
     * opened minimized color picker should also close.
     * <p>
     *
     * @param position index value of item which is being opened.
     */
    void onOpenMinimizesPicker(int position);
}
