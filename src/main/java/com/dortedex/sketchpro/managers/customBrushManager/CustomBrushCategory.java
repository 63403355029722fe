/*
 * Groups custom brush items under one named category and records its order, last selection,
 * original item count and status flags. The class is a plain mutable bean: the constructor sets
 * every field except isCategoryModified, and each getter or setter reads or writes one field
 * directly. The item list is held by reference, so edits made through getCustomBrushItemLibrary
 * change this category's contents.
 */
package com.dortedex.sketchpro.managers.customBrushManager;

import java.util.ArrayList;

public class CustomBrushCategory {
    /**
     * Stored as given; nothing here checks it against the size of customBrushItemLibrary.
     */
    private int lastlySelectedBrushItemIndex;
    private int orderIndex;
    /**
     * Independent of the list: adding or removing items leaves it unchanged unless
     * setOriginalBrushCount is called.
     */
    private int originalBrushCount;
    private String name;
    private boolean isDefaultCategory;
    private  int identifier;
    private ArrayList<CustomBrushItem> customBrushItemLibrary;
    /**
     * Every new category starts as false, and only setCategoryModified changes it.
     */
    private boolean isCategoryModified;

    private boolean isCategoryImported;

    //region: Getter
    public int getLastlySelectedBrushItemIndex() {
        return lastlySelectedBrushItemIndex;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public String getName() {
        return name;
    }

    public boolean isDefaultCategory() {
        return isDefaultCategory;
    }

    public int getIdentifier() {
        return identifier;
    }

    public ArrayList<CustomBrushItem> getCustomBrushItemLibrary() {
        return customBrushItemLibrary;
    }

    public boolean isCategoryModified() {
        return isCategoryModified;
    }

    public boolean isCategoryImported() {
        return isCategoryImported;
    }

    public int getOriginalBrushCount() {
        return originalBrushCount;
    }
    //endregion

    //region: Main Constructor
    public CustomBrushCategory(int lastlySelectedBrushItemIndex, int orderIndex, int originalBrushCount, String name, boolean isDefaultCategory, int identifier, boolean isCategoryImported, ArrayList<CustomBrushItem> customBrushItemLibrary) {
        this.lastlySelectedBrushItemIndex = lastlySelectedBrushItemIndex;
        this.orderIndex = orderIndex;
        this.originalBrushCount = originalBrushCount;
        this.name = name;
        this.isDefaultCategory = isDefaultCategory;
        this.identifier = identifier;
        // Keeps the caller's list itself, not a copy.
        this.customBrushItemLibrary = customBrushItemLibrary;
        this.isCategoryModified = false;

        this.isCategoryImported = isCategoryImported;
    }
    //endregion

    //region: Setter
    public void setLastlySelectedBrushItemIndex(int lastlySelectedBrushItemIndex) {
        this.lastlySelectedBrushItemIndex = lastlySelectedBrushItemIndex;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Writes the same field as setDefaultCategory, so the two setters are interchangeable.
     */
    public void setCategoryDefault(boolean categoryDefault) {
        isDefaultCategory = categoryDefault;
    }

    public void setIdentifier(int identifier) {
        this.identifier = identifier;
    }

    /**
     * Swaps the list reference only; originalBrushCount and lastlySelectedBrushItemIndex are not
     * adjusted to match the new list.
     */
    public void setCustomBrushItemLibrary(ArrayList<CustomBrushItem> customBrushItemLibrary) {
        this.customBrushItemLibrary = customBrushItemLibrary;
    }

    /**
     * No other setter sets this flag, so callers that change the category must call this
     * themselves.
     */
    public void setCategoryModified(boolean categoryModified) {
        isCategoryModified = categoryModified;
    }

    /**
     * Same effect as setCategoryDefault.
     */
    public void setDefaultCategory(boolean defaultCategory) {
        isDefaultCategory = defaultCategory;
    }

    public void setCategoryImported(boolean categoryImported) {
        isCategoryImported = categoryImported;
    }

    public void setOriginalBrushCount(int originalBrushCount) {
        this.originalBrushCount = originalBrushCount;
    }
    //endregion
}
