package com.dortedex.coloringview.ColorPicker;

import java.util.Locale;

/**
 * A colour picked in ColorPickerView, with its hex code in the "#AARRGGBB" form that
 * Color.parseColor reads.
 */
public class ColorEnvelope {

    private final int color;
    private final String hexCode;

    public ColorEnvelope(int color) {
        this.color = color;
        this.hexCode = String.format(Locale.ROOT, "#%08X", color);
    }

    public int getColor() {
        return color;
    }

    public String getHexCode() {
        return hexCode;
    }
}
