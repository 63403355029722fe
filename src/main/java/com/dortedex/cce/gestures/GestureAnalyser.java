package com.dortedex.cce.gestures;

import android.view.MotionEvent;

/**
 * Remembers where the fingers of a touch went down (trackGesture) and, when a finger lifts,
 * classifies the movement since then (getGesture). Only a swipe down made by every tracked finger
 * is recognised; it reports flag 11. Any other movement reports flag 0.
 */
public class GestureAnalyser {
    public static final int NO_GESTURE = 0;
    // 11: swipe down with the nth pointer
    public static final int SWIPE_DOWN = 11;

    /**
     * Each finger must travel at least this far down, and further down than sideways.
     */
    private static final float SWIPE_MIN_DISTANCE = 100;
    private static final int MAX_POINTERS = 5;

    private final float[] initialX = new float[MAX_POINTERS];
    private final float[] initialY = new float[MAX_POINTERS];
    private int numFingers = 0;

    /**
     * Called on every down. The positions of all fingers now on the screen become the start of the
     * gesture.
     */
    public void trackGesture(MotionEvent ev) {
        int n = Math.min(ev.getPointerCount(), MAX_POINTERS);
        for (int i = 0; i < n; i++) {
            initialX[i] = ev.getX(i);
            initialY[i] = ev.getY(i);
        }
        numFingers = n;
    }

    public void untrackGesture() {
        numFingers = 0;
    }

    public GestureType getGesture(MotionEvent ev) {
        int n = Math.min(numFingers, Math.min(ev.getPointerCount(), MAX_POINTERS));
        if (n == 0) {
            return new GestureType(NO_GESTURE);
        }
        for (int i = 0; i < n; i++) {
            float dx = ev.getX(i) - initialX[i];
            float dy = ev.getY(i) - initialY[i];
            if (dy < SWIPE_MIN_DISTANCE || Math.abs(dy) <= Math.abs(dx)) {
                return new GestureType(NO_GESTURE);
            }
        }
        return new GestureType(SWIPE_DOWN);
    }

    public static class GestureType {
        private final int gestureFlag;

        public GestureType(int gestureFlag) {
            this.gestureFlag = gestureFlag;
        }

        public int getGestureFlag() {
            return gestureFlag;
        }
    }
}
