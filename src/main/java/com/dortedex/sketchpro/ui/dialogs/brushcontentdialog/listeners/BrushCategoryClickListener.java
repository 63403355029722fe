/*
 * Callback for a tapped brush category by position; double taps also carry the view and its
 * highlight state.
 */
package com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.listeners;

import android.view.View;

public interface BrushCategoryClickListener {
    public void onItemSingleClick(int position);
    public void onItemDoubleClick(int position, View view, boolean isHighlightApplied);
}
