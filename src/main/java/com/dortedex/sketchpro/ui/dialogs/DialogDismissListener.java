/*
 * Callback with no arguments, run when a dialog closes.
 */
package com.dortedex.sketchpro.ui.dialogs;

public interface DialogDismissListener {
    void onDialogDismissed();
}
