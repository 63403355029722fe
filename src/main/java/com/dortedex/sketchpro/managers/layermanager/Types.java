/*
 * Int codes for history direction, visibility and edit kind; groups reuse values, so 0 means UNDO,
 * INVISIBLE or DRAW depending on context.
 */
package com.dortedex.sketchpro.managers.layermanager;

public class Types {
    public static final int UNDO = 0;
    public static final int REDO = 1;
    public static final int INVISIBLE = 0;
    public static final int VISIBLE = 1;
    public static final int DRAW = 0;
    public static final int LAYER_ADD = 1;
    public static final int LAYER_DELETE = 2;
    public static final int LAYER_SWAP = 3;
}
