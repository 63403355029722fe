/*
 * String keys for the features a push message can point to; each value equals its constant's name.
 * SKPNotificationRedirectID.convertNotificationStringToID uses them as switch labels to get the
 * numeric redirect id.
 */
package com.dortedex.sketchpro.managers.notification;

public class PushRedirectID {

    /**
     * Being static final string literals makes these compile-time constants, which a string switch
     * requires. Changing a value changes the exact text an incoming payload must carry to match.
     */
    public static final String TRANSFORM_TOOL = "TRANSFORM_TOOL";
    public static final String SYMMETRY_TOOL = "SYMMETRY_TOOL";
    public static final String ASSISTED_DRAWING = "ASSISTED_DRAWING";
    public static final String CONVERT_TO_LINE = "CONVERT_TO_LINE";
    public static final String CUSTOM_BRUSH = "CUSTOM_BRUSH";
    public static final String LOCK_ALPHA = "LOCK_ALPHA";
    public static final String GRADIENT_COLOR = "GRADIENT_COLOR";
    public static final String BRUSH_LIBRARY = "BRUSH_LIBRARY";
    public static final String CLOUD_SYNC = "CLOUD_SYNC";
    public static final String LAYERS = "LAYERS";
    public static final String CUTTER_TOOL = "CUTTER_TOOL";
    public static final String BG_REMOVE = "BG_REMOVE";
    public static final String TEXT_TOOL = "TEXT_TOOL";
    public static final String SMUDGE_TOOL = "SMUDGE_TOOL";
    public static final String OBJECT_REMOVE = "OBJECT_REMOVE";
    public static final String SUBSCRIPTION = "SUBSCRIPTION";
    public static final String COLOR_WHEEL = "COLOR_WHEEL";
    public static final String DRAWING_GUIDE = "DRAWING_GUIDE";
    public static final String FILL_BUCKET = "FILL_BUCKET";
    public static final String AI_COLORIZE = "AI_COLORIZE";
    public static final String ROLLER_BRUSH = "ROLLER_BRUSH";
    public static final String SHAPE_LIBRARY = "SHAPE_LIBRARY";
    public static final String QUICK_SHAPES = "QUICK_SHAPES";
    public static final String CUSTOM_CANVAS = "CUSTOM_CANVAS";
    public static final String FILTERS = "FILTERS";
    public static final String EXPORT_SHARE = "EXPORT_SHARE";
}
