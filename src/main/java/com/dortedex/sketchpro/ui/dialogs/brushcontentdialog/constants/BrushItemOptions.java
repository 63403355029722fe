/*
 * Four distinct int codes, 10 through 13, named for brush item selection, deselection, preview
 * update and rename.
 */
package com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.constants;

public class BrushItemOptions {
    public final static int ITEM_SELECTED= 10;
    public final static int ITEM_UNSELECTED = 11;
    public final static int UPDATE_PREVIEW=12;
    public final static int NAME_CHANGED=13;
}
