/*
 * Hosts content that can be panned and pinch-zoomed, drawing each child through a transform matrix
 * instead of letting the layout draw it. Touch handling in dispatchTouchEvent turns two-finger
 * gestures into target values (smoothZoom, smoothZoomX, smoothZoomY) through smoothZoomTo. When
 * drawing is enabled, single-finger events are remapped into content coordinates and passed on to
 * the children. Each dispatchDraw eases the displayed zoom and center toward those targets and
 * keeps invalidating until they meet, drawing a cached bitmap of the child while that animation
 * runs. The drawing canvas child is found by its tag shortly after construction, so a two-finger
 * gesture can end a stroke in progress.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.utils.zoomView;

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

import androidx.annotation.Nullable;

import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.drawingcanvas.CustomDrawingCanvas;

public class ZoomView extends FrameLayout {

    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint();
    /**
     * zoom is the scale currently drawn, and zoomX, zoomY are the content point shown at the
     * view's center; dispatchDraw moves them toward the smooth* targets on each frame.
     */
    float zoom = 1, zoomX, zoomY;
    float smoothZoom = 1, smoothZoomX, smoothZoomY;
    /**
     * minZoom is applied both in processDoubleTouchEvent and in smoothZoomTo, while maxZoom is
     * applied only in smoothZoomTo.
     */
    float minZoom = .75f, maxZoom = 30;
    /**
     * Snapshot of the child drawn while animating; it is cleared on the first frame that is not
     * animating, so the next animation takes a fresh one.
     */
    private Bitmap cachedBitmap;
    private float lastdx1, lastdy1;
    private float lastdx2, lastdy2;
    private float lastd;
    private float startd;

    /**
     * allowZoom is true from a single-finger down until that finger moves past the initial window
     * or lifts. allowSingleDrawing turns false once a two-finger gesture zooms and turns true
     * again on the next single-pointer up.
     */
    private boolean isDrawingCanvasAvailable = false, allowZoom = true, allowSingleDrawing = true;
    private long timeDownDetected, timeMoveDetected;
    private CustomDrawingCanvas drawingCanvas;

    public ZoomView(Context context) {
        super(context);
        init();
    }

    public ZoomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZoomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ZoomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // The lookup is posted 10 ms ahead because children are added after the constructor
        // returns. It expects the first child to be a FrameLayout and keeps its child tagged
        // "CustomDrawingCanvas" as drawingCanvas.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                FrameLayout layout = (FrameLayout) getChildAt(0);
                for (int i = 0; i < layout.getChildCount(); i++) {
                    View view = layout.getChildAt(i);
                    if (view.getTag() != null) {
                        String tag = (String) view.getTag();

                        if (tag != null && tag.equals("CustomDrawingCanvas")) {
                            drawingCanvas = (CustomDrawingCanvas) layout.getChildAt(i);
                        }
                    }
                }
            }
        }, 10);

    }

    public float getSmoothZoomX() {
        return smoothZoomX;
    }

    public float getSmoothZoomY() {
        return smoothZoomY;
    }

    public float getZoom() {
        return zoom;
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    public void setMaxZoom(final float m) {
        // Values below 1 are ignored, so the maximum can never forbid zooming back to 1.
        if (m < 1) return;
        maxZoom = m;
    }

    /**
     * Only sets targets; the visible zoom and center reach them over later frames in dispatchDraw,
     * which also clamps the center.
     */
    public void smoothZoomTo(final float newZoom, final float nx, final float ny) {
        smoothZoom = clamp(minZoom, newZoom, maxZoom);
        smoothZoomX = nx;
        smoothZoomY = ny;
    }

    /**
     * Targets zoom 1 at the view center and returns the zoom in effect before the call, not the
     * target.
     */
    public float smoothZoomToDefault() {
        float z = zoom;
        smoothZoomTo(1, (float) getWidth() / 2, (float) getHeight() / 2);
        return z;
    }

    public void setDrawingCanvasAvailable(boolean isAvailable) {
        this.isDrawingCanvasAvailable = isAvailable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // With a drawing canvas, one finger draws and two fingers zoom. Without one, only
        // two-finger events are handled and no event reaches the children.
        if (isDrawingCanvasAvailable) {
            if (ev.getPointerCount() == 1) {
                if (allowSingleDrawing) {
                    // map the touch point into the zoomed content's coordinates
                    float x = ev.getX();
                    float y = ev.getY();
                    // Undoes the draw transform around the center: with width 1000, zoom 2 and
                    // zoomX 400, a touch at x = 700 becomes 400 + 200 / 2 = 500.
                    ev.setLocation(zoomX + (x - getWidth() * .5f) / zoom, zoomY + (y - getHeight() * .5f) / zoom);
                    if (action == MotionEvent.ACTION_MOVE) {
                        // ignore moves right after the finger went down, a second finger may still follow
                        if (timeMoveDetected - timeDownDetected < 50) {
                            timeMoveDetected = System.currentTimeMillis();
                            return true;
                        }
                        // A real stroke has begun, so a second finger arriving now no longer
                        // starts a zoom.
                        allowZoom = false;
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        allowZoom = true;
                        timeDownDetected = System.currentTimeMillis();
                        timeMoveDetected = System.currentTimeMillis();
                    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
                        allowZoom = false;
                    }
                    super.dispatchTouchEvent(ev);
                } else if (action == MotionEvent.ACTION_UP) {
                    // Reached only after a second finger cut off the stroke. No events are
                    // forwarded until this up, which re-arms drawing and clears the canvas's
                    // termination flag.
                    if (drawingCanvas != null) {
                        drawingCanvas.setTerminateDrawing(false);
                    }
                    allowSingleDrawing = true;
                }
            }
            if (ev.getPointerCount() == 2) {
                // Two fingers that arrive inside the move window zoom and pan, and they block
                // single-finger drawing. If a stroke had already started, lifting a finger ends it
                // through setTerminateDrawing(true) instead.
                if (allowZoom) {
                    processDoubleTouchEvent(ev);
                    allowSingleDrawing = false;
                } else if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP) {
                    allowSingleDrawing = false;
                    if (drawingCanvas != null) {
                        drawingCanvas.setTerminateDrawing(true);
                    }
                }
            }
        } else if (ev.getPointerCount() == 2) {
            processDoubleTouchEvent(ev);
        }

        // Every event is consumed and triggers a redraw, so dispatchDraw advances the easing.
        invalidate();
        return true;
    }

    /**
     * The last* fields keep the previous finger positions, so every two-finger event, including
     * the pointer-down, updates the deltas. The pointer-down also sets startd, the spread the
     * zoom's dead zone is measured from.
     */
    private void processDoubleTouchEvent(final MotionEvent ev) {
        final float x1 = ev.getX(0);
        final float dx1 = x1 - lastdx1;
        lastdx1 = x1;

        final float y1 = ev.getY(0);
        final float dy1 = y1 - lastdy1;
        lastdy1 = y1;

        final float x2 = ev.getX(1);
        final float dx2 = x2 - lastdx2;
        lastdx2 = x2;

        final float y2 = ev.getY(1);
        final float dy2 = y2 - lastdy2;
        lastdy2 = y2;

        // r is the current finger spread and dd its change since the previous two-finger event.
        final float x = x2 - x1;
        final float y = y2 - y1;
        final float r = (float) Math.hypot(x, y);
        final float dd = r - lastd;
        lastd = r;

        if ((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) startd = r;
        final float d = Math.abs(r - startd);
        final float ang = (float) Math.atan2(y, x);

        // Zooming applies only once the spread has changed by more than 30 px; panning always.
        final boolean cancel = d > 30;

        boolean isMove = (ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE;
        if (isMove) {
            // Scales by the change in finger distance. With r = 200 and dd = 20, z = zoom *
            // 200 / 180, about 1.11 times. Only the minimum is enforced here, and smoothZoomTo
            // applies maxZoom. The center moves against the averaged finger deltas, in content
            // units.
            float z = cancel ? zoom * r / (r - dd) : zoom;
            z = Math.max(minZoom, z);
            smoothZoomTo(z, zoomX - (dx1 + dx2) * .5f / zoom, zoomY - (dy1 + dy2) * .5f / zoom);

        }
    }

    private float clamp(float a, float b, float c) {
        return Math.max(a, Math.min(b, c));
    }

    /**
     * Moves a toward t by at most amnt and lands on t when closer; with a = 1, t = 2 and amnt =
     * .05 it returns 1.05.
     */
    private float bias(float a, float t, float amnt) {
        float e = t - a;
        if (Math.abs(e) >= amnt) a += amnt * Math.signum(e);
        else a = t;
        return a;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        final float amnt = .05f;
        // The bias step keeps progress going even when the remaining gap is tiny, then the lerp
        // covers 20% of what is left. Going from 1 toward 2, the first frame gives 1.05 + .2 * .95
        // = 1.24.
        zoom = lerp(bias(zoom, smoothZoom, amnt), smoothZoom, .2f);
        // Keeps the visible window inside the content: with width 1000 and zoom 2 the center stays
        // in [250, 750]. At zoom 1 or below both bounds equal the middle, so zoomed-out content
        // stays centered.
        if (smoothZoom > 1) {
            smoothZoomX = clamp(.5f * getWidth() / smoothZoom, smoothZoomX, getWidth() - .5f * getWidth() / smoothZoom);
            smoothZoomY = clamp(.5f * getHeight() / smoothZoom, smoothZoomY, getHeight() - .5f * getHeight() / smoothZoom);
        } else {
            smoothZoomX = clamp(.5f * getWidth(), smoothZoomX, getWidth() - .5f * getWidth());
            smoothZoomY = clamp(.5f * getHeight(), smoothZoomY, getHeight() - .5f * getHeight());
        }
        zoomX = lerp(bias(zoomX, smoothZoomX, .1f), smoothZoomX, .35f);
        zoomY = lerp(bias(zoomY, smoothZoomY, .1f), smoothZoomY, .35f);
        final float epsilon = 1e-7f;
        // While any value is still away from its target, the end of the child loop keeps
        // requesting frames.
        boolean animating = Math.abs(zoom - smoothZoom) > epsilon ||
                Math.abs(zoomX - smoothZoomX) > epsilon ||
                Math.abs(zoomY - smoothZoomY) > epsilon;
        if (getChildCount() == 0) return;
        // Built right to left: shift the content by minus the clamped center, scale by zoom, then
        // move to the view's middle, so the content point (zoomX, zoomY) lands at the center.
        matrix.setTranslate(.5f * getWidth(), .5f * getHeight());
        matrix.preScale(zoom, zoom);
        if (zoom > 1) {
            matrix.preTranslate(
                    -clamp(.5f * getWidth() / zoom, zoomX, getWidth() - .5f * getWidth() / zoom),
                    -clamp(.5f * getHeight() / zoom, zoomY, getHeight() - .5f * getHeight() / zoom));
        } else {
            matrix.preTranslate(
                    -clamp(.5f * getWidth(), zoomX, getWidth() - .5f * getWidth()),
                    -clamp(.5f * getHeight(), zoomY, getHeight() - .5f * getHeight()));
        }

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            matrix.preTranslate(child.getLeft(), child.getTop());

            // The first animating frame takes the child's drawing cache, and later animating
            // frames draw that bitmap through the matrix instead of redrawing the child.
            if (animating && cachedBitmap == null) {
                child.setDrawingCacheEnabled(true);
                cachedBitmap = child.getDrawingCache();

            }

            if (animating && cachedBitmap != null) {
                paint.setColor(Color.WHITE);
                canvas.drawBitmap(cachedBitmap, matrix, paint);
            } else {
                // When not animating, the cache is dropped and the child draws itself through the
                // matrix between save and restoreToCount, leaving the canvas state unchanged.
                cachedBitmap = null;
                final int save = canvas.save();
                canvas.concat(matrix);
                child.draw(canvas);
                canvas.restoreToCount(save);
            }

            // Requests another frame while animating; this loop is what carries the easing through
            // to completion.
            if (animating) {
                getRootView().invalidate();
                invalidate();
            }
        }
    }

    private float lerp(float a, float b, float t) {
        return a + t * (b - a);
    }
}
