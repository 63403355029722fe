/*
 * Integer codes for each super power tool, with the tool codes running from 101 to 107.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.Models;

public class SuperPowerToolID {
    /**
     * -1 lies outside the tool codes, so it marks that no tool is chosen.
     */
    public static final int NOT_SELECTED = -1;
    public static final int AI_COLORIZE = 101;

    public static final int BACKGROUND_REMOVE = 102;
    public static final int OBJECT_REMOVE = 103;
    public static final int CONVERT_TO_LINE_ART = 104;
    public static final int INSERT_OBJECT = 105;
    public static final int EXPAND_ARTWORK = 106;
    public static final int SKETCH_TO_IMAGE = 107;
}
