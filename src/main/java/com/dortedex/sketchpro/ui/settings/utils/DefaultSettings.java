/*
 * Fixed default values for settings: PNG export, tool-color memory and auto-hide off, watermark
 * and UI sounds on.
 */
package com.dortedex.sketchpro.ui.settings.utils;

public class DefaultSettings {
    public static final int exportFormat = SettingsIDs.PNG;
    public static final boolean enableRememberToolColor = false;
    public static final boolean enableAutoHide = false;
    public static final boolean hasWatermark = true;
    public static final boolean hasUISounds = true;
}
