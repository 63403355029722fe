/*
 * Single-method callback that passes along the brush item that was chosen.
 */
package com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.listeners;

import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushItem;

public interface BrushSelectionListener {
    public void onBrushSelected(CustomBrushItem brushItem);
}
