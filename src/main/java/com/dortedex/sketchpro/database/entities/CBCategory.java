/*
 * Room entity for one brush category: its display name, its place in the category list, the index
 * of the brush last picked in it, and flags marking it as default, modified or imported. It is
 * Serializable, so a whole category can be passed in an Intent or Bundle. Column names come from
 * the field names, so renaming a field renames its column and needs a new schema version and
 * migration in CustomBrushDB.
 */
package com.dortedex.sketchpro.database.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class CBCategory implements Serializable {

    /**
     * Left at 0 before insert so that SQLite assigns the id; the DAO queries name this column id,
     * which SQLite matches without regard to case.
     */
    @PrimaryKey(autoGenerate = true)
    private int ID;
    private int orderIndex;
    private int originalBrushCount; // brush count the category started with, not its current count
    private String name;
    /**
     * setCustomBrushCategoryLastSelectedBrush writes this column on its own, without rewriting the
     * rest of the row.
     */
    private int lastlySelectedBrushItemIndex;
    private boolean isDefaultCategory;
    private boolean isCategoryModified;
    private boolean isCategoryImported;

    public CBCategory()
    {
        this.isCategoryImported=false;
    }

    /**
     * Argument order differs from field order: originalBrushCount comes after
     * lastlySelectedBrushItemIndex, and since both are int, swapping them still compiles.
     */
    public CBCategory(int ID, int orderIndex, String name, int lastlySelectedBrushItemIndex, int originalBrushCount, boolean isDefaultCategory, boolean isCategoryModified, boolean isCategoryImported) {
        this.ID = ID;
        this.orderIndex = orderIndex;
        this.originalBrushCount = originalBrushCount;
        this.name = name;
        this.lastlySelectedBrushItemIndex = lastlySelectedBrushItemIndex;
        this.isDefaultCategory = isDefaultCategory;
        this.isCategoryModified = isCategoryModified;
        this.isCategoryImported=isCategoryImported;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLastlySelectedBrushItemIndex() {
        return lastlySelectedBrushItemIndex;
    }

    public void setLastlySelectedBrushItemIndex(int lastlySelectedBrushItemIndex) {
        this.lastlySelectedBrushItemIndex = lastlySelectedBrushItemIndex;
    }

    public boolean isDefaultCategory() {
        return isDefaultCategory;
    }

    public void setDefaultCategory(boolean defaultCategory) {
        isDefaultCategory = defaultCategory;
    }

    public boolean isCategoryModified() {
        return isCategoryModified;
    }

    public void setCategoryModified(boolean categoryModified) {
        isCategoryModified = categoryModified;
    }

    public boolean isCategoryImported() {
        return isCategoryImported;
    }

    public void setCategoryImported(boolean categoryImported) {
        isCategoryImported = categoryImported;
    }

    public int getOriginalBrushCount() {
        return originalBrushCount;
    }

    public void setOriginalBrushCount(int originalBrushCount) {
        this.originalBrushCount = originalBrushCount;
    }
}
