/*
 * Callback for an item click that passes the canvas model, its position in the list and the view
 * that was clicked.
 */
package com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.listeners;

import android.view.View;

import com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.models.CustomCanvasModel;

public interface CustomCanvasOnClickListner {
    void onItemClickListener(CustomCanvasModel model, int clickedPosition, View view);
}
