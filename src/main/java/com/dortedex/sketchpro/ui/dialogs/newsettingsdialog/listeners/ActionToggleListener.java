/*
 * Callback reporting a tool's id and its new toggle state.
 */
package com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.listeners;

public interface ActionToggleListener {
    void onButtonToggled(int toolId, boolean isChecked);
}
