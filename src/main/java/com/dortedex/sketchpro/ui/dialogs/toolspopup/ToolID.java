/*
 * Fixes the integer ids that ToolModel and ToolsPopup use to tell drawing tools apart in click
 * callbacks and in the selected-tool list.
 */
package com.dortedex.sketchpro.ui.dialogs.toolspopup;

public class ToolID {

    public static final int smudge = 0;
    public static final int transform = 1;
    public static final int lasso = 2;
    public static final int shapes = 3;
    public static final int symmetric = 4;
    public static final int ruler = 5;
    public static final int fillBucket = 6;
    public static final int importTool = 7;
    public static final int text = 8;
    public static final int ai = 9;
    public static final int timeLapse = 10;

}
