/*
 * Callback signalling whether an image upload succeeded or failed, without details.
 */
package com.dortedex.sketchpro.ui.superPowerTools.utils.Listeners;

public interface ImageUploadListener {
    void onImageUploadSuccessful();
    void onImageUploadFailed();
}
