/*
 * Draws a rounded bar shaded from black up to the current hue and saturation at full brightness,
 * with a circular handle at the current brightness, and turns horizontal drags into new colours.
 * The hsb array is the shared state: setColor fills all three parts, touches change only
 * brightness, and both the gradient and the handle read from it.
 */
package com.dortedex.sketchpro.ui.colorpicker.circlehslpicker;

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

/**
 * Brightness bar of the HSL palette view: from black at the left to the colour at full
 * brightness at the right. Dragging along it reports the colour at that brightness.
 */
public class BrightnessColorPickerView extends View {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handleStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();
    // hue in 0..1, saturation and brightness in 0..1, as ColorUtils.colorFromHSB takes them
    private final float[] hsb = {0f, 1f, 1f};
    private OnColorSelectedListener onColorSelectedListener;

    public BrightnessColorPickerView(Context context) {
        super(context);
        init();
    }

    public BrightnessColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BrightnessColorPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The 3 dp stroke is converted to pixels so the white ring keeps its size across screen
        // densities.
        float density = getResources().getDisplayMetrics().density;
        handleStrokePaint.setStyle(Paint.Style.STROKE);
        handleStrokePaint.setColor(Color.WHITE);
        handleStrokePaint.setStrokeWidth(3 * density);
    }

    public void setOnColorSelectedListener(OnColorSelectedListener onColorSelectedListener) {
        this.onColorSelectedListener = onColorSelectedListener;
    }

    /**
     * Takes the colour's hue and saturation and its brightness as the handle's place.
     */
    public void setColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // colorToHSV gives hue in degrees, 0..360; dividing puts it in 0..1, so 180° becomes 0.5.
        hsb[0] = hsv[0] / 360f;
        hsb[1] = hsv[1];
        hsb[2] = hsv[2];
        updateShader();
        invalidate();
    }

    public int getColor() {
        return ColorUtils.colorFromHSB(hsb[0], hsb[1], hsb[2]);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Insetting by half the height leaves room for the handle at both ends, and the bar fills
        // the middle half vertically. Example: w=400, h=40 gives a bar from x 20 to 380 and from y
        // 10 to 30.
        float inset = h / 2f;
        barRect.set(inset, h / 4f, w - inset, h * 3 / 4f);
        updateShader();
    }

    private void updateShader() {
        // Before the first layout the bar has no width, so setColor skips the shader here and
        // onSizeChanged builds it later.
        if (barRect.width() <= 0) return;
        barPaint.setShader(new LinearGradient(barRect.left, 0, barRect.right, 0, Color.BLACK,
                ColorUtils.colorFromHSB(hsb[0], hsb[1], 1f), Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(barRect, barRect.height() / 2f, barRect.height() / 2f, barPaint);
        float x = barRect.left + hsb[2] * barRect.width();
        // The radius shrinks by the stroke width so the ring stays inside the view's height.
        float radius = getHeight() / 2f - handleStrokePaint.getStrokeWidth();
        handlePaint.setColor(getColor());
        canvas.drawCircle(x, getHeight() / 2f, radius, handlePaint);
        canvas.drawCircle(x, getHeight() / 2f, radius, handleStrokePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (barRect.width() <= 0) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Stops a scrolling parent from taking over the drag once the finger is down.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Brightness is the touch's fraction along the bar, clamped to 0..1. With the bar above,
        // x=200 gives (200-20)/360 = 0.5, and a touch past either end pins to 0 or 1.
        hsb[2] = Math.max(0f, Math.min(1f, (event.getX() - barRect.left) / barRect.width()));
        invalidate();
        // Down, move and up events each report the new colour.
        if (onColorSelectedListener != null) onColorSelectedListener.onColorSelected(getColor());
        return true;
    }
}
