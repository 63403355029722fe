/*
 * Turns touches on a view into a swipe-left callback: onTouch hands each event to a
 * GestureDetector, whose inner listener claims the down event and tests each fling's travel and
 * speed; subclasses supply onSwipeLeft.
 */
package com.dortedex.sketchpro.ui.onboardview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener for the onboarding videos: a horizontal fling from right to left is reported as
 * onSwipeLeft.
 */
public abstract class OnBoardGestureListener implements View.OnTouchListener {

    /**
     * Travel is in pixels and speed in pixels per second; a fling must strictly exceed both.
     */
    private static final int SWIPE_THRESHOLD = 100;
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;

    private final GestureDetector gestureDetector;

    public OnBoardGestureListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    public abstract void onSwipeLeft();

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Consuming the down event is what lets the fling that follows reach onFling.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Without a starting event there is no travel to measure, so no swipe is reported.
            if (e1 == null) {
                return false;
            }
            float diffX = e2.getX() - e1.getX();
            float diffY = e2.getY() - e1.getY();
            // Example: x 300 to 150 and y 200 to 240 gives diffX -150 and diffY 40, so the move is
            // mostly horizontal, longer than 100 and leftward; with velocityX beyond 100 either
            // way, onSwipeLeft fires.
            if (Math.abs(diffX) > Math.abs(diffY)
                    && Math.abs(diffX) > SWIPE_THRESHOLD
                    && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD
                    && diffX < 0) {
                onSwipeLeft();
                return true;
            }
            return false;
        }
    }
}
