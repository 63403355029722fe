package com.dortedex.sketchpro.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Frame that two fingers zoom (pinch) and pan. The children are drawn through the zoom, and every
 * touch is passed on to them mapped back into their unzoomed coordinates, so a drawing canvas
 * inside keeps drawing under the finger while zoomed. The canvas itself ignores the two-finger
 * gestures.
 */
public class ZoomView extends FrameLayout {

    private static final float MAX_ZOOM = 8.0f;

    private final Matrix inverse = new Matrix();
    private float zoom = 1.0f;
    private float translateX = 0f;
    private float translateY = 0f;
    private float lastDistance;
    private float lastFocusX;
    private float lastFocusY;

    public ZoomView(Context context) {
        super(context);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getPointerCount() == 2) {
            float focusX = (ev.getX(0) + ev.getX(1)) / 2f;
            float focusY = (ev.getY(0) + ev.getY(1)) / 2f;
            float distance = (float) Math.hypot(ev.getX(0) - ev.getX(1), ev.getY(0) - ev.getY(1));
            if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && lastDistance > 0) {
                float newZoom = Math.max(1.0f, Math.min(MAX_ZOOM, zoom * distance / lastDistance));
                float scale = newZoom / zoom;
                // Scale around the previous finger centre, then follow the centre's movement.
                translateX = lastFocusX - (lastFocusX - translateX) * scale + (focusX - lastFocusX);
                translateY = lastFocusY - (lastFocusY - translateY) * scale + (focusY - lastFocusY);
                zoom = newZoom;
                // The zoomed content always covers the whole view.
                translateX = Math.max(getWidth() * (1 - zoom), Math.min(0f, translateX));
                translateY = Math.max(getHeight() * (1 - zoom), Math.min(0f, translateY));
                invalidate();
            }
            lastDistance = distance;
            lastFocusX = focusX;
            lastFocusY = focusY;
        }
        MotionEvent mapped = MotionEvent.obtain(ev);
        inverse.setTranslate(-translateX, -translateY);
        inverse.postScale(1 / zoom, 1 / zoom);
        mapped.transform(inverse);
        super.dispatchTouchEvent(mapped);
        mapped.recycle();
        // Keep receiving the gesture even when no child takes it, so pinches work anywhere.
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(translateX, translateY);
        canvas.scale(zoom, zoom);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
