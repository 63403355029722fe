/*
 * Mutable holder for one filter option: three int identifiers and a formatted filter string, each
 * set in the constructor and exposed through a plain getter and setter pair.
 */
package com.dortedex.sketchpro.ui.superPowerTools.dialogs.promptSettingsDialog.models;

public class PromptFilterModel {
    /**
     * Package-private fields, so classes in this package can read and write them without the
     * accessors.
     */
    int optionID;
    int optionImageID;
    int optionTitleID;
    /**
     * Stored as given; no null or format check is made here or in the setter.
     */
    String formattedFilterString;

    public PromptFilterModel(int optionID, int optionImageID, int optionTitleID, String formattedFilterString) {
        this.optionID = optionID;
        this.optionImageID = optionImageID;
        this.optionTitleID = optionTitleID;
        this.formattedFilterString = formattedFilterString;
    }

    public int getOptionID() {
        return optionID;
    }

    public void setOptionID(int optionID) {
        this.optionID = optionID;
    }

    public int getOptionImageID() {
        return optionImageID;
    }

    public void setOptionImageID(int optionImageID) {
        this.optionImageID = optionImageID;
    }

    public int getOptionTitleID() {
        return optionTitleID;
    }

    public void setOptionTitleID(int optionTitleID) {
        this.optionTitleID = optionTitleID;
    }

    public String getFormattedFilterString() {
        return formattedFilterString;
    }

    public void setFormattedFilterString(String formattedFilterString) {
        this.formattedFilterString = formattedFilterString;
    }
}
