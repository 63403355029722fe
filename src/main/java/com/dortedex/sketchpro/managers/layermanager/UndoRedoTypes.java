/*
 * Int codes for direction, visibility and kinds of layer change such as opacity, locks, add,
 * delete, swap and select; values repeat between groups, so a code's meaning depends on which
 * group it is read as.
 */
package com.dortedex.sketchpro.managers.layermanager;

public class UndoRedoTypes {
    public static final int UNDO = 0;
    public static final int REDO = 1;
    public static final int OPACITY = 2;
    public static final int BACKGROUND_COLOR = 3;
    public static final int LOCK_LAYER = 6;
    public static final int LAYER_VISIBILITY = 7;
    public static final int LOCK_ALPHA = 8;
    public static final int INVISIBLE = 0;
    public static final int VISIBLE = 1;
    public static final int DRAW = 0;
    public static final int LAYER_ADD = 1;
    public static final int LAYER_DELETE = 2;
    public static final int LAYER_SWAP = 3;
    public static final int LAYER_SELECT = 15;
}
