package com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.models;

/**
 * One category tab of the new-canvas dialog: its id (see CCCategoryID) and its shown name.
 */
public class CCCategoryModel {

    private int categoryId;
    private String categoryName;

    public CCCategoryModel(int categoryId, String categoryName) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
