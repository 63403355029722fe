/*
 * onSizeChanged builds a sweep-gradient shader centred on the view, and onDraw strokes a circle
 * with it and places the handle at the hue's angle. A touch gives an angle from the centre that
 * becomes the hue in 0..360 and goes to the listener. A gesture is handled only when it starts on
 * the ring band; setHue alone never reports.
 */
package com.dortedex.colorpickerlibs.utils.ringcolorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The hue ring: a circle of all hues (0 degrees at the right, growing clockwise) with a round
 * handle on the selected hue. Touching or dragging on the ring moves the handle.
 */
public class RingColorPickerOuterCircle extends View {

    public interface OnHueChangedListener {
        void onHueChanged(float hue);
    }

    /**
     * Seven stops spread evenly, one every 60 degrees, so each matches its HSV hue, and red at
     * both ends closes the circle without a seam.
     */
    private static final int[] HUE_COLORS = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handleStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float hue = 0f;
    private float ringWidth;
    private float handleSize;
    /**
     * Set only by an ACTION_DOWN on the band; later move and up events act only while it holds.
     */
    private boolean isDragging = false;
    private OnHueChangedListener onHueChangedListener;

    public RingColorPickerOuterCircle(Context context) {
        super(context);
        init();
    }

    public RingColorPickerOuterCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RingColorPickerOuterCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        ringWidth = 30 * density;
        handleSize = 24 * density;
        ringPaint.setStyle(Paint.Style.STROKE);
        handlePaint.setStyle(Paint.Style.FILL);
        handleStrokePaint.setStyle(Paint.Style.STROKE);
        handleStrokePaint.setColor(Color.WHITE);
        handleStrokePaint.setStrokeWidth(3 * density);
    }

    public void setRingWidth(float ringWidth, float handleSize) {
        this.ringWidth = ringWidth;
        this.handleSize = handleSize;
        invalidate();
    }

    public void setOnHueChangedListener(OnHueChangedListener onHueChangedListener) {
        this.onHueChangedListener = onHueChangedListener;
    }

    public float getHue() {
        return hue;
    }

    public void setHue(float hue) {
        // Any angle becomes 0..360; atan2 gives -90 for a point above the centre, which becomes
        // 270.
        this.hue = ((hue % 360f) + 360f) % 360f;
        invalidate();
    }

    private float getRingRadius() {
        // Radius of the stroke's centre line, pulled in by half of the wider of ring and handle so
        // neither is clipped; a 300px view with ring 30 and handle 24 gives 150 - 15 = 135.
        return Math.min(getWidth(), getHeight()) / 2f - Math.max(ringWidth, handleSize) / 2f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient is centred on the view, so it is rebuilt whenever the size changes.
        ringPaint.setShader(new SweepGradient(w / 2f, h / 2f, HUE_COLORS, null));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = getRingRadius();
        // Set on every draw so setRingWidth shows on the next invalidate.
        ringPaint.setStrokeWidth(ringWidth);
        canvas.drawCircle(cx, cy, radius, ringPaint);

        // Screen y grows downward, so larger angles go clockwise as the gradient does; hue 90 puts
        // the handle straight below the centre.
        double angle = Math.toRadians(hue);
        float hx = cx + (float) (radius * Math.cos(angle));
        float hy = cy + (float) (radius * Math.sin(angle));
        handlePaint.setColor(Color.HSVToColor(new float[]{hue, 1f, 1f}));
        canvas.drawCircle(hx, hy, handleSize / 2f, handlePaint);
        canvas.drawCircle(hx, hy, handleSize / 2f, handleStrokePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        float distance = (float) Math.hypot(dx, dy);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float radius = getRingRadius();
                float halfBand = Math.max(ringWidth, handleSize) / 2f;
                // only touches on the ring band start a hue change
                isDragging = Math.abs(distance - radius) <= halfBand;
                if (!isDragging) return false;
                getParent().requestDisallowInterceptTouchEvent(true);
                // A tap on the band moves the handle at once.
                moveTo(dx, dy);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (isDragging) moveTo(dx, dy);
                return isDragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The last position is applied before the drag ends.
                if (isDragging) moveTo(dx, dy);
                isDragging = false;
                return true;
        }
        return false;
    }

    private void moveTo(float dx, float dy) {
        // The listener receives the normalised hue, not the raw -180..180 angle.
        setHue((float) Math.toDegrees(Math.atan2(dy, dx)));
        if (onHueChangedListener != null) onHueChangedListener.onHueChanged(hue);
    }
}
