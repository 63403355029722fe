/*
 * Callbacks reporting a palette closing or opening the minimized picker.
 */
package com.dortedex.sketchpro.ui.colorpicker;

public interface OnColorPaletteCloseListener {
    void onClose(int paletteIndex, boolean canceled);
    void onOpenMinimizesPicker(int paletteIndex);
}
