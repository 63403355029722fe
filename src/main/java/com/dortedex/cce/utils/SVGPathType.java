/*
 * Distinct integer codes 0 to 6 for SVG shape kinds: path, line, rect, circle, ellipse, polyline
 * and polygon.
 */
package com.dortedex.cce.utils;

public class SVGPathType {
    public static final int PATH = 0;
    public static final int LINE = 1;
    public static final int RECT = 2;
    public static final int CIRCLE = 3;
    public static final int ELLIPSE = 4;
    public static final int POLYLINE = 5;
    public static final int POLYGON = 6;

}
