/*
 * Settings for one gesture that adds three-finger swipe, four-finger tap, touch delay, delay time
 * and scrub options to the base touch and hold-touch flags. Each getter and setter overrides a
 * base method that would otherwise return false or 0, or discard the value. Because of this,
 * callers can read these options through a plain GestureControlData reference.
 */
package com.dortedex.cce.gesturecontrol;

public class ClearLayerGestureControlData  extends GestureControlData {

    boolean isThreeFingerSwipe;
    boolean isFourFingerTap;
    boolean isTouchDelay;
    int delayTime;
    boolean isScrub ;

    /**
     * After the hold flag, the arguments follow the field order, with delayTime as the only int,
     * so swapping two boolean arguments still compiles.
     */
    public ClearLayerGestureControlData(int index, boolean isTouchEnabled, boolean isTouchHoldEnabled,
                                        boolean isThreeFingerSwipe, boolean isFourFingerTap, boolean isTouchDelay, int delayTime, boolean isScrub) {
        super(index, isTouchEnabled, isTouchHoldEnabled);
        this.isThreeFingerSwipe = isThreeFingerSwipe;
        this.isFourFingerTap = isFourFingerTap;
        this.isTouchDelay = isTouchDelay;
        this.delayTime = delayTime;
        this.isScrub = isScrub;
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

    @Override
    public void setOnTouchDelay(boolean touchDelay) {
        isTouchDelay = touchDelay;
    }

    @Override
    public int getDelayTime() {
        return delayTime;
    }

    /**
     * Stores the value as given; this class sets no limit on it, so zero or negative values are
     * kept.
     */
    @Override
    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    @Override
    public boolean isScrub() {
        return isScrub;
    }

    @Override
    public void setScrub(boolean scrub) {
        isScrub = scrub;
    }
}
