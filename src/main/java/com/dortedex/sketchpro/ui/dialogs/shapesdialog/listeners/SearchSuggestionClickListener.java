/*
 * Callback for a tapped search suggestion, carrying its text, its position and the view that was
 * tapped.
 */
package com.dortedex.sketchpro.ui.dialogs.shapesdialog.listeners;

import android.view.View;

public interface SearchSuggestionClickListener {
    void onItemClickListener(String suggestion, int position, View view);

}
