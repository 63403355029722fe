package com.dortedex.sketchpro.resourcemanager.listeners;

/**
 * Told when one custom brush item's files are saved locally, or why they could not be.
 */
public interface CBItemDownloadListener {
    void onItemReady(String itemName);

    void onItemDownloadFailed(String message);
}
