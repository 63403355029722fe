package com.dortedex.sketchpro.utils;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Applies the stored light/dark choice ("dark", "light") as the app-wide night mode.
 */
public class ThemeHelper {

    private static final String DARK_MODE = "dark";
    private static final String LIGHT_MODE = "light";

    /**
     * "dark" forces night mode, "light" forces day mode, any other value follows the system.
     */
    public static void applyTheme(String mode, Context context) {
        switch (mode) {
            case DARK_MODE:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case LIGHT_MODE:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            default:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
        }
    }
}
