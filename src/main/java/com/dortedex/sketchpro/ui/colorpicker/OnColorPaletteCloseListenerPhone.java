/*
 * Phone-layout callback reporting which palette index was closed.
 */
package com.dortedex.sketchpro.ui.colorpicker;

public interface OnColorPaletteCloseListenerPhone {
    void onClose(int paletteIndex);
}
