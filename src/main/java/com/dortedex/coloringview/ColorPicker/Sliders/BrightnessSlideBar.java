/*
 * Holds the brightness that the attached ColorPickerView reads through getBrightness, while the
 * picker supplies the pure colour that ends the gradient. A touch sets the brightness from the x
 * position, clamped to 0..1 by setBrightness, and then asks the picker to report its colour, so
 * listeners hear of brightness changes made here. The picker calls notifyColor when hue or
 * saturation change and setBrightness when a colour is selected from code. Without a picker the
 * bar runs from black to white and a touch only moves the thumb.
 */
package com.dortedex.coloringview.ColorPicker.Sliders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dortedex.coloringview.ColorPicker.ColorPickerView;

/**
 * Horizontal brightness bar for a ColorPickerView: it runs from black on the left to the picker's
 * colour at full brightness on the right. Moving the thumb changes the picker's colour.
 */
public class BrightnessSlideBar extends View {

    /**
     * Set by attachColorPickerView, which ColorPickerView.attachBrightnessSlider calls.
     */
    private ColorPickerView colorPickerView;
    /**
     * Brightness from 0 (left end) to 1 (right end).
     */
    private float brightness = 1f;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();

    public BrightnessSlideBar(Context context) {
        this(context, null);
    }

    public BrightnessSlideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrightnessSlideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void attachColorPickerView(ColorPickerView colorPickerView) {
        this.colorPickerView = colorPickerView;
    }

    /**
     * Redraws the bar after the picker's colour changed.
     */
    public void notifyColor() {
        invalidate();
    }

    public float getBrightness() {
        return brightness;
    }

    public void setBrightness(float brightness) {
        this.brightness = Math.max(0f, Math.min(1f, brightness));
        invalidate();
    }

    private float thumbRadius() {
        // The bar is inset by this radius at both ends, so the thumb at 0 or 1 stays inside the
        // view.
        return getHeight() / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float r = thumbRadius();
        int endColor = colorPickerView != null ? colorPickerView.getPureColor() : Color.WHITE;
        // For a 400 by 40 view, r is 20: the bar spans x 20 to 380 and y 10 to 30, a track 360 px
        // wide.
        barRect.set(r, getHeight() / 4f, getWidth() - r, getHeight() * 3 / 4f);
        // Rebuilt on every draw because the picker's pure colour may have changed since the last
        // one.
        barPaint.setShader(new LinearGradient(barRect.left, 0, barRect.right, 0, Color.BLACK, endColor, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(barRect, barRect.height() / 2f, barRect.height() / 2f, barPaint);

        // Brightness 0.5 on that track puts the thumb at 20 + 180 = 200.
        float x = barRect.left + brightness * barRect.width();
        float[] hsv = new float[3];
        Color.colorToHSV(endColor, hsv);
        // A black-to-colour blend keeps hue and saturation and scales the value, so this matches
        // the bar's colour under the thumb.
        hsv[2] = brightness;
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setColor(Color.HSVToColor(hsv));
        canvas.drawCircle(x, getHeight() / 2f, r * 0.8f, thumbPaint);
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setStrokeWidth(r * 0.15f);
        thumbPaint.setColor(Color.WHITE);
        canvas.drawCircle(x, getHeight() / 2f, r * 0.8f, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP);
                }
                float r = thumbRadius();
                // Inverse of the thumb position: on the same 400 px view a touch at x 110 gives
                // (110 - 20) / 360 = 0.25, and touches past either end clamp in setBrightness. A
                // view no wider than its height leaves no track, so the touch is consumed but
                // ignored.
                float width = getWidth() - 2 * r;
                if (width > 0) {
                    setBrightness((event.getX() - r) / width);
                    if (colorPickerView != null) {
                        colorPickerView.fireColorListener(true);
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
