package com.dortedex.sketchpro.resourcemanager.listeners;

import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushItem;

import java.util.ArrayList;

/**
 * Told once per brush set: every requested item loaded, or the set failed.
 */
public interface CBItemSetDownloadListener {
    void onItemsLoadSucessful(ArrayList<CustomBrushItem> items, int setId);

    void onItemLoadFailed(int setId);
}
