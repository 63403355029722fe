/*
 * Single-method callback interface; implementers handle onItemClickListener.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.zoomview;

public interface BGRemoveListener {
    public void onItemClickListener();
}
