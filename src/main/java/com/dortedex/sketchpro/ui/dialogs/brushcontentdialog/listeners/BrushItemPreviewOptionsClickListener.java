/*
 * Callback for the preview's option buttons; only the favorite callback carries data, a favorite
 * flag and the item, while export, duplicate and delete pass nothing.
 */
package com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.listeners;

import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushItem;

public interface BrushItemPreviewOptionsClickListener {
    public void onFavoriteClicked(boolean isFavorite, CustomBrushItem customBrushItem);
    public void onExportClicked();
    public void onDuplicateClicked();
    public void onDeleteClicked();
}
