/*
 * Callback carrying one boolean show-or-hide flag from a click.
 */
package com.dortedex.sketchpro.ui.dialogs.shapesdialog.listeners;

public interface ViewChangingOnClickListener {
    void onItemClickListener(boolean isShow);
}
