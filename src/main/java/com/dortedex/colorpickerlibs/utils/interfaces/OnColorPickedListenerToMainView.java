package com.dortedex.colorpickerlibs.utils.interfaces;

/**
 * Live colour changes of an open picker, reported to the screen that hosts it.
 */
public interface OnColorPickedListenerToMainView {
    void colorPicked(int color, boolean isFromPalette);
}
