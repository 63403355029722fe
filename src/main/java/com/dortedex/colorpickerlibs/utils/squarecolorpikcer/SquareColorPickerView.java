/*
 * Custom View that draws a saturation/brightness square and a hue bar and turns touches into an
 * HSV colour. The current colour lives in the hsv array (hue 0 to 360, saturation and value 0 to
 * 1), and the square's shader, both markers and getColor are all derived from it. onSizeChanged,
 * or a change of the minimized flag, recomputes both rectangles and their shaders; a hue change
 * rebuilds only the square's shader. A touch fixes its target on ACTION_DOWN, and every later move
 * or release updates hsv through moveTo, redraws, and reports the colour to the listener.
 */
package com.dortedex.colorpickerlibs.utils.squarecolorpikcer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dortedex.colorpickerlibs.utils.interfaces.OnColorSelectedListener;

/**
 * The square picker: a saturation/brightness field for the current hue (saturation from left to
 * right, brightness from bottom to top) above a horizontal hue bar. Dragging on either reports the
 * resulting colour.
 */
public class SquareColorPickerView extends View {

    /**
     * Seven evenly spaced stops with red at both ends, so stop i sits at i/6 of the bar, or 60*i
     * degrees, and the bar wraps from 0 to 360.
     */
    private static final int[] HUE_COLORS = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
    /**
     * Which area the current gesture started in; it is set on ACTION_DOWN so a drag that leaves
     * the square keeps editing the square.
     */
    private static final int TOUCH_NONE = 0, TOUCH_SQUARE = 1, TOUCH_HUE = 2;

    private final Paint squarePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint hueBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF squareRect = new RectF();
    private final RectF hueBarRect = new RectF();
    /**
     * Hue 0 with full saturation and value, which is pure red, until a colour is set.
     */
    private final float[] hsv = {0f, 1f, 1f};
    private float density;
    private float cornerRadius;
    private boolean isMinimizeVersion = false;
    private int touchTarget = TOUCH_NONE;
    private OnColorSelectedListener onColorPickListener;

    public SquareColorPickerView(Context context) {
        super(context);
        init();
    }

    public SquareColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SquareColorPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        density = getResources().getDisplayMetrics().density;
        // Sizes are given in dp and multiplied by density; for example, 8 dp on a density-2 screen
        // is a 16 px corner radius.
        cornerRadius = 8 * density;
        markerStrokePaint.setStyle(Paint.Style.STROKE);
        markerStrokePaint.setColor(Color.WHITE);
        markerStrokePaint.setStrokeWidth(3 * density);
    }

    public void setOnColorPickListener(OnColorSelectedListener onColorPickListener) {
        this.onColorPickListener = onColorPickListener;
    }

    /**
     * Shows the colour without reporting it. The minimized version has a thinner hue bar.
     */
    public void setCurrentSelectedColor(int color, boolean isMinimizeVersion) {
        // Only hue, saturation and value are kept; alpha is not, since getColor rebuilds an opaque
        // colour from hsv.
        Color.colorToHSV(color, hsv);
        // Rectangles are recomputed only when the flag changes, because the hue bar's height
        // depends on it; otherwise onSizeChanged has already set them.
        if (this.isMinimizeVersion != isMinimizeVersion) {
            this.isMinimizeVersion = isMinimizeVersion;
            updateRects(getWidth(), getHeight());
        }
        // Always rebuilt, since the new colour may have a different hue.
        updateSquareShader();
        invalidate();
    }

    public int getColor() {
        return Color.HSVToColor(hsv);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateRects(w, h);
    }

    private void updateRects(int w, int h) {
        float inset = 12 * density;
        // Example at density 1 for a 300x400 view: the full bar runs from y 360 to 388 and the
        // square from y 12 to 344; the minimized bar is 370 to 388 and the square ends at 354.
        float barHeight = (isMinimizeVersion ? 18 : 28) * density;
        float gap = 16 * density;
        hueBarRect.set(inset, h - inset - barHeight, w - inset, h - inset);
        // Math.max keeps the square's bottom from rising above its top, so on a very short view it
        // collapses to zero height instead of going negative, and updateSquareShader then skips
        // it.
        squareRect.set(inset, inset, w - inset, Math.max(inset, hueBarRect.top - gap));
        // The gradient spans exactly the bar's width, so x maps linearly to 0 to 360 degrees, the
        // same mapping moveTo and onDraw use.
        hueBarPaint.setShader(new LinearGradient(hueBarRect.left, 0, hueBarRect.right, 0, HUE_COLORS, null, Shader.TileMode.CLAMP));
        updateSquareShader();
    }

    private void updateSquareShader() {
        // Before the first layout the rectangles are empty, so no shader is made and the paint
        // keeps its previous one.
        if (squareRect.width() <= 0 || squareRect.height() <= 0) return;
        // Horizontal: white at the left (saturation 0) to the pure hue at the right (saturation
        // 1).
        Shader saturationShader = new LinearGradient(squareRect.left, 0, squareRect.right, 0, Color.WHITE,
                Color.HSVToColor(new float[]{hsv[0], 1f, 1f}), Shader.TileMode.CLAMP);
        Shader valueShader = new LinearGradient(0, squareRect.top, 0, squareRect.bottom, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
        // Multiplying the vertical white-to-black gradient by the horizontal one gives the HSV
        // field: the top row is the saturation gradient and the bottom row is black, so the centre
        // is the hue at half saturation and half brightness.
        squarePaint.setShader(new ComposeShader(valueShader, saturationShader, PorterDuff.Mode.MULTIPLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(squareRect, cornerRadius, cornerRadius, squarePaint);
        canvas.drawRoundRect(hueBarRect, hueBarRect.height() / 2f, hueBarRect.height() / 2f, hueBarPaint);

        float markerRadius = 11 * density;
        // Inverse of moveTo: saturation maps to x, and value 1 is at the top, so value 0.25 sits
        // three quarters of the way down the square.
        float sx = squareRect.left + hsv[1] * squareRect.width();
        float sy = squareRect.top + (1f - hsv[2]) * squareRect.height();
        markerPaint.setColor(getColor());
        canvas.drawCircle(sx, sy, markerRadius, markerPaint);
        canvas.drawCircle(sx, sy, markerRadius, markerStrokePaint);

        // Hue 180 puts this marker in the middle of the bar.
        float hx = hueBarRect.left + hsv[0] / 360f * hueBarRect.width();
        float hy = hueBarRect.centerY();
        markerPaint.setColor(Color.HSVToColor(new float[]{hsv[0], 1f, 1f}));
        // Radius is half the bar height plus 2 dp, so the hue marker overhangs the bar slightly.
        canvas.drawCircle(hx, hy, hueBarRect.height() / 2f + 2 * density, markerPaint);
        canvas.drawCircle(hx, hy, hueBarRect.height() / 2f + 2 * density, markerStrokePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float slop = 12 * density;
                // The square gets 12 dp of slop on every side and is tested first, so a touch in
                // the gap near the square goes to the square; the hue bar is matched by height
                // only, across the whole view width.
                if (x >= squareRect.left - slop && x <= squareRect.right + slop && y >= squareRect.top - slop && y <= squareRect.bottom + slop) {
                    touchTarget = TOUCH_SQUARE;
                } else if (y >= hueBarRect.top - slop && y <= hueBarRect.bottom + slop) {
                    touchTarget = TOUCH_HUE;
                } else {
                    touchTarget = TOUCH_NONE;
                    // Returning false on ACTION_DOWN means the rest of this gesture is not
                    // delivered to this view.
                    return false;
                }
                // Keeps scrolling parents from taking over the drag once it has started on the
                // picker.
                getParent().requestDisallowInterceptTouchEvent(true);
                moveTo(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(x, y);
                // Claims move events only while a target is active.
                return touchTarget != TOUCH_NONE;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The release point is applied too, so the last reported colour is where the
                // finger lifted; with no target, moveTo returns without reporting.
                moveTo(x, y);
                touchTarget = TOUCH_NONE;
                return true;
        }
        return false;
    }

    private void moveTo(float x, float y) {
        if (touchTarget == TOUCH_SQUARE) {
            hsv[1] = clamp((x - squareRect.left) / squareRect.width());
            hsv[2] = clamp(1f - (y - squareRect.top) / squareRect.height());
        } else if (touchTarget == TOUCH_HUE) {
            // Hue is capped at 359.9 so the far right of the bar never reaches 360; x at three
            // quarters of the width gives 270 degrees.
            hsv[0] = Math.min(359.9f, clamp((x - hueBarRect.left) / hueBarRect.width()) * 360f);
            // Only a hue change needs a new square shader; saturation and value only move the
            // marker.
            updateSquareShader();
        } else {
            return;
        }
        invalidate();
        // Reported on every move, not only on release, so listeners get a stream of colours during
        // a drag.
        if (onColorPickListener != null) onColorPickListener.onColorSelected(getColor());
    }

    private static float clamp(float v) {
        // Pins values to 0..1, so a drag past a rectangle's edge stays on that edge.
        return Math.max(0f, Math.min(1f, v));
    }
}
