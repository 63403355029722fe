/*
 * Callback with no arguments for the category rename and delete actions.
 */
package com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.listeners;

public interface CategoryChangeListener {
    public void onRenameClicked();
    public void onDeleteClicked();
}
