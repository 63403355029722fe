package com.dortedex.sketchpro.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slide animations for panels. The caller starts the returned animation on the same view. "Hide"
 * animations make the view GONE when they end; the others make it VISIBLE at once (a GONE view
 * is never drawn, so its animation would not start). Distances
 * are the view's own width or height.
 */
public class SlidingOption {

    /**
     * Slides the view out to the left and hides it.
     */
    public static Animation rightToLeftAnimation(View view, int duration) {
        return hidingAnimation(view, duration, 0f, -1f, 0f, 0f);
    }

    /**
     * Slides the view in from the right.
     */
    public static Animation rightToLeftAnimationRight(View view, int duration) {
        return showingAnimation(view, duration, 1f, 0f, 0f, 0f);
    }

    /**
     * Slides the view out to the right and hides it.
     */
    public static Animation leftToRightAnimationHideView(View view, int duration) {
        return hidingAnimation(view, duration, 0f, 1f, 0f, 0f);
    }

    /**
     * Slides the view in from the left.
     */
    public static Animation leftToRightAnimationRightVisibleView(View view, int duration) {
        return showingAnimation(view, duration, -1f, 0f, 0f, 0f);
    }

    /**
     * Slides the view up into place from below its bottom edge.
     */
    public static Animation bottomToTopAnimationBottom(View view, int duration) {
        return showingAnimation(view, duration, 0f, 0f, 1f, 0f);
    }

    /**
     * Slides the view down out of place and hides it.
     */
    public static Animation topToBottomAnimationBottom(View view, int duration) {
        return hidingAnimation(view, duration, 0f, 0f, 0f, 1f);
    }

    private static Animation showingAnimation(View view, int duration, float fromX, float toX, float fromY, float toY) {
        Animation animation = translate(duration, fromX, toX, fromY, toY);
        view.setVisibility(View.VISIBLE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return animation;
    }

    private static Animation hidingAnimation(View view, int duration, float fromX, float toX, float fromY, float toY) {
        Animation animation = translate(duration, fromX, toX, fromY, toY);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return animation;
    }

    private static Animation translate(int duration, float fromX, float toX, float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        return animation;
    }
}
