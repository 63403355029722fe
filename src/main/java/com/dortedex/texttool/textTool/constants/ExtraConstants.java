/*
 * Intent extra keys for export models, the new-text flag and window width and height. It also
 * holds a default text id of -1.
 */
package com.dortedex.texttool.textTool.constants;

public class ExtraConstants {
    public static final String EXTRA_EXPORT_MODEL = "extra_export_model";
    public static final String EXTRA_AVAILABLE_EXPORT_MODEL = "extra_available_export_model";
    public static final String EXTRA_IS_NEW_TEXT = "extra_is_new_text";
    public static final int DEFAULT_TEXT_ID = -1;
    public static final String EXTRA_WINDOW_WIDTH = "extra_window_width";
    public static final String EXTRA_WINDOW_HEIGHT = "extra_window_height";
}
