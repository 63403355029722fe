/*
 * Mutable holder for one style option: three int identifiers plus a list of PromptFilterModel
 * entries, set in the constructor and exposed by getters and setters.
 */
package com.dortedex.sketchpro.ui.superPowerTools.dialogs.promptSettingsDialog.models;

import java.util.ArrayList;

public class PromptStyleModel {
    int optionID;
    int optionImageID;
    int optionTitleID;
    /**
     * The list reference itself is stored and returned, not copied, so changes made to the list
     * returned by getFilterOptionList show up in this model.
     */
    ArrayList<PromptFilterModel> filterOptionList;

    public PromptStyleModel(int optionID, int optionImageID, int optionTitleID, ArrayList<PromptFilterModel> filterOptionList) {
        this.optionID = optionID;
        this.optionImageID = optionImageID;
        this.optionTitleID = optionTitleID;
        this.filterOptionList = filterOptionList;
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

    /**
     * Returns null if the constructor or setter was given null.
     */
    public ArrayList<PromptFilterModel> getFilterOptionList() {
        return filterOptionList;
    }

    public void setFilterOptionList(ArrayList<PromptFilterModel> filterOptionList) {
        this.filterOptionList = filterOptionList;
    }
}
