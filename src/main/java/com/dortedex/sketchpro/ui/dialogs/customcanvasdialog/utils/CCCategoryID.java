/*
 * Integer ids 10 through 16 for the canvas dialog's categories; CCLibrary pairs each one with a
 * display string.
 */
package com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.utils;

public class CCCategoryID {
    public static final int CUSTOM = 10;
    public static final int RECENT = 11;
    public static final int SAVED = 12;
    public static final int DIGITAL = 13;
    public static final int PRINT = 14;
    public static final int IMPORT = 15;
    public static final int AI = 16;
}
