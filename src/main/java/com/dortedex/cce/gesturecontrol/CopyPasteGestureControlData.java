/*
 * Settings for one gesture that adds three-finger swipe, four-finger tap, touch delay, delay time
 * and tap options to the base touch and hold-touch flags. The overrides replace the base class's
 * false, 0 and do-nothing defaults, so code holding a GestureControlData sees the stored values.
 */
package com.dortedex.cce.gesturecontrol;

public class CopyPasteGestureControlData extends GestureControlData {

    boolean isThreeFingerSwipe;
    boolean isFourFingerTap;
    boolean isTouchDelay;
    int delayTime;
    boolean isTap;

    /**
     * Tap comes last here, unlike QuickShapeGestureControlData where it follows the hold flag, so
     * callers passing booleans by position must keep this order.
     */
    public CopyPasteGestureControlData(int index, boolean isOnTouch, boolean isOnHoldTouch,
                                       boolean isThreeFingerSwipe, boolean isFourFingerTap, boolean isTouchDelay, int delayTime,boolean isTap) {
        super(index, isOnTouch, isOnHoldTouch);
        this.isThreeFingerSwipe = isThreeFingerSwipe;
        this.isFourFingerTap = isFourFingerTap;
        this.isTouchDelay = isTouchDelay;
        this.delayTime = delayTime;
        this.isTap = isTap;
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
    public boolean isTouchDelay() {
        return isTouchDelay;
    }

    /**
     * The setter is named setOnTouchDelay while the getter is isTouchDelay; both act on the same
     * field.
     */
    @Override
    public void setOnTouchDelay(boolean touchDelay) {
        isTouchDelay = touchDelay;
    }

    @Override
    public int getDelayTime() {
        return delayTime;
    }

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
