/*
 * Four rotation codes numbered 1 to 4; none uses 0, so an int left at its default value matches
 * none of them.
 */
package com.dortedex.sketchpro.constants;

public class ScreenRotation {
    public static final int PORTRAIT = 1;
    public static final int LANDSCAPE = 2;
    public static final int ROTATE_REVERSE = 3;
    public static final int ROTATE = 4;
}
