package com.dortedex.coloringview.ColorPicker.Listeners;

import com.dortedex.coloringview.ColorPicker.ColorEnvelope;

/**
 * Buttons of ColorPickerDialog: OK with the picked colour, delete, and close.
 */
public interface ColorDialogListener {
    void onColorSelected(ColorEnvelope envelope, boolean fromUser, boolean isGradient, int pureColor);

    void onColorDeleted();

    void onDialogClose();
}
