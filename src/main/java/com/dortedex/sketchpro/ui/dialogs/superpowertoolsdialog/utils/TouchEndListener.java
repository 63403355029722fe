/*
 * Single-method callback interface; implementers react in onTouchEnd.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils;

public interface TouchEndListener {
    public void onTouchEnd();
}
