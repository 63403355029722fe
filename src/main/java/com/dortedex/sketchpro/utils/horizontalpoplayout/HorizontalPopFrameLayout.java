/*
 * A FrameLayout that slides sideways between a hidden offset and its resting position, and reports
 * double taps on itself. setTranslationValues stores the offset and moves the view there at once;
 * select animates from the offset back to 0 and deselect animates the other way. Each constructor
 * builds a GestureDetector and registers the view as its own touch listener, so every touch passes
 * through onTouch into the detector. The detector's onDoubleTap hands this layout to the
 * DoubleTapListener if one is set. Until setTranslationValues is called both bounds are 0, so
 * select and deselect animate nothing.
 */
package com.dortedex.sketchpro.utils.horizontalpoplayout;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Property;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class HorizontalPopFrameLayout extends FrameLayout implements View.OnTouchListener {
    private GestureDetector gestureDetector;
    private DoubleTapListener doubleTapListener;
    private Context mContext;
    /**
     * Animation bounds: xMin is the negated offset from setTranslationValues and xMax is always
     * set to 0 there.
     */
    private int xMax, xMin;

    /**
     * All four constructors repeat the same detector setup and self-registration, so a change to
     * tap handling has to be made in each of them.
     */
    public HorizontalPopFrameLayout(Context context) {
        super(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Defers to SimpleOnGestureListener, which reports the tap as not handled.
                return super.onSingleTapUp(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent event) {
                // The detector passes a down event to onDoubleTap, so the listener fires here.
                // Returning false either way is fine, because onTouch still consumes the down.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (doubleTapListener != null) {
                        doubleTapListener.onDoubleTap(HorizontalPopFrameLayout.this);
                    }
                    return false;
                }
                return false;
            }
        });
        mContext = context;
        this.setOnTouchListener(this);
    }

    public HorizontalPopFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return super.onSingleTapUp(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (doubleTapListener != null) {
                        doubleTapListener.onDoubleTap(HorizontalPopFrameLayout.this);
                    }
                    return false;
                }
                return false;
            }
        });
        mContext = context;
        this.setOnTouchListener(this);
    }

    public HorizontalPopFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return super.onSingleTapUp(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (doubleTapListener != null) {
                        doubleTapListener.onDoubleTap(HorizontalPopFrameLayout.this);
                    }
                    return false;
                }
                return false;
            }
        });
        mContext = context;
        this.setOnTouchListener(this);
    }

    public HorizontalPopFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return super.onSingleTapUp(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (doubleTapListener != null) {
                        doubleTapListener.onDoubleTap(HorizontalPopFrameLayout.this);
                    }
                    return false;
                }
                return false;
            }
        });
        mContext = context;
        this.setOnTouchListener(this);
    }


    public void setDoubleTapListener(DoubleTapListener doubleTapListener) {
        this.doubleTapListener = doubleTapListener;
    }

    /**
     * Always starts from xMin, not from the current translation, so calling select twice makes the
     * view jump back to the offset and slide in again.
     */
    public void select() {
        setSelectAnimation(this, xMin, xMax);
    }

    public void deselect() {
        setSelectAnimation(this, xMax, xMin);
    }


    /**
     * Takes a positive distance and stores it negated. For example, 120 gives xMin = -120 and xMax
     * = 0, and the view jumps 120 px to the left with no animation.
     */
    public void setTranslationValues(int xMinValue) {
        this.xMin = -xMinValue;
        this.xMax = 0;
        setTranslationX(xMin);
    }

    /**
     * The parameters shadow the fields. select passes (xMin, xMax) and deselect passes them
     * swapped, so one helper drives both directions over 250 ms.
     */
    private void setSelectAnimation(final HorizontalPopFrameLayout layout, int xMin, int xMax) {
        ObjectAnimator object = new ObjectAnimator();
        object.setTarget(layout);
        object.setDuration(250);
        // Property.of finds getTranslationX and setTranslationX by this name, so the string must
        // match those View methods.
        object.setProperty(Property.of(View.class, Float.class, "translationX"));
        object.setFloatValues(xMin, xMax);
        object.start();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A down is always consumed so the rest of the gesture reaches the detector; other events
        // count as consumed only when the detector reports them handled.
        return gestureDetector.onTouchEvent(event) || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

}
