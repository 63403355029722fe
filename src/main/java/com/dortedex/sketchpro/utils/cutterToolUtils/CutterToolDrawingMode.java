/*
 * Plain int codes for three drawing modes: freehand, rectangle and ellipse.
 */
package com.dortedex.sketchpro.utils.cutterToolUtils;

public class CutterToolDrawingMode {
    public static final int FREEHAND = 0;
    public static final int RECTANGLE = 1;
    public static final int ELLIPSE = 2;
}
