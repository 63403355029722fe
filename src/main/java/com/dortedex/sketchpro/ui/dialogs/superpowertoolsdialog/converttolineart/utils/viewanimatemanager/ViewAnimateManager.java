/*
 * Static helpers that run short view animations and then commit their end state to the view's real
 * properties. The rotateView overloads last 500 ms at a steady rate, while translations use a
 * caller-given duration with an anticipate-overshoot curve. Because these Animation objects only
 * change how the view is drawn, each end handler clears the animation and sets the matching
 * rotation, pivot or position, so the view stays where the animation left it. Overloads with a
 * ViewAnimateListener also report start and end to the caller, and rotateIcons only builds a
 * zero-length animation without starting it.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.utils.viewanimatemanager;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

public class ViewAnimateManager {


    /**
     * Rotates from start to end degrees around the view's center, then fixes the view's rotation
     * property at rotation; for example, rotateView(0, 90, v, 90) spins a quarter turn over 500 ms
     * and leaves v at 90 degrees.
     */
    public static void rotateView(float start, float end, View imageView, float rotation) {

        RotateAnimation rotateAnim = new RotateAnimation(start, end, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setDuration(500);

        rotateAnim.setInterpolator(new LinearInterpolator());

        rotateAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (imageView != null) {
                    imageView.clearAnimation();
                    imageView.setRotation(rotation);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        if (imageView != null) {
            imageView.startAnimation(rotateAnim);
        }
    }

    public static void rotateView(float start, float end, View imageView, float rotation, ViewAnimateListener listener) {

        RotateAnimation rotateAnim = new RotateAnimation(start, end, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setDuration(500);

        rotateAnim.setInterpolator(new LinearInterpolator());

        rotateAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                listener.onAnimationStart();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The listener's end callback is only invoked inside this null check, so it fires
                // only for a non-null view, which is the only case in which the animation was
                // started.
                if (imageView != null) {
                    imageView.clearAnimation();
                    imageView.setRotation(rotation);
                    listener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        if (imageView != null) {
            imageView.startAnimation(rotateAnim);
        }
    }

    public static void rotateView(float start, float end, View imageView, float rotation, float pivotX, float pivotY, final float toPivotX, final float toPivotY) {

        // Here the pivot is a fraction of the view's own size, such as 0.5 for the center, whereas
        // the end handler passes toPivotX and toPivotY to setPivotX and setPivotY, which take
        // pixels.
        RotateAnimation rotateAnim = new RotateAnimation(start, end, Animation.RELATIVE_TO_SELF, pivotX, Animation.RELATIVE_TO_SELF, pivotY);
        rotateAnim.setDuration(500);
        rotateAnim.setInterpolator(new LinearInterpolator());

        rotateAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (imageView != null) {
                    imageView.clearAnimation();
                    imageView.setRotation(rotation);
                    imageView.setPivotX(toPivotX);
                    imageView.setPivotY(toPivotY);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        if (imageView != null) {
            imageView.startAnimation(rotateAnim);
        }
    }


    /**
     * animate view
     * @param fromX from x
     * @param toX   to x
     * @param fromY from y
     * @param toY   to y
     * @param view  animatable view
     * @param hasX  has change in X
     * @param x     x
     * @param hasY  has change in Y
     * @param y     y
     * @param time  duration
     */
    public static void transformView(float fromX, float toX, float fromY, float toY, final View view, final boolean hasX, final float x, final boolean hasY, final float y, long time) {
        Animation mAnimation;
        // This constructor treats the four values as pixel offsets from the view's current place,
        // and tension 1.0 makes the motion pull back slightly, then overshoot the target before
        // settling.
        mAnimation = new TranslateAnimation(
            fromX, toX, fromY, toY);
        mAnimation.setDuration(time);
        mAnimation.setInterpolator(new AnticipateOvershootInterpolator(1.0f));
        mAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (view != null) {
                    view.clearAnimation();
                    // Only the axes flagged by hasX and hasY are committed, so the other
                    // coordinate keeps its current value.
                    if (hasX) {
                        view.setX(x);
                    }
                    if (hasY) {
                        view.setY(y);
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
        // The view must be non-null, since the animation is started here without a null check.
        view.startAnimation(mAnimation);
    }

    public static void transformView(float fromX, float toX, float fromY, float toY, final View view, final boolean hasX, final float x, final boolean hasY, final float y, long time, ViewAnimateListener listener) {
        Animation mAnimation;
        mAnimation = new TranslateAnimation(
                fromX, toX, fromY, toY);
        mAnimation.setDuration(time);
        mAnimation.setInterpolator(new AnticipateOvershootInterpolator(1.0f));
        mAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                listener.onAnimationStart();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (view != null) {
                    view.clearAnimation();
                    if (hasX) {
                        view.setX(x);
                    }
                    if (hasY) {
                        view.setY(y);
                    }
                    listener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
        view.startAnimation(mAnimation);
    }
    public static RotateAnimation rotateIcons(float start, float end) {

        RotateAnimation rotateAnim = new RotateAnimation(start, end, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // A zero duration with fill-after makes the animation jump straight to end degrees and
        // hold there; it is only built and returned, so the caller must start it on a view.
        rotateAnim.setDuration(0);

        rotateAnim.setInterpolator(new LinearInterpolator());
        rotateAnim.setFillAfter(true);
        return rotateAnim;
    }

    /**
     * Callbacks used by the listener overloads; onAnimationEnd comes after the final rotation or
     * position has been set.
     */
    public interface ViewAnimateListener {

        void onAnimationStart();

        void onAnimationEnd();
    }
}
