/*
 * Callback for a color being added and for the dialog closing.
 */
package com.dortedex.sketchpro.ui.colorpicker.utils;

public interface DODColorPaletteListener {
    void onColorAdded(ColorModel palette, int paletteSize);

    void onDialogDismissed(boolean isAdded, int paletteSize);
}
