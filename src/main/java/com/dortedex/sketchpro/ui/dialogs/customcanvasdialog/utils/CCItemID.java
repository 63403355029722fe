/*
 * Integer ids for the canvas dialog's preset entries, grouped by category in the comments below;
 * CCLibrary attaches them to its option lists. Values run 1 to 18 with no repeats, so an entry id
 * alone tells which preset was picked. They do overlap with CCCategoryID values, for example 10 is
 * both LETTER here and CUSTOM there, so the two sets are not interchangeable.
 */
package com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.utils;

public class CCItemID {
    // CUSTOM
    public static final int DIMENSIONS = 1;
    public static final int CANVAS = 2;

    // DIGITAL
    public static final int SQUARE = 3;
    public static final int CURRENT_SCREEN_SIZE = 4;
    public static final int STANDARD_SCREEN_01 = 5;
    public static final int STANDARAD_HD = 6;
    public static final int FULL_HD = 7;
    public static final int STANDARD_SCREEN_02 = 8;
    public static final int WEB_ILLUSTRATION = 9;

    // PRINT
    public static final int LETTER = 10;
    public static final int SMALL_POSTCARD = 11;
    public static final int LARGE_POSTCARD = 12;
    public static final int COMIC_BOOK = 13;
    public static final int A4 = 14;
    public static final int TABLOID = 15;
    public static final int POSTER = 16;
    public static final int A3 = 17;
    public static final int A2 = 18;
}
