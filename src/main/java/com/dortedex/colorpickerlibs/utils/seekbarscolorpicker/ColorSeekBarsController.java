/*
 * The colour is held twice, as an int and as an hsl array, and each user path (bar drag,
 * value-field edit, hex edit) recomputes both, rewrites every view in updateViews and then calls
 * the listener. isUpdating keeps the bar changes made by updateViews from being taken as user
 * input. Fields being edited keep their text. The arrays passed in must be at least as long as
 * seekBars, which has at most six entries.
 */
package com.dortedex.colorpickerlibs.utils.seekbarscolorpicker;

import android.graphics.Color;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.dortedex.colorpickerlibs.utils.common.DoubleClickEditText;
import com.dortedex.colorpickerlibs.utils.common.DoubleTapEditTextColorPicker;
import com.dortedex.colorpickerlibs.utils.interfaces.OnColorSelectedListener;

import java.util.Locale;

/**
 * The logic shared by the seek-bar pickers: six bars in the order R, G, B (0-255), H (0-360),
 * S, L (0-100, HSL), a value field beside each bar and a hex field. A change made by the user on
 * any of them moves all the others and is reported; setColor moves them silently.
 */
class ColorSeekBarsController {

    /**
     * Index order matters: onChannelChanged and updateViews treat 0-2 as R, G, B, 3 as hue and 4-5
     * as S and L.
     */
    private static final int[] MAX = {255, 255, 255, 360, 100, 100};
    private static final String[] NAMES = {"R", "G", "B", "H", "S", "L"};

    private final SeekBar[] seekBars;
    private final DoubleTapEditTextColorPicker[] valueFields;
    private final DoubleClickEditText hexField;
    private final OnColorSelectedListener onUserColorChange;
    private int color = Color.BLACK;
    /**
     * Hue in degrees, saturation and lightness in 0..1.
     */
    private final float[] hsl = new float[3];
    private boolean isUpdating = false;

    ColorSeekBarsController(SeekBar[] seekBars, DoubleTapEditTextColorPicker[] valueFields, TextView[] nameViews,
                            DoubleClickEditText hexField, OnColorSelectedListener onUserColorChange) {
        this.seekBars = seekBars;
        this.valueFields = valueFields;
        this.hexField = hexField;
        this.onUserColorChange = onUserColorChange;

        for (int i = 0; i < seekBars.length; i++) {
            final int channel = i;
            nameViews[i].setText(NAMES[i]);
            seekBars[i].setMax(MAX[i]);
            seekBars[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Programmatic setProgress calls report fromUser false, and the flag guards
                    // the rest, so updateViews never re-enters here.
                    if (fromUser && !isUpdating) onChannelChanged(channel, progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            valueFields[i].setOnEditDoneListener(text -> {
                // The typed number is cut to the channel's range; 300 on an R field becomes 255.
                int value = Math.max(0, Math.min(MAX[channel], valueFields[channel].getIntValue(seekBars[channel].getProgress())));
                onChannelChanged(channel, value);
            });
        }
        hexField.setOnEditDoneListener(text -> {
            // Takes six hex digits with or without '#'; the result is always opaque, so "#ff8000"
            // gives 0xFFFF8000.
            String hex = text.trim().replace("#", "");
            if (hex.matches("[0-9a-fA-F]{6}")) {
                color = 0xFF000000 | Integer.parseInt(hex, 16);
                ColorUtils.colorToHSL(color, hsl);
                updateViews();
                onUserColorChange.onColorSelected(color);
            } else {
                // Bad text is replaced by the unchanged colour's values.
                updateViews();
            }
        });
        // The views start on black, and the listener is not told.
        setColor(color);
    }

    /**
     * Silent, so a host can push a colour in without it coming back as a user change.
     */
    void setColor(int color) {
        this.color = color;
        ColorUtils.colorToHSL(color, hsl);
        updateViews();
    }

    int getColor() {
        return color;
    }

    private void onChannelChanged(int channel, int value) {
        if (channel < 3) {
            // One component is replaced and the other two kept; hsl is then derived from the new
            // colour.
            int red = channel == 0 ? value : Color.red(color);
            int green = channel == 1 ? value : Color.green(color);
            int blue = channel == 2 ? value : Color.blue(color);
            color = Color.rgb(red, green, blue);
            ColorUtils.colorToHSL(color, hsl);
        } else {
            // the HSL values are kept as set, so a grey or black keeps its hue and saturation
            hsl[channel - 3] = channel == 3 ? Math.min(value, 359.9f) : value / 100f;
            color = ColorUtils.HSLToColor(hsl);
        }
        updateViews();
        onUserColorChange.onColorSelected(color);
    }

    private void updateViews() {
        isUpdating = true;
        int[] values = {Color.red(color), Color.green(color), Color.blue(color),
                Math.round(hsl[0]), Math.round(hsl[1] * 100), Math.round(hsl[2] * 100)};
        for (int i = 0; i < seekBars.length; i++) {
            seekBars[i].setProgress(values[i]);
            if (!valueFields[i].isEditing()) valueFields[i].setText(String.valueOf(values[i]));
        }
        if (!hexField.isEditing()) {
            // Only the low 24 bits are shown, in upper case: 0xFFFF8000 gives "#FF8000".
            hexField.setText(String.format(Locale.US, "#%06X", 0xFFFFFF & color));
        }
        // Cleared only after every setProgress call, so only later user drags are reported.
        isUpdating = false;
    }
}
