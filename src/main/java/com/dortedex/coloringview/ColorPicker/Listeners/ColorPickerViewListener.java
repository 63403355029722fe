package com.dortedex.coloringview.ColorPicker.Listeners;

/**
 * Common type of the colour listeners ColorPickerView reports to (ColorListener or
 * ColorEnvelopeListener).
 */
public interface ColorPickerViewListener {
}
