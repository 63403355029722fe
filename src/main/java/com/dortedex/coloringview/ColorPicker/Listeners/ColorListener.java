package com.dortedex.coloringview.ColorPicker.Listeners;

/**
 * Receives the picked colour as an int.
 */
public interface ColorListener extends ColorPickerViewListener {
    /**
     * @param color    the picked colour, brightness applied
     * @param fromUser true when the user moved the picker or the slider
     */
    void onColorSelected(int color, boolean fromUser);
}
