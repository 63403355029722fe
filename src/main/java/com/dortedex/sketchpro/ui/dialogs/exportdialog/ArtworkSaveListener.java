/*
 * Callback that hands an artwork bitmap and a crop ratio to the code that saves it.
 */
package com.dortedex.sketchpro.ui.dialogs.exportdialog;

import android.graphics.Bitmap;

public interface ArtworkSaveListener {
    void artworkSaveClicked(Bitmap artworkBitmap, int cropRatio);
}
