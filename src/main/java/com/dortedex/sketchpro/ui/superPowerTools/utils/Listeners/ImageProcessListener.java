/*
 * Callback reporting either the processed Bitmap or a failure message string.
 */
package com.dortedex.sketchpro.ui.superPowerTools.utils.Listeners;

import android.graphics.Bitmap;

public interface ImageProcessListener {
    void onImageProcessed(Bitmap processedImage);
    void onImageProcessFailed(String errorMessage);
}
