/*
 * Callback for closing brush settings: onDismiss returns the item with three flags for the kinds
 * of change, and onUpdatePreviewImage passes a bitmap and a close flag.
 */
package com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.listeners;

import android.graphics.Bitmap;

import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushItem;

public interface BrushSettingsCloseListener {
    public void onDismiss(CustomBrushItem customBrushItem, boolean generalChange, boolean propertiesChange,boolean shapeChange);
    public void onUpdatePreviewImage(Bitmap bitmap, boolean closeBrushSelection);
}
