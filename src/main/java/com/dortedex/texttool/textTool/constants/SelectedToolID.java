package com.dortedex.texttool.textTool.constants;

/**
 * Integer ids for the gradient, pattern and solid tools, spaced by hundreds.
 */
public class SelectedToolID {

//    region Constants
    public static final int GRADIENT_TOOL = 100;

    public static final int PATTERN_TOOL = 200;

    public static final int SOLID_TOOL = 300;
//    endregion
}
