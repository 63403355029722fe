/*
 * String keys with the extra_ prefix. EXTRA_WINDOW_HEIGHT and EXTRA_WINDOW_WIDTH hold the same
 * values as the like-named PPConstants fields, so either constant addresses the same entry.
 */
package com.dortedex.sketchpro.constants;

public class ExtraConstants {

    public static final String EXTRA_WINDOW_HEIGHT = "extra_window_height";
    public static final String EXTRA_WINDOW_WIDTH = "extra_window_width";
    public static final String EXTRA_IS_NEW_TEXT = "extra_is_new_text";
    public static final String EXTRA_AVAILABLE_EXPORT_MODEL = "extra_available_export_model";
    public static final String EXTRA_EXPORT_MODEL = "extra_export_model";
}
