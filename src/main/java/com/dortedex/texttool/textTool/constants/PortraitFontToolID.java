package com.dortedex.texttool.textTool.constants;

/**
 * Integer ids 20 to 22 for the portrait font panel's tools.
 */
public class PortraitFontToolID {

    public static final int searchTool = 20;
    public static final int designTool = 21;
    public static final int attributeTool = 22;
}
