/*
 * Single no-argument callback for the done action on a category's keyboard.
 */
package com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.listeners;

public interface CategoryKeyboardListener {
    public void onDonePressed();
}
