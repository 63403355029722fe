/*
 * Holds mutable state for a cutter-tool session: five booleans (fill done, fill inverted, feather
 * enabled, cut enabled, change done) and a selected option index. Callers read and write each
 * value through its own getter and setter. resetVariables clears the five booleans in one call.
 * The class checks nothing and holds no other objects, so callers must keep the flags consistent
 * with each other and keep the index within range.
 */
package com.dortedex.sketchpro.utils.cutterToolUtils;

public class CutterToolManager {

    private boolean isCutterToolFillDone = false;
    private boolean isCutterToolFillInverted = false;
    private boolean isCutterToolFeatherEnabled = false;
    private boolean isCutterToolCutEnabled = false;
    private boolean isCutterToolChangeDone = false;

    /**
     * Starts at -1, which matches no list position. resetVariables does not touch it, so the last
     * selected index survives a reset.
     */
    private int currentSelectedOptionIndex = -1;

    public CutterToolManager() {
    }

    /**
     * Clears only the booleans. Call setCurrentSelectedOptionIndex as well if the selection should
     * also go back to -1.
     */
    public void resetVariables() {
        isCutterToolCutEnabled = false;
        isCutterToolFeatherEnabled = false;
        isCutterToolFillInverted = false;
        isCutterToolFillDone = false;
        isCutterToolChangeDone = false;
    }


    public boolean isCutterToolFillDone() {
        return isCutterToolFillDone;
    }

    public void setCutterToolFillDone(boolean cutterToolFillDone) {
        isCutterToolFillDone = cutterToolFillDone;
    }

    public boolean isCutterToolFillInverted() {
        return isCutterToolFillInverted;
    }

    public void setCutterToolFillInverted(boolean cutterToolFillInverted) {
        isCutterToolFillInverted = cutterToolFillInverted;
    }

    public boolean isCutterToolFeatherEnabled() {
        return isCutterToolFeatherEnabled;
    }

    public void setCutterToolFeatherEnabled(boolean cutterToolFeatherEnabled) {
        isCutterToolFeatherEnabled = cutterToolFeatherEnabled;
    }

    public boolean isCutterToolCutEnabled() {
        return isCutterToolCutEnabled;
    }

    public void setCutterToolCutEnabled(boolean cutterToolCutEnabled) {
        isCutterToolCutEnabled = cutterToolCutEnabled;
    }

    public boolean isCutterToolChangeDone() {
        return isCutterToolChangeDone;
    }

    public void setCutterToolChangeDone(boolean cutterToolChangeDone) {
        isCutterToolChangeDone = cutterToolChangeDone;
    }

    public int getCurrentSelectedOptionIndex() {
        return currentSelectedOptionIndex;
    }

    public void setCurrentSelectedOptionIndex(int currentSelectedOptionIndex) {
        this.currentSelectedOptionIndex = currentSelectedOptionIndex;
    }
}
