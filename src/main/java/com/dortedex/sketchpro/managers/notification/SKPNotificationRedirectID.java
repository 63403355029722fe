/*
 * Numeric redirect ids for app features, plus a converter from the string keys in PushRedirectID
 * to these numbers. The 25 int constants use each value from 1 to 25 exactly once, so every
 * matched key gets a distinct number. Unmatched keys get -11.
 */
package com.dortedex.sketchpro.managers.notification;

public class SKPNotificationRedirectID {
    /**
     * Values are not in declaration order; for example BRUSH_LIBRARY is 1 and TRANSFORM_TOOL is
     * 16, so look a value up by name rather than by position.
     */
    public static final int TRANSFORM_TOOL = 16;
    public static final int SYMMETRY_TOOL = 5;
    public static final int ASSISTED_DRAWING = 20;
    public static final int CONVERT_TO_LINE = 8;
    public static final int CUSTOM_BRUSH = 2;
    public static final int LOCK_ALPHA = 19;
    public static final int GRADIENT_COLOR = 6;
    public static final int BRUSH_LIBRARY = 1;
    public static final int CLOUD_SYNC = 13;
    public static final int LAYERS = 12;
    public static final int CUTTER_TOOL = 18;
    public static final int BG_REMOVE = 15;
    public static final int TEXT_TOOL = 9;
    public static final int SMUDGE_TOOL = 17;
    public static final int OBJECT_REMOVE = 7;
    /**
     * 25 is the highest id in use.
     */
    public static final int SUBSCRIPTION = 25;
    public static final int COLOR_WHEEL = 23;
    public static final int DRAWING_GUIDE = 22;
    public static final int FILL_BUCKET = 21;
    public static final int AI_COLORIZE = 4;
    public static final int ROLLER_BRUSH = 11;
    public static final int SHAPE_LIBRARY = 3;
    public static final int QUICK_SHAPES = 14;
    public static final int CUSTOM_CANVAS = 10;
    public static final int EXPORT_SHARE = 24;

    /**
     * Matches the incoming string exactly and case-sensitively against the PushRedirectID
     * constants. A null argument throws NullPointerException, because a string switch calls
     * hashCode on it. Every case returns the constant of the same name, so adding a feature needs
     * a constant here, one in PushRedirectID and a new case.
     */
    public static int convertNotificationStringToID(String id) {
        switch (id) {
            case PushRedirectID.TRANSFORM_TOOL:
                return SKPNotificationRedirectID.TRANSFORM_TOOL;
            case PushRedirectID.SYMMETRY_TOOL:
                return SKPNotificationRedirectID.SYMMETRY_TOOL;
            case PushRedirectID.ASSISTED_DRAWING:
                return SKPNotificationRedirectID.ASSISTED_DRAWING;
            case PushRedirectID.CONVERT_TO_LINE:
                return SKPNotificationRedirectID.CONVERT_TO_LINE;
            case PushRedirectID.CUSTOM_BRUSH:
                return SKPNotificationRedirectID.CUSTOM_BRUSH;
            case PushRedirectID.LOCK_ALPHA:
                return SKPNotificationRedirectID.LOCK_ALPHA;
            case PushRedirectID.GRADIENT_COLOR:
                return SKPNotificationRedirectID.GRADIENT_COLOR;
            case PushRedirectID.BRUSH_LIBRARY:
                return SKPNotificationRedirectID.BRUSH_LIBRARY;
            case PushRedirectID.CLOUD_SYNC:
                return SKPNotificationRedirectID.CLOUD_SYNC;
            case PushRedirectID.LAYERS:
                return SKPNotificationRedirectID.LAYERS;
            case PushRedirectID.CUTTER_TOOL:
                return SKPNotificationRedirectID.CUTTER_TOOL;
            case PushRedirectID.BG_REMOVE:
                return SKPNotificationRedirectID.BG_REMOVE;
            case PushRedirectID.TEXT_TOOL:
                return SKPNotificationRedirectID.TEXT_TOOL;
            case PushRedirectID.SMUDGE_TOOL:
                return SKPNotificationRedirectID.SMUDGE_TOOL;
            case PushRedirectID.OBJECT_REMOVE:
                return SKPNotificationRedirectID.OBJECT_REMOVE;
            case PushRedirectID.SUBSCRIPTION:
                return SKPNotificationRedirectID.SUBSCRIPTION;
            case PushRedirectID.COLOR_WHEEL:
                return SKPNotificationRedirectID.COLOR_WHEEL;
            case PushRedirectID.DRAWING_GUIDE:
                return SKPNotificationRedirectID.DRAWING_GUIDE;
            case PushRedirectID.FILL_BUCKET:
                return SKPNotificationRedirectID.FILL_BUCKET;
            case PushRedirectID.AI_COLORIZE:
                return SKPNotificationRedirectID.AI_COLORIZE;
            case PushRedirectID.ROLLER_BRUSH:
                return SKPNotificationRedirectID.ROLLER_BRUSH;
            case PushRedirectID.SHAPE_LIBRARY:
                return SKPNotificationRedirectID.SHAPE_LIBRARY;
            case PushRedirectID.QUICK_SHAPES:
                return SKPNotificationRedirectID.QUICK_SHAPES;
            case PushRedirectID.CUSTOM_CANVAS:
                return SKPNotificationRedirectID.CUSTOM_CANVAS;
            case PushRedirectID.EXPORT_SHARE:
                return SKPNotificationRedirectID.EXPORT_SHARE;
            default:
                // -11 lies outside 1..25, so callers can tell an unknown key from any real
                // redirect id.
                return -11;
        }
    }
}
