/*
 * Pairs a resource ID with a filter ID, each with its own getter and setter.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.Models;

public class FilterModel {

    private int resourceID;
    private int filterID;

    /**
     * Both IDs stay 0 until set.
     */
    public  FilterModel(){}

    public FilterModel(int resourceID, int filterID)
    {
        this.resourceID = resourceID;
        this.filterID = filterID;
    }

    public int getResourceID() {
        return resourceID;
    }

    public void setResourceID(int resourceID) {
        this.resourceID = resourceID;
    }

    public int getFilterID() {
        return filterID;
    }

    public void setFilterID(int filterID) {
        this.filterID = filterID;
    }
}
