/*
 * Callback that reports a brush item and its position when it is opened or highlighted.
 */
package com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.listeners;

import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushItem;

public interface BrushItemClickListener {
    public void onItemOpened(int position, CustomBrushItem item);
    public void onItemHighlighted(int position,CustomBrushItem item);
}
