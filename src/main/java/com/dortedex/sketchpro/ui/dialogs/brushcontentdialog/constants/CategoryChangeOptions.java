/*
 * Six int codes from 101 to 106 for category actions, separate from the 10–13 item codes even
 * where names repeat; RENAME is 101, below DELETE.
 */
package com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.constants;

public class CategoryChangeOptions {
    public final static int DELETE=102;
    public final static int RENAME=101;
    public final static int DISMISS=103;
    public final static int NEW_ITEM=104;
    public final static int ITEM_SELECTED=105;
    public final static int ITEM_UNSELECTED=106;
}
