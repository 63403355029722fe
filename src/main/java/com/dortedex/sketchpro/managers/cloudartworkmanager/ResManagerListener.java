/*
 * Receives a loaded artwork image as a Bitmap, or the exception raised when loading fails.
 */
package com.dortedex.sketchpro.managers.cloudartworkmanager;

import android.graphics.Bitmap;

public interface ResManagerListener {
    void onContentSuccess(Bitmap contentImage);
    void onContentFailure(Exception exception);
}
