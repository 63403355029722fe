/*
 * Int codes for the selected tool and its sub-options, with none as -1. Plain tools sit between 11
 * and 22. The symmetric group uses 1000 and 10001 to 10007, and the transform options use 2000 and
 * 20001 to 20007, so every value is distinct.
 */
package com.dortedex.sketchpro.constants;

public class SelectedToolTab {
    public final static int none = -1;
    /**
     * The transform sub-options are not declared in numeric order; distort's 20002 follows flipV's
     * 20004, so look them up by name, not by position.
     */
    public final static int uniform = 2000;
    public final static int freeform = 20001;
    public final static int flipH = 20003;
    public final static int flipV = 20004;
    public final static int distort = 20002;
    public final static int cutterTool = 20;
    public final static int customBrush = 21;
    public final static int rotate = 20005;
    public final static int fitToScale = 20006;
    public final static int reset = 20007;
    public final static int smudge = 12;
    public final static int eraser = 11;

    public final static int symmetricTool = 1000;
    public final static int fillBucket = 13;
    public final static int imageImport = 22;
    public final static int symmetricTool1 = 10001;
    public final static int symmetricTool2 = 10002;
    public final static int symmetricTool3 = 10003;
    public final static int symmetricTool4 = 10004;
    public final static int symmetricTool5 = 10005;
    public final static int symmetricTool6 = 10006;
    public final static int symmetricTool7 = 10007;
    public final static int ruler = 14;
    public final static int fillBrush = 18;
    public final static int Shapes = 15;

}
