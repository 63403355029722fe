/*
 * Integer ids 0 to 7 for the categories of the settings dialog.
 */
package com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.ids;

public class SettingCategories {
    public static final int
    RESTORE_PURCHASES_IN_SETTINGS=0,
    PREFERENCES_IN_SETTINGS=1,
    GUIDE_IN_SETTINGS=2,
    HELP_IN_SETTINGS=3,
    CANVAS_IN_SETTINGS=4,
    CANVAS_ACTION_SETTINGS=5,
    GESTURE_CONTROL=6,
    ABOUT_US=7;
}
