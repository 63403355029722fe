/*
 * Callback fired to add a new palette, given the root view.
 */
package com.dortedex.sketchpro.ui.colorpicker;

import android.view.View;

public interface OnAddNewPaletteListener {
    void addNewPalette(View root);
}
