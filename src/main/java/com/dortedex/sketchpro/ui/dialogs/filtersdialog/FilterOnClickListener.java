/*
 * Callback that receives the tapped filter row's title view when a filter is chosen.
 */
package com.dortedex.sketchpro.ui.dialogs.filtersdialog;

import android.widget.TextView;

public interface FilterOnClickListener {
    void onItemClickListener(TextView filterType);
}
