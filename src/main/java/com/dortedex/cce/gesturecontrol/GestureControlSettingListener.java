/*
 * Callback contract for changes to gesture settings. Each method takes a gesture index and the new
 * value of one option. The three delay-change methods also pass a delay time and a boolean flag.
 */
package com.dortedex.cce.gesturecontrol;

/**
 * Interface for getting callbacks for Gesture Controlling
 * We need to implement this interface where we want to know the gesture wise callbacks
 */


public interface GestureControlSettingListener {

    void onTouch(int gestureIndex, boolean touchStatus);

    void onHoldSquareTouch(int gestureIndex, boolean touchHoldStatus);

    void onTap(int gestureIndex, boolean isTap);

    void onThreeFingerSwipeDown(int gestureIndex, boolean isThreeFingerSwipe);

    void onTouchDelay(int gestureIndex, boolean isTouchDelay);

    /**
     * The third argument is named isFirst here and in onDrawDelayChange, but isChecked in
     * onAutoFullDelayChange; this interface does not define what it means.
     */
    void onDelayChange(int gestureIndex, int delayTime, boolean isFirst);

    void onFourFingerTap(int gestureIndex, boolean isFourFingerTap);

    void onDrawDelay(int gestureIndex, boolean isDrawDelay);

    void onDrawDelayChange(int gestureIndex, int delayTime, boolean isFirst);

    void onScrub(int gestureIndex, boolean isScrub);

    void onDisableTouch(int gestureIndex, boolean isDisbleTouch);

    void onDisableUndoRedo(int gestureIndex, boolean isDisableUndoRedo);

    void onRotatePinch(int gestureIndex, boolean isRotatePinch);

    void onAutoFullDelay(int gestureIndex, boolean isDelay);

    void onAutoFullDelayChange(int gestureIndex, int delayTime, boolean isChecked);

}
