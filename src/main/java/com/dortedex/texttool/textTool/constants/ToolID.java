package com.dortedex.texttool.textTool.constants;

/**
 * Integer ids 0 to 6 for the editor's tools, with none as 6. They do not match SelectedToolID's
 * values.
 */
public class ToolID {

    public static final int fontTool = 0;
    public static final int gradientTool = 1;
    public static final int patternTool = 2;
    public static final int adjustmentsTool = 3;
    public static final int solidTool = 4;
    public static final int keyboardTool = 5;
    public static final int none = 6;


}
