/*
 * Callback that receives the palette being deleted.
 */
package com.dortedex.sketchpro.ui.colorpicker.utils;

public interface CPDeleteListener {
    void onPaletteDeleted(ColorModel colorModel);
}
