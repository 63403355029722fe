package com.dortedex.sketchpro.ui.mlFeatures.utils.zoomView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.dortedex.sketchpro.ui.mlFeatures.utils.CustomDrawingCanvas;

/**
 * A view that can be zoomed in and panned around in with two fingers.
 * <p>
 * When a drawing canvas is available, single finger touches are mapped into the zoomed
 * coordinate space and passed on to the children, so that drawing keeps working while zoomed.
 * <p>
 * An additional method is provided for smooth zooming to change the zoom position and level to a
 * given value over time.
 */
public class ZoomView extends FrameLayout {

    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint();
    private Bitmap cachedBitmap;
    float zoom = 1.0f;
    /**
     * Zoom runs from minZoom 1 to maxZoom. zoomX and zoomY are the content point shown at the
     * view's centre, and the smooth values are the targets they ease toward each frame.
     */
    float maxZoom = 30.0f;
    float minZoom = 1.0f;
    float zoomX;
    float zoomY;
    float smoothZoom = 1.0f;
    float smoothZoomX;
    float smoothZoomY;
    private float lastd;
    private float startd;
    /**
     * Found by tag after a short delay in init, so it stays null until then. Every use checks for
     * null.
     */
    private CustomDrawingCanvas drawingCanvas;
    private long timeDownDetected;
    private long timeMoveDetected;

    private float lastdx1;
    private float lastdx2;
    private float lastdy1;
    private float lastdy2;



    private boolean isDrawingCanvasAvailable = false;
    private boolean allowZoom = true;
    private boolean allowSingleDrawing = true;



    public ZoomView(Context context) {
        super(context);
        init();
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ZoomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Look up the drawing canvas by its tag once the children have been added
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The first child must be a FrameLayout, or this cast fails when the delayed
                // lookup runs.
                FrameLayout parentFrameLayout = (FrameLayout) getChildAt(0);

                for (int index = 0; index < parentFrameLayout.getChildCount(); index++) {
                    // Tags are cast to String, so a tag of any other type on a grandchild throws.
                    String tagName = (String) parentFrameLayout.getChildAt(index).getTag();
                    if (tagName != null) {
                        if (tagName.equals("CustomDrawingCanvas")) {
                            drawingCanvas = (CustomDrawingCanvas) parentFrameLayout.getChildAt(index);
                        }
                    }
                }
            }
        },10);

    }

    /**
     * @return current smooth zoom x value
     */
    public float getSmoothZoomX() {
        return smoothZoomX;
    }

    /**
     * @return current smooth zoom y value
     */
    public float getSmoothZoomY() {
        return smoothZoomY;
    }

    /**
     * Gets the current zoom level.
     *
     * @return current zoom value
     */
    public float getZoom() {
        return zoom;
    }

    /**
     * Get the maximum zoom. <strong>Minimum zoom is fixed at 1.</strong>
     * <p>
     * A value of 1 means there is no scaling. A value of 2 means that views and their padding are
     * doubled in both directions.
     */
    public float getMaxZoom() {
        return maxZoom;
    }

    /**
     * Set the maximum zoom. <strong>Minimum zoom is fixed at 1.</strong>
     * <p>
     * A value of 1 means there is no scaling. A value of 2 means that views and their padding are
     * doubled in both directions.
     */
    public void setMaxZoom(final float maxZoom) {
        if (maxZoom < 1) {
            return;
        }

        this.maxZoom = maxZoom;
    }

    /**
     * Zoom smoothly into a new position over time.
     * <p>
     * A value of 1 means there is no scaling. A value of 2 means that views and their padding are
     * doubled in both directions.
     */
    public void smoothZoomTo(final float zoom, float x, float y) {
        smoothZoom = clamp(minZoom, zoom, maxZoom);
        smoothZoomX = x;
        smoothZoomY = y;
    }

    /**
     * Smoothly zoom to the default zoom level: 1.0
     * <p>
     * The current zoom level is returned before the new one is applied over time.
     *
     * @return the earlier zoom value
     */
    public float smoothZoomToDefault() {
        float previousZoom = zoom;
        smoothZoomTo(1, getWidth()/2f, getHeight()/2f);
        return previousZoom;
    }


    public void setDrawingCanvasAvailable(boolean drawingCanvasAvailable) {
        isDrawingCanvasAvailable = drawingCanvasAvailable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();

        //Drawing canvas Available for drawing
        if (isDrawingCanvasAvailable) {
            if (ev.getPointerCount() == 1) {
                if (allowSingleDrawing) {
                    float currentX = ev.getX();
                    float currentY = ev.getY();

                    float pivotX = getWidth() * 0.5f;
                    float pivotY = getHeight() * 0.5f;


                    // This is the inverse of the draw matrix: content = zoomX + (screen - centre)
                    // / zoom. With width 1000, zoom 2 and zoomX 300, a touch at x 700 maps to 300
                    // + 200 / 2 = 400.
                    float completeX = zoomX + (currentX - pivotX) / zoom;
                    float completeY = zoomY + (currentY - pivotY) / zoom;

                    ev.setLocation(completeX, completeY);

                    if (action == MotionEvent.ACTION_MOVE) {
                        // Moves in roughly the first 50 ms after a down are swallowed, which gives
                        // a second finger time to start a pinch before a stroke begins. Once a
                        // move gets through, allowZoom is cleared so the stroke can no longer turn
                        // into a zoom.
                        if (timeMoveDetected - timeDownDetected < 50) {
                            timeMoveDetected = System.currentTimeMillis();
                            return true;
                        }
                        allowZoom = false;
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        allowZoom = true;
                        timeDownDetected = System.currentTimeMillis();
                        timeMoveDetected = System.currentTimeMillis();
                    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
                        allowZoom = false;
                    }

                    super.dispatchTouchEvent(ev);
                } else {
                    // After a pinch, single-finger events are ignored until the finger lifts, and
                    // then drawing is allowed again.
                    if (action == MotionEvent.ACTION_UP) {
                        if (drawingCanvas != null) {
                            drawingCanvas.setTerminateDrawing(false);
                        }
                        allowSingleDrawing = true;
                    }
                }
            }

            if (ev.getPointerCount() == 2) {
                if (allowZoom) {
                    processDoubleTouchEvent(ev);
                    allowSingleDrawing = false;
                } else {
                    // When a second finger lands mid-stroke, lifting a finger ends the stroke and
                    // blocks drawing until the last finger lifts.
                    if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP) {
                        allowSingleDrawing = false;
                        if (drawingCanvas != null) {
                            drawingCanvas.setTerminateDrawing(true);
                        }
                    }
                }
            }
        } else {
            if (ev.getPointerCount() == 2) {
                processDoubleTouchEvent(ev);
            }
        }
        // Every event is consumed, and the redraw drives the easing in dispatchDraw.
        invalidate();
        return true;
    }

    private void processDoubleTouchEvent(final MotionEvent ev) {
        float dx = 0;
        float dy = 0;
        float dxx = 0;
        float dyy = 0;


        float curDX = ev.getX(0);
        // The last positions persist between events and between gestures, so each delta is
        // measured against the previous two-finger event.
        dx += curDX - lastdx1;
        lastdx1 = curDX;
        float curDY = ev.getY(0);
        dy += curDY - lastdy1;
        lastdy1 = curDY;

        float curDXX = ev.getX(1);
        dxx += curDXX - lastdx2;
        lastdx2 = curDXX;
        float curDYY = ev.getY(1);
        dyy += curDYY - lastdy2;
        lastdy2 = curDYY;

        float dxOne = curDXX - curDX;
        float dyOne = curDYY - curDY;

        float thisD = (float) Math.hypot(dxOne, dyOne);
        float deltaD = thisD - lastd;
        lastd = thisD;

        if ((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) startd = thisD;
        float diff = Math.abs(thisD - startd);


        int action = ev.getAction() & MotionEvent.ACTION_MASK;

        if (action == MotionEvent.ACTION_MOVE) {

            // This equals zoom * thisD / lastd: fingers moving from 200 to 220 px apart at zoom 2
            // give 2.2. Spread changes within 30 px of startd do not zoom. Only the lower bound
            // is applied here, and smoothZoomTo caps the value at maxZoom.
            float newZoom = diff > 30 ? thisD * zoom / (thisD - deltaD) : zoom;
            newZoom = Math.max(minZoom, newZoom);

            // The mean of both fingers' screen movement is converted to content units, so each
            // finger moving 10 px at zoom 2 shifts the centre by 5. The centre moves against the
            // fingers so the content follows them.
            float focusX = (dx + dxx) / 2 / zoom;
            float focusY = (dy + dyy) / 2 / zoom;

            float newZoomX = zoomX;
            float newZoomY = zoomY;

            newZoomX -= focusX;
            newZoomY -= focusY;

            smoothZoomTo(newZoom, newZoomX, newZoomY);
        }
    }

    private float clamp(final float min, final float value, final float max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * Steps current toward target by at most coeff, and lands exactly on target when it is closer
     * than coeff.
     */
    private float bias(final float current, final float target, final float coeff) {
        float diff = target - current;
        if (Math.abs(diff) >= coeff) {
            diff = current + coeff * Math.signum(diff);
        } else {
            diff = target;
        }
        return diff;
    }

    private float lerp(final float v0, final float v1, final float t) {
        return v0 + (v1 - v0) * t;
    }

    @Override
    protected void dispatchDraw(final Canvas canvas) {
        // Each frame moves zoom by a fixed step and then by 20% of the remaining gap: going from 1
        // toward 2, it becomes 1.05 + 0.95 * 0.2 = 1.24.
        zoom = lerp(bias(zoom, smoothZoom, 0.05f), smoothZoom, 0.2f);

        if (smoothZoom > 1.0f) {
            // Keeps the visible window inside the content: the centre stays between w / (2 * zoom)
            // and w - w / (2 * zoom), which is 250 to 750 for width 1000 at zoom 2. At zoom 1 or
            // less, the centre is pinned to the middle.
            smoothZoomX = clamp(getWidth() * 0.5f / smoothZoom, smoothZoomX, getWidth() - getWidth() * 0.5f / smoothZoom);
            smoothZoomY = clamp(getHeight() * 0.5f / smoothZoom, smoothZoomY, getHeight() - getHeight() * 0.5f / smoothZoom);
        } else {
            smoothZoomX = clamp(getWidth() * 0.5f, smoothZoomX, getWidth() - getWidth() * 0.5f);
            smoothZoomY = clamp(getHeight() * 0.5f, smoothZoomY, getHeight() - getHeight() * 0.5f);
        }
        zoomX = lerp(bias(zoomX, smoothZoomX, 0.1f), smoothZoomX, 0.35f);
        zoomY = lerp(bias(zoomY, smoothZoomY, 0.1f), smoothZoomY, 0.35f);

        final float ddx = Math.abs(zoom - smoothZoom);
        final float ddxx = Math.abs(zoomX - smoothZoomX);
        final float ddyy = Math.abs(zoomY - smoothZoomY);

        // Still easing while any value is more than a tiny epsilon away from its target.
        final boolean dirty = ddx > 0.0000001f || ddxx > 0.0000001f || ddyy > 0.0000001f;

        if (getChildCount() == 0) {
            return;
        }

        // Maps content to screen by moving zoomX and zoomY to the origin, scaling, then moving to
        // the view's centre. Pre-operations apply in the reverse order of the calls.
        matrix.setTranslate(getWidth() * 0.5f, getHeight() * 0.5f);
        matrix.preScale(zoom, zoom);
        if (zoom > 1.0f) {
            matrix.preTranslate(-clamp(getWidth() * 0.5f / zoom, zoomX, getWidth() - getWidth() * 0.5f / zoom), -clamp(getHeight() * 0.5f / zoom, zoomY, getHeight() - getHeight() * 0.5f / zoom));
        } else {
            matrix.preTranslate(-clamp(getWidth() * 0.5f, zoomX, getWidth() - getWidth() * 0.5f), -clamp(getHeight() * 0.5f, zoomY, getHeight() - getHeight() * 0.5f));
        }

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            matrix.preTranslate(child.getLeft(), child.getTop());

            // While easing, the child is captured once as a drawing-cache bitmap, and that bitmap
            // is scaled each frame instead of redrawing the child.
            if (dirty && cachedBitmap == null) {
                child.setDrawingCacheEnabled(true);
                cachedBitmap = child.getDrawingCache();
            }

            if (dirty && cachedBitmap != null) {
                paint.setColor(Color.WHITE);
                canvas.drawBitmap(cachedBitmap, matrix, paint);
            } else {
                // Once settled, the cached bitmap is dropped and the child is drawn directly
                // through the matrix, so the next animation takes a fresh capture.
                cachedBitmap = null;
                canvas.save();
                canvas.concat(matrix);
                child.draw(canvas);
                canvas.restore();
            }

            // Redraw again as more changes are coming.
            if (dirty) {
                getRootView().invalidate();
                invalidate();
            }
        }
    }

}
