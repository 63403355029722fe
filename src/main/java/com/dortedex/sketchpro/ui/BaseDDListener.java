/*
 * Callback contract for four events: export dialog dismissal, subscription refresh, exporting a
 * sketch bitmap with a format code, and text tool selection.
 */
package com.dortedex.sketchpro.ui;

import android.graphics.Bitmap;

import com.dortedex.texttool.textTool.model.ExportTextToolModel;

public interface BaseDDListener {
    void exportDialogDismissed();

    void refreshWithSubscription();

    void deskExportArtwork(Bitmap sketchBitmap, int exportFormat);

    void onTextSelected(Bitmap bitmap, ExportTextToolModel selectedModel, boolean isSingleType);
}
