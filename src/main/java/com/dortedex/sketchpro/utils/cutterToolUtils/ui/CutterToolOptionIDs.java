/*
 * Distinct int IDs for the eight cutter-tool options. The adapter also reuses ADD and REMOVE as
 * payloads that mean select and deselect a row.
 */
package com.dortedex.sketchpro.utils.cutterToolUtils.ui;

public class CutterToolOptionIDs {

    public static final int ADD = 1001;
    public static final int REMOVE = 1002;
    public static final int CUT = 1003;
    public static final int INVERT = 1004;
    public static final int COPY_AND_PASTE = 1005;
    public static final int FEATHER = 1006;
    public static final int FILL = 1007;
    public static final int CLEAR = 1008;

}
