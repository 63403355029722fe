/*
 * Reports a palette write's ID and whether it was an update, or the failure.
 */
package com.dortedex.sketchpro.ui.colorpicker.cpdownloadmanager;

public interface CPDBSetListener {
    void onSetValueSuccess(String colorPaletteID, boolean isUpdate);

    void onSetValueFailure(Exception e);
}
