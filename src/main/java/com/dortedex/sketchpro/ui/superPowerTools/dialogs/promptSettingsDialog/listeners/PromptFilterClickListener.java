/*
 * Callback reporting a clicked filter option's position, id and filter string.
 */
package com.dortedex.sketchpro.ui.superPowerTools.dialogs.promptSettingsDialog.listeners;

public interface PromptFilterClickListener {
    void onItemClicked(int optionPosition, int optionID, String formattedFilterString);
}
