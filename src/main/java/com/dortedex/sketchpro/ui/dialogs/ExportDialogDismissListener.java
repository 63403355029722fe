/*
 * Callback run when an export dialog closes, telling whether the export failed.
 */
package com.dortedex.sketchpro.ui.dialogs;

public interface ExportDialogDismissListener {
    void onDialogDismissed(boolean exportFailed);
}
