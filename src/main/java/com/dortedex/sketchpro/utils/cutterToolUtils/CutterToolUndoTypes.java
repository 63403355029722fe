/*
 * Int codes that tag cutter-tool undo entries as fill, invert, feather or other.
 */
package com.dortedex.sketchpro.utils.cutterToolUtils;

public class CutterToolUndoTypes {
    public static final int FILL = 0;
    public static final int INVERT = 1;
    public static final int FEATHER = 2;
    public static final int OTHER = 3;

}
