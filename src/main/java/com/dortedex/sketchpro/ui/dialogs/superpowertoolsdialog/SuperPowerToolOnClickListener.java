/*
 * Callback that reports the position of a clicked tool item.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog;

public interface SuperPowerToolOnClickListener {
    void onItemClickListener(int position);
}
