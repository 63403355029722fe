/*
 * Turns touches on a drawn colour wheel into an HSV colour held in the hue and saturation fields,
 * with pureColor caching that pair at full brightness. A wheel touch, selectByHsv and the saved
 * colour restored by setPreferenceName all end in invalidate and fireColorListener, which reports
 * to whichever of the two listener interfaces is set. The attached BrightnessSlideBar reads
 * getPureColor for its gradient and supplies the brightness that getColor applies;
 * attachBrightnessSlider links the two in both directions. The centre, radius and shaders used by
 * drawing and touch handling are all set in onSizeChanged.
 */
package com.dortedex.coloringview.ColorPicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dortedex.coloringview.ColorPicker.Listeners.ColorEnvelopeListener;
import com.dortedex.coloringview.ColorPicker.Listeners.ColorListener;
import com.dortedex.coloringview.ColorPicker.Listeners.ColorPickerViewListener;
import com.dortedex.coloringview.ColorPicker.Preference.ColorPickerPreferenceManager;
import com.dortedex.coloringview.ColorPicker.Sliders.BrightnessSlideBar;

/**
 * HSV colour wheel: the angle gives the hue (0 at 3 o'clock, clockwise) and the distance from the
 * centre the saturation. The brightness comes from an attached BrightnessSlideBar, full when none
 * is attached. Every change is reported to the colour listener.
 */
public class ColorPickerView extends View {

    /**
     * Hue in degrees within [0, 360) and saturation within [0, 1], both written only by a wheel
     * touch or selectByHsv.
     */
    private float hue = 0f;
    private float saturation = 0f;
    /**
     * Kept in step with hue and saturation by every path that changes them; white matches the
     * starting hue 0 and saturation 0.
     */
    private int pureColor = Color.WHITE;
    /**
     * True after a wheel touch; selectByHsv sets whatever its caller passes.
     */
    private boolean isPickFromCP = false;
    private BrightnessSlideBar brightnessSlider;
    private ColorPickerViewListener colorListener;
    /**
     * Null until setPreferenceName; ColorPickerPreferenceManager neither saves nor restores a
     * picker without a name.
     */
    private String preferenceName;

    private final Paint huePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint saturationPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float centerX, centerY, radius;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selectorPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2f;
        centerY = h / 2f;
        // The wheel leaves a margin of a twentieth of the short side for the selector rings: a 400
        // by 300 view gets radius 150 - 15 = 135. The floor of 1 keeps the radius positive for a
        // zero-sized view.
        radius = Math.max(1f, Math.min(w, h) / 2f - Math.min(w, h) / 20f);
        // Seven stops at 0, 60, ... 360 degrees; the last wraps to 0, so red ends the sweep as it
        // starts it and the seam does not show. With null positions the stops are evenly spaced.
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{(i * 60) % 360, 1f, 1f});
        }
        huePaint.setShader(new SweepGradient(centerX, centerY, hues, null));
        // Opaque white at the centre fading to transparent at the rim, drawn over the hue sweep,
        // so colours pale towards the centre as saturation falls.
        saturationPaint.setShader(new RadialGradient(centerX, centerY, radius, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        canvas.drawCircle(centerX, centerY, radius, huePaint);
        canvas.drawCircle(centerX, centerY, radius, saturationPaint);

        // The selector position inverts the touch mapping: hue 90 and saturation 0.5 on radius 100
        // give (centerX, centerY + 50), below the centre because screen y grows downward.
        double angle = Math.toRadians(hue);
        float x = centerX + (float) (Math.cos(angle) * saturation * radius);
        float y = centerY + (float) (Math.sin(angle) * saturation * radius);
        // On a 300 px short side: a white ring of radius 10 and stroke about 3.3 inside a black
        // ring of radius 12.5 and stroke about 1.7, so the selector shows on light and dark
        // colours.
        float selectorRadius = Math.min(getWidth(), getHeight()) / 30f;
        selectorPaint.setStrokeWidth(selectorRadius / 3f);
        selectorPaint.setColor(Color.WHITE);
        canvas.drawCircle(x, y, selectorRadius, selectorPaint);
        selectorPaint.setStrokeWidth(selectorRadius / 6f);
        selectorPaint.setColor(Color.BLACK);
        canvas.drawCircle(x, y, selectorRadius + selectorRadius / 4f, selectorPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the drag while the finger is down,
                    // and gives that back on ACTION_UP.
                    getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP);
                }
                float dx = event.getX() - centerX;
                float dy = event.getY() - centerY;
                // atan2 returns -180 to 180 degrees; adding 360 and taking the remainder maps this
                // to [0, 360). A touch straight above the centre (dx 0, dy -50) gives -90, so hue
                // 270.
                hue = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
                // Touches outside the wheel clamp to full saturation.
                saturation = Math.min(1f, (float) Math.hypot(dx, dy) / radius);
                pureColor = Color.HSVToColor(new float[]{hue, saturation, 1f});
                isPickFromCP = true;
                if (brightnessSlider != null) {
                    // The slider redraws its gradient towards the new pure colour and keeps its
                    // brightness.
                    brightnessSlider.notifyColor();
                }
                invalidate();
                fireColorListener(true);
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Moves the selector to the colour's hue and saturation and the slider to its brightness.
     *
     * @param isPickFromCP reported to the listener as how the colour was chosen
     */
    public void selectByHsv(int color, boolean isPickFromCP) {
        float[] hsv = new float[3];
        // colorToHSV splits the colour, e.g. 0xFF800000 into (0, 1, about 0.5): the selector goes
        // to red on the rim and the slider to about half.
        Color.colorToHSV(color, hsv);
        hue = hsv[0];
        saturation = hsv[1];
        pureColor = Color.HSVToColor(new float[]{hue, saturation, 1f});
        this.isPickFromCP = isPickFromCP;
        if (brightnessSlider != null) {
            // Without an attached slider the colour's brightness is dropped and getColor returns
            // it at full brightness.
            brightnessSlider.setBrightness(hsv[2]);
        }
        invalidate();
        fireColorListener(false);
    }

    /**
     * Reports the current colour to the listener; the slider calls this when it moves.
     */
    public void fireColorListener(boolean fromUser) {
        // With no listener, or one of neither subtype, nothing is reported. The envelope listener
        // always gets false for isGradient from here.
        if (colorListener instanceof ColorListener) {
            ((ColorListener) colorListener).onColorSelected(getColor(), fromUser);
        } else if (colorListener instanceof ColorEnvelopeListener) {
            ((ColorEnvelopeListener) colorListener).onColorSelected(getColorEnvelope(), fromUser, false, pureColor, isPickFromCP);
        }
    }

    /**
     * The picked colour with the slider's brightness applied, opaque.
     */
    public int getColor() {
        float brightness = brightnessSlider != null ? brightnessSlider.getBrightness() : 1f;
        return Color.HSVToColor(new float[]{hue, saturation, brightness});
    }

    public ColorEnvelope getColorEnvelope() {
        return new ColorEnvelope(getColor());
    }

    /**
     * The colour under the selector at full brightness.
     */
    public int getPureColor() {
        return pureColor;
    }

    public boolean getIsPickFromCP() {
        return isPickFromCP;
    }

    public void setColorListener(ColorPickerViewListener colorListener) {
        this.colorListener = colorListener;
    }

    public void attachBrightnessSlider(BrightnessSlideBar brightnessSlider) {
        this.brightnessSlider = brightnessSlider;
        // Passing null leaves getColor at full brightness; notifyColor makes the new slider draw
        // against the current pure colour at once.
        if (brightnessSlider != null) {
            brightnessSlider.attachColorPickerView(this);
            brightnessSlider.notifyColor();
        }
    }

    public BrightnessSlideBar getBrightnessSlider() {
        return brightnessSlider;
    }

    /**
     * Names the picker for ColorPickerPreferenceManager and selects the colour saved under that
     * name, if any.
     */
    public void setPreferenceName(String preferenceName) {
        this.preferenceName = preferenceName;
        // Restoring runs at once, so attach the slider first: the saved brightness reaches the
        // slider only when one is attached at this point.
        ColorPickerPreferenceManager.getInstance(getContext()).restoreColorPickerData(this);
    }

    public String getPreferenceName() {
        return preferenceName;
    }
}
