/*
 * Holds two indices, a category position and a font position, both 0 unless set.
 */
package com.dortedex.texttool.textTool.model;

public class ReturnedFontPositions {
    private int fontCategoryPosition = 0;
    private int fontPosition = 0;

    public ReturnedFontPositions() {
    }

    public ReturnedFontPositions(int fontCategoryPosition, int fontPosition) {
        this.fontCategoryPosition = fontCategoryPosition;
        this.fontPosition = fontPosition;
    }

    public int getFontCategoryPosition() {
        return fontCategoryPosition;
    }

    public void setFontCategoryPosition(int fontCategoryPosition) {
        this.fontCategoryPosition = fontCategoryPosition;
    }

    public int getFontPosition() {
        return fontPosition;
    }

    public void setFontPosition(int fontPosition) {
        this.fontPosition = fontPosition;
    }
}
