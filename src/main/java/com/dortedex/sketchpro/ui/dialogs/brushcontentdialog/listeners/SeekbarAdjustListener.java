/*
 * Single-method callback that passes a brush item after a seekbar adjustment.
 */
package com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.listeners;

import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushItem;

public interface SeekbarAdjustListener {
    public void onSeekbarAdjust(CustomBrushItem brushItem);
}
