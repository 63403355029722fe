/*
 * Receives each imported brush item, with a flag marking the first one, or an import failure.
 */
package com.dortedex.sketchpro.managers.cbImportExportManager.listener;

import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushItem;

public interface CBImportListener {

    void onItemImported(CustomBrushItem item, boolean isFirstImportedItem);

    void onItemImportFailed();
}
