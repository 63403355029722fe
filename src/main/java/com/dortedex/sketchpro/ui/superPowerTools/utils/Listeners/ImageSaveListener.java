/*
 * Callback signalling whether saving an image succeeded or failed, without details.
 */
package com.dortedex.sketchpro.ui.superPowerTools.utils.Listeners;

public interface ImageSaveListener {
    void onImageSaved();
    void onImageSaveFailed();
}
