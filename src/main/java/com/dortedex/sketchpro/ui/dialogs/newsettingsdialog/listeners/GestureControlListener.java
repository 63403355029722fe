/*
 * Callback reporting a gesture control type and its checked state.
 */
package com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.listeners;

public interface GestureControlListener {

    void onItemClickListener(Boolean isChecked, int controlType);
}
