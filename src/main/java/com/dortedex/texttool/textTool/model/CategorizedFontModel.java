/*
 * Pairs a category name with the list of fonts in that category. The list is kept by reference,
 * not copied.
 */
package com.dortedex.texttool.textTool.model;

import java.util.ArrayList;

public class CategorizedFontModel {
    private ArrayList<FontModel> fontModelArrayList;
    private String categoryName;


    public CategorizedFontModel(ArrayList<FontModel> fontModelArrayList, String categoryName) {
        this.fontModelArrayList = fontModelArrayList;
        this.categoryName = categoryName;
    }

    /**
     * Leaves both fields null, so both getters return null until the setters run.
     */
    public CategorizedFontModel() {
    }

    public ArrayList<FontModel> getFontModelArrayList() {
        return fontModelArrayList;
    }

    public void setFontModelArrayList(ArrayList<FontModel> fontModelArrayList) {
        this.fontModelArrayList = fontModelArrayList;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
