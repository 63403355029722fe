/*
 * One row of the cutter-tool options list: an option ID, drawable and string resource IDs, and two
 * pieces of state that the adapter writes while binding and toggling. Every field has a getter and
 * a setter, and none of them checks its value.
 */
package com.dortedex.sketchpro.utils.cutterToolUtils.ui;

public class CutterToolOptionModel {
    private int optionID;
    private int optionImageID;
    private int optionTitleID;
    /**
     * Stays -1 until the adapter binds this row. The adapter's lookups by option ID ignore any
     * model whose position is still -1.
     */
    private int positionInAdapter = -1;
    /**
     * Starts false, so a new option is drawn faded and ignores taps until enableCutterToolOption
     * turns it on.
     */
    private boolean isOptionEnabled = false;

    public CutterToolOptionModel(int optionID, int optionImageID, int optionTitleID) {
        this.optionID = optionID;
        this.optionImageID = optionImageID;
        this.optionTitleID = optionTitleID;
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

    public boolean isOptionEnabled() {
        return isOptionEnabled;
    }

    public void setOptionEnabled(boolean optionEnabled) {
        isOptionEnabled = optionEnabled;
    }

    public int getPositionInAdapter() {
        return positionInAdapter;
    }

    public void setPositionInAdapter(int positionInAdapter) {
        this.positionInAdapter = positionInAdapter;
    }
}
