package com.dortedex.sketchpro.ui.settings.utils;

import android.graphics.drawable.Drawable;

/**
 * One row of a settings menu list built by SettingsManager: its label, its SettingsIDs id, whether
 * the row leads to a sub-list, and its icon (null for the guide and help rows).
 */
public class SettingsModel {

    private String settingName;
    private int settingID;
    private boolean hasNext;
    private Drawable settingIcon;

    public SettingsModel(String settingName, int settingID, boolean hasNext, Drawable settingIcon) {
        this.settingName = settingName;
        this.settingID = settingID;
        this.hasNext = hasNext;
        this.settingIcon = settingIcon;
    }

    public SettingsModel(String settingName, int settingID, Drawable settingIcon) {
        this(settingName, settingID, false, settingIcon);
    }

    public String getSettingName() {
        return settingName;
    }
}
