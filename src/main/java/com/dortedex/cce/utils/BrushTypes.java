/*
 * Integer codes for drawing tools, from customBrush as 0 to ruler as 8, with none as -1 for no
 * tool; every value is distinct.
 */
package com.dortedex.cce.utils;

public class BrushTypes {
    public static final int customBrush = 0;
    public static final int eraser = 1;
    public static final int smudgeBrush = 2;
    public static final int fillBrush = 3;
    public static final int fillBucket = 4;
    public static final int lineargradiantfillBucket = 5;
    public static final int radialgradiantfillBucket = 6;
    public static final int cutterTool = 7;
    public static final int ruler = 8;
    public static final int none = -1;
}
