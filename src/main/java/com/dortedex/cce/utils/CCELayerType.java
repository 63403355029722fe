/*
 * Integer codes for layer kinds, plus flip directions whose values 0 and 1 overlap DRAWING and
 * IMAGE.
 */
package com.dortedex.cce.utils;

public class CCELayerType {
    public static final int DRAWING = 0;
    public static final int IMAGE = 1;
    public static final int TEXT = 2;
    public static final int STICKER = 3;
    public static final int FLIP_VERTICAL = 0;
    public static final int FLIP_HORIZONTAL = 1;
}
