/*
 * Settings for one gesture that adds tap, three-finger swipe, four-finger tap, draw delay and
 * delay time to the base flags. It uses the draw-delay pair isDrawDelay and setOnDrawDelay rather
 * than the touch-delay pair. So isTouchDelay here returns the base false, and setOnTouchDelay does
 * nothing.
 */
package com.dortedex.cce.gesturecontrol;

public class QuickShapeGestureControlData extends GestureControlData {

    boolean isThreeFingerSwipe;
    boolean isFourFingerTap;
    boolean isDrawDelay;
    int delayTime;
    boolean isTap;

    /**
     * The tap flag comes right after the hold flag, before the swipe, four-finger tap and delay
     * arguments, unlike CopyPasteGestureControlData where tap is last.
     */
    public QuickShapeGestureControlData(int index, boolean isTouchEnabled, boolean isTouchHoldEnabled,
                                        boolean isTapEnabled,
                                        boolean isThreeFingerSwipe, boolean isFourFingerTap, boolean isDrawDelay, int delayTime) {
        super(index,isTouchEnabled,isTouchHoldEnabled);
        this.isThreeFingerSwipe = isThreeFingerSwipe;
        this.isFourFingerTap = isFourFingerTap;
        this.isDrawDelay = isDrawDelay;
        this.delayTime = delayTime;
        this.isTap = isTapEnabled;
    }

    @Override
    public boolean isThreeFingerSwipe() {
        return isThreeFingerSwipe;
    }

    @Override
    public void setThreeFingerSwipe(boolean threeFingerSwipe) {
        isThreeFingerSwipe = threeFingerSwipe;
    }

    @Override
    public boolean isFourFingerTap() {
        return isFourFingerTap;
    }

    @Override
    public void setFourFingerTap(boolean fourFingerTap) {
        isFourFingerTap = fourFingerTap;
    }

    @Override
    public boolean isDrawDelay() {
        return isDrawDelay;
    }

    @Override
    public void setOnDrawDelay(boolean drawDelay) {
        isDrawDelay = drawDelay;
    }

    @Override
    public int getDelayTime() {
        return delayTime;
    }

    /**
     * Stores the value as given; no range is applied, so zero or negative values are kept.
     */
    @Override
    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    @Override
    public boolean isTap() {
        return isTap;
    }

    @Override
    public void setTap(boolean tap) {
        isTap = tap;
    }
}
