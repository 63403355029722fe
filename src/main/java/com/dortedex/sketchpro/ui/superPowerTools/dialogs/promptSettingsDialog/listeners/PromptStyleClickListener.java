/*
 * Callback reporting a clicked style option's position and id along with a list of
 * PromptFilterModel entries.
 */
package com.dortedex.sketchpro.ui.superPowerTools.dialogs.promptSettingsDialog.listeners;

import com.dortedex.sketchpro.ui.superPowerTools.dialogs.promptSettingsDialog.models.PromptFilterModel;

import java.util.ArrayList;

public interface PromptStyleClickListener {
    void onItemClicked(int optionPosition, int optionID, ArrayList<PromptFilterModel>  filterOptionList);
}
