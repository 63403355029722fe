/*
 * Settings for one gesture that stores tap, touch delay and delay time beside the base flags.
 * Swipe, four-finger tap and the other options keep the base defaults, which read false and ignore
 * writes.
 */
package com.dortedex.cce.gesturecontrol;

public class EyeDropperGestureControlData extends GestureControlData {

    boolean isTap;
    int delayTime;
    boolean isTouchDelay;

    @Override
    public int getDelayTime() {
        return delayTime;
    }

    @Override
    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    /**
     * The arguments come in the order tap, touch delay, delay time, which is not the order the
     * fields are declared in.
     */
    public EyeDropperGestureControlData(int index, boolean isOnTouch, boolean isOnHoldTouch,
                                        boolean isTap, boolean isTouchDelay, int delayTime) {
        super(index, isOnTouch, isOnHoldTouch);
        this.isTap = isTap;
        this.delayTime = delayTime;
        this.isTouchDelay = isTouchDelay;
    }

    @Override
    public boolean isTap() {
        return isTap;
    }

    @Override
    public void setTap(boolean tap) {
        isTap = tap;
    }

    @Override
    public void setOnTouchDelay(boolean delay) {
        isTouchDelay = delay;
    }

    @Override
    public boolean isTouchDelay() {
        return isTouchDelay;
    }
}
