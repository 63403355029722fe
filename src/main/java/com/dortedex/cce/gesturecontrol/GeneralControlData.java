/*
 * General settings that hold three switches, disable touch, disable undo/redo and rotate pinch,
 * beside the base touch and hold-touch flags. None of the tap, swipe or delay options are
 * overridden, so they read false or 0 and ignore writes.
 */
package com.dortedex.cce.gesturecontrol;

public class GeneralControlData extends GestureControlData {

    boolean isDisbleTouch;
    boolean isDisableUndoRedo;
    boolean isRotatePinch;

    /**
     * The third boolean sets isDisbleTouch, the fourth sets isDisableUndoRedo and the last sets
     * isRotatePinch.
     */
    public GeneralControlData(int index, boolean isTouchEnabled, boolean isTouchHoldEnabled, boolean isDiableTouch, boolean isDisableUndoRedo, boolean isRotatePinch) {
        super(index, isTouchEnabled, isTouchHoldEnabled);
        this.isDisbleTouch = isDiableTouch;
        this.isDisableUndoRedo = isDisableUndoRedo;
        this.isRotatePinch = isRotatePinch;
    }

    @Override
    public boolean isDisbleTouch() {
        return isDisbleTouch;
    }

    @Override
    public void setDisbleTouch(boolean disbleTouch) {
        isDisbleTouch = disbleTouch;
    }

    @Override
    public boolean isDisableUndoRedo() {
        return isDisableUndoRedo;
    }

    @Override
    public void setDisableUndoRedo(boolean disableUndoRedo) {
        isDisableUndoRedo = disableUndoRedo;
    }

    @Override
    public boolean isRotatePinch() {
        return isRotatePinch;
    }

    @Override
    public void setRotatePinch(boolean rotatePinch) {
        isRotatePinch = rotatePinch;
    }
}
