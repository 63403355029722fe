/*
 * Int codes for the selected tool, with none as -1. Panel tools take 101 to 123, with 111 unused.
 * The brush, eraser and text tools take 10 to 12, so the two groups never overlap and every value
 * is distinct.
 */
package com.dortedex.sketchpro.constants;

public class SelectedToolPhone {
    public final static int none = -1;

    public final static int SETTINGS = 101;
    public final static int EXPORT = 102;
    public final static int SMUDGE = 103;
    public final static int TRANSFORM = 104;
    public final static int CUTTER_TOOL = 105;
    public final static int SHAPES = 106;
    public final static int SYMMETRIC = 107;
    public final static int RULER = 108;
    public final static int FILL_BUCKET = 109;
    public final static int IMPORT = 110;
    public final static int TIME_LAPSE = 112;
    public final static int FILL_BRUSH = 113;
    public final static int FILTERS = 114;
    public final static int MAGIC = 115;
    public final static int COPILOT = 116;
    public final static int AI_COLORIZE = 117;
    public final static int BG_REMOVE = 118;
    public static final int OBJ_REMOVE = 119;
    public static final int LINE_ART = 120;
    public static final int INSERT_OBJECT = 121;
    public static final int SKETCH_TO_IMAGE = 122;
    public static final int EXPAND_ARTWORK = 123;

    /**
     * These numbers overlap with SelectedToolTab: 11 is the eraser in both classes, but 12 is
     * TEXT_TOOL here and smudge there. A stored value therefore has to be read with the same class
     * that set it.
     */
    public final static int CUSTOM_BRUSH = 10;
    public final static int ERASER = 11;
    public final static int TEXT_TOOL = 12;


}
