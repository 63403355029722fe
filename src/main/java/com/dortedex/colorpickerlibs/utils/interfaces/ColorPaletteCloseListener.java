package com.dortedex.colorpickerlibs.utils.interfaces;

/**
 * The picker was closed with its done/close button; color is the colour selected at that moment.
 */
public interface ColorPaletteCloseListener {
    void onPaletteClosed(int color, boolean isFromPalette);
}
