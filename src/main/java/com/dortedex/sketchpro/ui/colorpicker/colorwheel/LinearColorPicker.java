/*
 * Draws a rounded horizontal bar filled with a gradient between the two end colours a subclass
 * gives, and a round handle at the subclass's channel value times the bar width. onSizeChanged
 * lays out the bar and builds its shader, while updateHSV and setColor replace the whole HSV and
 * rebuild it. A touch goes from handleTouch to moveHandleTo, which turns x into a channel in [0,
 * 1], stores it with setChannel and reports each change; lifting or cancelling reports the final
 * pick.
 */
package com.dortedex.sketchpro.ui.colorpicker.colorwheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A horizontal bar that sets one HSV channel (saturation or value) of the colour from its left end
 * (0) to its right end (1), with a round handle on the current value. updateHSV keeps it in step
 * with a ring picker.
 */
abstract class LinearColorPicker extends ColorPicker {

    private final RectF mBarRect = new RectF();

    LinearColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    LinearColorPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected abstract float getChannel();

    protected abstract void setChannel(float channel);

    /**
     * The colours at the bar's two ends for the current HSV.
     */
    protected abstract int[] getBarColors();

    public void updateHSV(float hue, float saturation, float value) {
        mHue = hue;
        mSat = saturation;
        mVal = value;
        updateShader();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The inset is padding plus half a handle plus the full stroke width, so the handle at
        // either end stays inside the padding; at density 1 with padding 8 it is 8 + 12 + 3 = 23.
        float inset = getMaxPadding() + mHandleSize / 2f + mHandleStrokePaint.getStrokeWidth();
        float barHeight = mHandleSize / 2f;
        mBarRect.set(inset, mHalfHeight - barHeight / 2f, w - inset, mHalfHeight + barHeight / 2f);
        updateShader();
    }

    private void updateShader() {
        // Before the first layout the bar has no width, so no gradient is built; onSizeChanged
        // builds it once the size is known.
        if (mBarRect.width() <= 0) return;
        mColorPaint.setShader(new LinearGradient(mBarRect.left, 0, mBarRect.right, 0, getBarColors(), null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = mBarRect.height() / 2f;
        canvas.drawRoundRect(mBarRect, radius, radius, mColorPaint);
        // With the bar from 23 to 177 (width 154) and a channel of 0.5, the handle sits at 23 + 77
        // = 100.
        float handleX = mBarRect.left + getChannel() * mBarRect.width();
        mHandlePaint.setColor(getColor());
        canvas.drawCircle(handleX, mHalfHeight, mHandleSize / 2f, mHandlePaint);
        canvas.drawCircle(handleX, mHalfHeight, mHandleSize / 2f, mHandleStrokePaint);
    }

    @Override
    protected void handleTouch(int action, float x, float y) {
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mDragging = true;
                moveHandleTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragging) moveHandleTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up or cancel counts only after a down started the drag; the handle moves to the
                // last point, then the picked listener gets the colour with isFromColorPicker
                // true.
                if (mDragging) {
                    moveHandleTo(x, y);
                    mDragging = false;
                    if (mOnColorPickedListener != null) mOnColorPickedListener.colorPicked(getColor(), true);
                }
                break;
        }
    }

    @Override
    protected void moveHandleTo(float x, float y) {
        if (mBarRect.width() <= 0) return;
        // Touches past either end are clamped: with left 23 and width 154, x = 10 gives -0.08,
        // stored as 0, and x = 200 gives 1.
        setChannel(Math.max(0f, Math.min(1f, (x - mBarRect.left) / mBarRect.width())));
        invalidate();
        if (mOnColorChangedListener != null) mOnColorChangedListener.colorChanged(getColor());
    }

    @Override
    protected void animateHandleTo(float x, float y) {
        // There is no animation here; the handle jumps straight to the point.
        moveHandleTo(x, y);
    }

    @Override
    public void setColor(int color) {
        // Neither listener is called here; only the bar and handle are redrawn for the new colour.
        float[] hsv = new float[3];
        android.graphics.Color.colorToHSV(color, hsv);
        updateHSV(hsv[0], hsv[1], hsv[2]);
    }
}
