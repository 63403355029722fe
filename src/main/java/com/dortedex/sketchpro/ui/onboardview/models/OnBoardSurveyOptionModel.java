/*
 * Holds one survey choice as a mutable bean: the title shown on the card, the drawable resource id
 * for its image, and the numeric id that OnBoardSurveyViewAdapter passes to its click listener.
 */
package com.dortedex.sketchpro.ui.onboardview.models;

public class OnBoardSurveyOptionModel {

    private String optionTitle;
    private int optionImageId;
    /**
     * The value reported to the listener, separate from the option's list position.
     */
    private int optionId;

    public OnBoardSurveyOptionModel(String optionTitle, int optionImageId, int optionId) {
        this.optionTitle = optionTitle;
        this.optionImageId = optionImageId;
        this.optionId = optionId;
    }

    public String getOptionTitle() {
        return optionTitle;
    }

    public void setOptionTitle(String optionTitle) {
        this.optionTitle = optionTitle;
    }

    public int getOptionImageId() {
        return optionImageId;
    }

    public void setOptionImageId(int optionImageId) {
        this.optionImageId = optionImageId;
    }

    public int getOptionId() {
        return optionId;
    }

    public void setOptionId(int optionId) {
        this.optionId = optionId;
    }
}
