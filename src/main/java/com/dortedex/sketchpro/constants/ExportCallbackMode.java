/*
 * Distinct int mode codes, declared out of numeric order in two groups. Together they cover every
 * value from 0 to 26 with no gap, so the next unused code is 27. A repeated value would collide as
 * a case label in a switch over these compile-time constants.
 */
package com.dortedex.sketchpro.constants;

public class ExportCallbackMode {
    public static final int EXPORT = 0;
    public static final int SAVE_STENCIL = 2;
    public static final int SAVE_AND_LOAD_NEW_STENCIL = 3;
    public static final int LOAD_NEW_STENCIL = 4;
    public static final int SAVE_N_SYNC = 10;
    public static final int EXPORT_AI_COLORIZATION = 11;


    public static final int SAVE_THUMB = 5;
    public static final int SAVE_THUMB_AND_CLEAR = 6;
    public static final int SAVE_PREVIOUS_STENCIL = 8;
    public static final int PRINT_IMAGE = 9;
    public static final int SAVE_TO_GALLERY = 7;
    // second set
    public static final int STENCIL_BG_SAVE_AND_LOAD_NEW = 1;
    /**
     * The second group opens with STENCIL_BG_SAVE_AND_LOAD_NEW at 1 and then goes on from 12, so
     * declaration order does not follow numeric order.
     */
    public static final int THUMB_FOR_TEXT_TOOL = 12;
    public static final int CREATE_NEW_ART_AND_LOAD_STENCIL = 13;
    public static final int CLEAR_AND_CREATE_NEW_ART = 14;
    public static final int CLEAR_AND_REOPEN_ART = 15;
    public static final int REOPEN_ART = 16;
    public static final int SAVE_THUMB_AND_FINISH = 17;
    public static final int SAVE_AND_FINISH_OLD_ARTWORK = 18;
    public static final int BG_Remove = 19;
    public static final int CONVERT_TO_LINE_ART = 20;
    public static final int OBJECT_REMOVE = 21;
    public static final int TRANSFORM = 22;
    public static final int INSERT_OBJECT = 23;
    public static final int SKETCH_TO_IMAGE = 24;
    public static final int EXPAND_ARTWORK = 25;
    public static final int FILTER_IMAGE = 26;
}
