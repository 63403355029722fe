package com.dortedex.texttool.textTool.model;

/**
 * A font just added from the download list. For "Roboto Bold Italic" the category is "Roboto"
 * (the first word) and the display name is "Bold Italic", the name its FontModel shows.
 */
public class CustomFontModel {
    private String categoryName;
    private String displayName;

    public CustomFontModel(String categoryName, String displayName) {
        this.categoryName = categoryName;
        this.displayName = displayName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
