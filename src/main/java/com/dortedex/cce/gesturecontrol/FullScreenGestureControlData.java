/*
 * Settings for one gesture that adds three-finger swipe, four-finger tap, an auto full delay flag
 * and a delay time to the base flags. The delay flag is reached through isAutoFullDelay and
 * setOnAutoFullDelay, not the touch-delay pair. So isTouchDelay on this class returns the base
 * false, and setOnTouchDelay changes nothing.
 */
package com.dortedex.cce.gesturecontrol;

public class FullScreenGestureControlData extends GestureControlData {

    boolean isThreeFingerSwipe;
    boolean isFourFingerTap;
    boolean isAutoFullDelay;
    int delayTime;

    public FullScreenGestureControlData(int index, boolean isTouchEnabled, boolean isTouchHoldEnabled,
                                        boolean isThreeFingerSwipe, boolean isFourFingerTap, boolean isAutoFullDelay, int delayTime) {
        super(index, isTouchEnabled, isTouchHoldEnabled);
        this.isThreeFingerSwipe = isThreeFingerSwipe;
        this.isFourFingerTap = isFourFingerTap;
        this.isAutoFullDelay = isAutoFullDelay;
        this.delayTime = delayTime;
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
    public boolean isAutoFullDelay() {
        return isAutoFullDelay;
    }

    /**
     * The parameter is named touchDelay, but it sets the auto full delay flag.
     */
    @Override
    public void setOnAutoFullDelay(boolean touchDelay) {
        isAutoFullDelay = touchDelay;
    }

    @Override
    public int getDelayTime() {
        return delayTime;
    }

    @Override
    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

}
