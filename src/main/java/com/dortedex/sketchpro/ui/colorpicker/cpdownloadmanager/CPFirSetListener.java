/*
 * Reports a palette write's ID on success, or the exception that made it fail.
 */
package com.dortedex.sketchpro.ui.colorpicker.cpdownloadmanager;

public interface CPFirSetListener {
    void onSetValueSuccess(String colorPaletteID);

    void onSetValueFailure(Exception e);
}
