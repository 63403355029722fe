/*
 * Single-method callback that receives a brush preview as a Bitmap.
 */
package com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.listeners;

import android.graphics.Bitmap;

public interface BrushPreviewUpdateCallback {
    public void onPreviewUpdated(Bitmap bitmap);
}
