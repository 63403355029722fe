/*
 * Callback that receives a canvas model together with the position of the clicked item.
 */
package com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.listeners;

import com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.models.CustomCanvasModel;

public interface CreateListener {
    void onItemClickListener(CustomCanvasModel model, int clickedPosition);
}
