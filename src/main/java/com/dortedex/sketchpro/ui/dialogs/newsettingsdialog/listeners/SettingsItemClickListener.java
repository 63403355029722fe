/*
 * Callback receiving the id of a tapped settings row.
 */
package com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.listeners;

public interface SettingsItemClickListener {
    void onItemClicked(int itemId);
}
