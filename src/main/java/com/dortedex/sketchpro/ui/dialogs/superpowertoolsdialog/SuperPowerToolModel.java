package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog;

/**
 * One row of the super power tools list: the tool ID from SuperPowerToolID, its title and its
 * icon, a drawable resource ID.
 */
public class SuperPowerToolModel {

    private int toolID;
    private String title;
    private int imageUrl;

    public SuperPowerToolModel(int toolID, String title, int imageUrl) {
        this.toolID = toolID;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public int getToolID() {
        return toolID;
    }

    public String getTitle() {
        return title;
    }

    public int getImageUrl() {
        return imageUrl;
    }
}
