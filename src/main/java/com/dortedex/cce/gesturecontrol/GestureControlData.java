/*
 * Base holder for one gesture's settings: it stores an index plus touch and hold-touch flags. It
 * declares each optional gesture option as a getter that returns false or 0 and a setter that does
 * nothing. Subclasses override only the options they store, so callers can read and write any
 * option through this type. Writes to an option a subclass does not keep are dropped, and later
 * reads give the default.
 */
package com.dortedex.cce.gesturecontrol;

/**
 * Base class of gesture wise controlling data.
 * If any new Gesture added in future then this can be used to store the Gesture settings.
 * New gesture class we can be extend from this base class IE Control Data for {@link AssistedDrawingGestureControlData}
 */

public class GestureControlData {

    /**
     * The index is set by the creator and returned by getIndex; this class puts no rule on its
     * value.
     */
    int index;
    boolean isOnTouch;
    boolean isOnHoldTouch;

    public GestureControlData(int index, boolean isOnTouch, boolean isOnHoldTouch) {
        this.index = index;
        this.isOnTouch = isOnTouch;
        this.isOnHoldTouch = isOnHoldTouch;
    }

    public boolean isOnTouch() {
        return isOnTouch;
    }

    public void setOnTouch(boolean onTouch) {
        isOnTouch = onTouch;
    }

    public boolean isOnHoldTouch() {
        return isOnHoldTouch;
    }

    public void setOnHoldTouch(boolean onHoldTouch) {
        isOnHoldTouch = onHoldTouch;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Default for gestures without a tap option; setTap below discards its argument, so isTap
     * keeps returning false.
     */
    public boolean isTap() {
        return false;
    }

    public void setTap(boolean isTap) {
    }

    public boolean isThreeFingerSwipe() {
        return false;
    }

    public void setThreeFingerSwipe(boolean threeFingerSwipe) {
    }

    public boolean isFourFingerTap() {
        return false;
    }

    public void setFourFingerTap(boolean fourFingerTap) {
    }

    public boolean isTouchDelay() {
        return false;
    }

    public void setOnTouchDelay(boolean isDelay) {
    }

    public boolean isDrawDelay() {
        return false;
    }

    public void setOnDrawDelay(boolean isDelay) {
    }

    /**
     * Zero is the default delay for gestures that store no delay time.
     */
    public int getDelayTime() {
        return 0;
    }

    public void setDelayTime(int delayTime) {}

    public boolean isScrub() {
        return false;
    }

    public void setScrub(boolean scrub) {}

    public boolean isDisbleTouch() {
        return false;
    }

    public void setDisbleTouch(boolean disbleTouch) {}

    public boolean isDisableUndoRedo() {
        return false;
    }

    public void setDisableUndoRedo(boolean disableUndoRedo) {}

    public boolean isRotatePinch() {
        return false;
    }

    public void setRotatePinch(boolean rotatePinch) {}

    public boolean isAutoFullDelay() {
        return false;
    }

    public void setOnAutoFullDelay(boolean touchDelay) {}
}
