/*
 * Callback delivering the chosen color as a packed int.
 */
package com.dortedex.sketchpro.ui.colorpicker.circlehslpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int color);
}
