/*
 * Request codes and string keys. The four request codes 1234, 4321, 2468 and 2222 are distinct,
 * and all are below 65536, the 16-bit limit that androidx FragmentActivity sets on request codes.
 */
package com.dortedex.sketchpro.constants;

/**
 * Constants shared by activities to exchange data
 */

public class PPConstants {

    public static final int WRITE_PERMISSIONS = 1234;
    public static final int CAMERA_WRITE_PERMISSIONS = 4321;
    public static final int CROPPED_IMAGED_RESULT = 2468;
    public static final int REQUEST_IMAGE_CAPTURE = 2222;
    /**
     * These hold the same values as the window keys in ExtraConstants, so both constants address
     * the same entry.
     */
    public static final String EXTRA_WINDOW_HEIGHT = "extra_window_height";
    public static final String EXTRA_WINDOW_WIDTH = "extra_window_width";
    public static final String EXTRA_IS_CREATE_CANVAS = "extra_is_create_canvas";
    /**
     * These two values are jpg file names, not keys.
     */
    public static final String SAVED_LOCAL_IMAGE_NAME = "choosed_image.jpg";
    public static final String SAVED_CROPPED_IMAGE_NAME = "phd_cropped_image.jpg";
    public static final String EXTRA_IMAGE_NAME = "IMAGE_NAME";
}
