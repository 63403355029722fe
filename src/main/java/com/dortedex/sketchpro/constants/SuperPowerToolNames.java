/*
 * String tool names whose values spell their field names exactly and are copied into callers as
 * compile-time constants. IMAGE_IMPORT_LINE_EXTRACT and IMAGE_IMPORT_OBJ_REMOVE are separate
 * strings from LINE_ART and OBJ_REMOVE, so equality checks treat them as distinct tools.
 */
package com.dortedex.sketchpro.constants;

public class SuperPowerToolNames {
    public static final String BG_REMOVE = "BG_REMOVE";
    public static final String OBJ_REMOVE = "OBJ_REMOVE";
    public static final String LINE_ART = "LINE_ART";
    public static final String INSERT_OBJECT = "INSERT_OBJECT";
    public static final String SKETCH_TO_IMAGE = "SKETCH_TO_IMAGE";
    public static final String IMAGE_IMPORT_LINE_EXTRACT = "IMAGE_IMPORT_LINE_EXTRACT";
    public static final String AI_COLORIZE = "AI_COLORIZE";
    public static final String EXPAND_ARTWORK = "EXPAND_ARTWORK";
    public static final String IMAGE_IMPORT_OBJ_REMOVE = "IMAGE_IMPORT_OBJ_REMOVE";
}
