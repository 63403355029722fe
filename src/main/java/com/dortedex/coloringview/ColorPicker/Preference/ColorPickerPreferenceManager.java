package com.dortedex.coloringview.ColorPicker.Preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.dortedex.coloringview.ColorPicker.ColorPickerView;

/**
 * Keeps the last colour of each named ColorPickerView in shared preferences, so a picker with the
 * same preference name opens on it again. Pickers without a name are not kept.
 */
public class ColorPickerPreferenceManager {

    private static final String PREFERENCES_NAME = "com.dortedex.coloringview.colorpicker";
    private static final String COLOR_SUFFIX = "_COLOR";

    private static ColorPickerPreferenceManager instance;
    private final SharedPreferences sharedPreferences;

    private ColorPickerPreferenceManager(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized ColorPickerPreferenceManager getInstance(Context context) {
        if (instance == null) {
            instance = new ColorPickerPreferenceManager(context.getApplicationContext());
        }
        return instance;
    }

    public void saveColorPickerData(ColorPickerView colorPickerView) {
        String name = colorPickerView.getPreferenceName();
        if (name != null) {
            sharedPreferences.edit().putInt(name + COLOR_SUFFIX, colorPickerView.getColor()).apply();
        }
    }

    /**
     * Selects the saved colour on the picker, if one is saved under its name.
     */
    public void restoreColorPickerData(ColorPickerView colorPickerView) {
        String name = colorPickerView.getPreferenceName();
        if (name != null && sharedPreferences.contains(name + COLOR_SUFFIX)) {
            colorPickerView.selectByHsv(sharedPreferences.getInt(name + COLOR_SUFFIX, 0), false);
        }
    }
}
