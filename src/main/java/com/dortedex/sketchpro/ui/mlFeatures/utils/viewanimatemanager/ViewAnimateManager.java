/*
 * Static helpers that run rotate and translate view animations and, when each one ends, clear it
 * and write the final rotation, pivot or position into the view's real properties, because a view
 * animation only changes how the view is drawn. The overloads that take a ViewAnimateListener
 * forward the animation's start and end to it. rotateIcons only builds a zero-duration rotation
 * and leaves starting it to the caller.
 */
package com.dortedex.sketchpro.ui.mlFeatures.utils.viewanimatemanager;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

public class ViewAnimateManager {

    /**
     * @param fromDegree degree form rotate
     * @param toDegree degree to rotate
     * @param view view to rotate
     * @param viewRotate rotation of view after rotation
     */
    public static void rotateView(final float fromDegree, final float toDegree,  View view, final float viewRotate){

        // RELATIVE_TO_SELF with 0.5 puts the pivot at the view's centre, so a 100 by 40 view turns
        // about (50, 20).
        RotateAnimation rotateAnimation = new RotateAnimation(fromDegree, toDegree, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        // Every rotateView overload runs for a fixed 500 ms at constant speed.
        rotateAnimation.setDuration(500);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // clearAnimation drops the animated transform before setRotation stores viewRotate, so the
        // view keeps its angle afterwards; viewRotate is separate from toDegree, and the view ends
        // at viewRotate even when the two differ.
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (view != null) {
                    view.clearAnimation();
                    view.setRotation(viewRotate);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // With a null view the animation is built but never started, so the listener never fires.
        if (view != null) {
            view.startAnimation(rotateAnimation);
        }
    }

    /**
     * @param fromDegree degree form rotate
     * @param toDegree degree to rotate
     * @param view view to rotate
     * @param viewRotate rotation of view after rotation
     */
    public static void rotateView(final float fromDegree, final float toDegree, View view,
                                  final float viewRotate, final ViewAnimateListener listener) {

        // Same as the first overload, with the listener's callbacks added; listener must not be
        // null, as both callbacks call it unchecked.
        RotateAnimation rotateAnimation = new RotateAnimation(fromDegree, toDegree, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        rotateAnimation.setDuration(500);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                listener.onAnimationStart();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (view != null) {
                    view.clearAnimation();
                    view.setRotation(viewRotate);
                    // The listener hears the end only after the final rotation is applied, so its
                    // code sees the settled view.
                    listener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        if (view != null) {
            view.startAnimation(rotateAnimation);
        }
    }

    /**
     * @param fromDegree degree form rotate
     * @param toDegree degree to rotate
     * @param view view to rotate
     * @param viewRotate rotation of view after rotation
     */
    public static void rotateView(final float fromDegree, final float toDegree, View view,
                                  final float viewRotate, float fromPivotX, float fromPivotY, float toPivotX, float toPivotY) {

        // fromPivotX and fromPivotY are fractions of the view's own size, so 0.5 and 0.5 is its
        // centre.
        RotateAnimation rotateAnimation = new RotateAnimation(fromDegree, toDegree, Animation.RELATIVE_TO_SELF,
                fromPivotX, Animation.RELATIVE_TO_SELF, fromPivotY);

        rotateAnimation.setDuration(500);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (view != null) {
                    view.clearAnimation();
                    view.setRotation(viewRotate);
                    // toPivotX and toPivotY go to setPivotX and setPivotY, which take pixels in
                    // the view's own coordinates, and they set the pivot for later rotation and
                    // scaling.
                    view.setPivotX(toPivotX);
                    view.setPivotY(toPivotY);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        if (view != null) {
            view.startAnimation(rotateAnimation);

        }
    }

    /**
     * @param fromXDelta x position to move
     * @param toXDelta position to move
     * @param fromYDelta y position to move
     * @param toYDelta y position to move
     * @param view view to move
     * @param setXView x position of view after the animation
     */

    public static void transformView(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta,
                                     final View view, final boolean toSetX, final float setXView, final boolean toSetY,
                                     final float setYView, long duration) {
        // ABSOLUTE deltas are pixel offsets from the view's laid-out position, so fromXDelta 0 and
        // toXDelta 200 slide it 200 px right.
        TranslateAnimation anim = new TranslateAnimation(     TranslateAnimation.ABSOLUTE, fromXDelta,
                TranslateAnimation.ABSOLUTE, toXDelta, TranslateAnimation.ABSOLUTE, fromYDelta,
                TranslateAnimation.ABSOLUTE, toYDelta);

        anim.setDuration(duration);
        // With tension 1.0 the view first moves back a little, then passes the target and settles
        // on it.
        anim.setInterpolator(new AnticipateOvershootInterpolator(1.0f));
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (view != null) {
                    view.clearAnimation();
                    // When toSetX or toSetY is false, clearing the animation returns the view to
                    // its old position on that axis.
                    if (toSetX){
                        view.setX(setXView);
                    }
                    if (toSetY){
                        view.setY(setYView);
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // The view must not be null here, because it is used without the check the end callback
        // makes.
        view.startAnimation(anim);
    }

    /**
     * @param fromXDelta x position to move
     * @param toXDelta position to move
     * @param fromYDelta y position to move
     * @param toYDelta y position to move
     * @param view view to move
     * @param setXView x position of view after the animation
     */

    public static void transformView(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta,
                                     final View view, final boolean toSetX, final float setXView, final boolean toSetY,
                                     final float setYView, long duration, final ViewAnimateListener listener) {
        // Same as the previous overload, but reports start and end to a listener that must not be
        // null.
        TranslateAnimation anim = new TranslateAnimation(     TranslateAnimation.ABSOLUTE, fromXDelta,
                TranslateAnimation.ABSOLUTE, toXDelta, TranslateAnimation.ABSOLUTE, fromYDelta,
                TranslateAnimation.ABSOLUTE, toYDelta);

        anim.setDuration(duration);
        anim.setInterpolator(new AnticipateOvershootInterpolator(1.0f));
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                listener.onAnimationStart();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (view != null) {
                    view.clearAnimation();
                    if (toSetX){
                        view.setX(setXView);
                    }
                    if (toSetY){
                        view.setY(setYView);
                    }
                    // The end is reported only after any new x and y have been set.
                    listener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(anim);
    }

    /**
     * Unlike the other methods, this one returns the animation without starting it or attaching it
     * to a view.
     */
    public static RotateAnimation rotateIcons(float fromDegree, float toDegree) {
        RotateAnimation rotateAnimation = new RotateAnimation(fromDegree, toDegree, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        // A zero duration with fill-after shows the end angle at once and keeps it, so
        // rotateIcons(0, 90) leaves an icon turned 90 degrees about its centre once the caller
        // starts it.
        rotateAnimation.setDuration(0);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setFillAfter(true);
        return rotateAnimation;
    }

    /**
     * Lets callers run code when a start-and-end animation begins and after its final view state
     * is applied.
     */
    public interface ViewAnimateListener{
        void onAnimationStart();
        void onAnimationEnd();
    }
}
