/*
 * Callback contract that delivers a loaded list of items, or the exception that stopped the load.
 */
package com.dortedex.sketchpro.managers.downloadmanager.listeners;

import java.util.ArrayList;

public interface CBDataListener<T> {
    void onDataLoaded(ArrayList<T> dataObject);
    void onCancelled(Exception error);
}
