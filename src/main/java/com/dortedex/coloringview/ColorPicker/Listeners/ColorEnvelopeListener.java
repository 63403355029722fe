package com.dortedex.coloringview.ColorPicker.Listeners;

import com.dortedex.coloringview.ColorPicker.ColorEnvelope;

/**
 * Receives the picked colour as an envelope, with the colour before brightness and how it was
 * chosen.
 */
public interface ColorEnvelopeListener extends ColorPickerViewListener {
    /**
     * @param envelope     the picked colour, brightness applied
     * @param fromUser     true when the user moved the picker or the slider
     * @param isGradient   whether the colour is meant for a gradient
     * @param pureColor    the colour under the selector, at full brightness
     * @param isPickFromCP true when the colour was picked on the colour wheel, false when it was
     *                     set from code
     */
    void onColorSelected(ColorEnvelope envelope, boolean fromUser, boolean isGradient, int pureColor, boolean isPickFromCP);
}
