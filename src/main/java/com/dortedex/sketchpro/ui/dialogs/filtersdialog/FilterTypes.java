/*
 * Integer codes for the seven filters, numbered 0 to 6 in the same order that FiltersDialog lists
 * their titles.
 */
package com.dortedex.sketchpro.ui.dialogs.filtersdialog;

public class FilterTypes {

    public static final int GAUSSIAN_BLUR = 0;
    public static final int MOTION_BLUR = 1;
    public static final int PERSPECTIVE_BLUR = 2;
    public static final int HSB = 3;
    public static final int NOISE = 4;
    public static final int SHARPEN = 5;
    public static final int BLOOM = 6;


}
