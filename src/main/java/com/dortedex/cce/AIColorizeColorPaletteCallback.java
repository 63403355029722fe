/*
 * Callback contract for receiving an updated colour-palette bitmap.
 */
package com.dortedex.cce;

import android.graphics.Bitmap;

public interface AIColorizeColorPaletteCallback {
    public void onColorPaletteViewUpdate(Bitmap bitmap);
}
