package com.dortedex.colorpickerlibs.utils.ringcolorpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.dortedex.colorpickerlibs.utils.interfaces.OnColorSelectedListener;

/**
 * The ring picker: a hue ring (RingColorPickerOuterCircle) around a saturation/brightness disc
 * (ColorPickerHSLView). Every change made by the user on either part is reported as the resulting
 * colour.
 */
public class ColorPickerCirCleView extends FrameLayout {

    private RingColorPickerOuterCircle outerCircleView;
    private ColorPickerHSLView hslView;
    private OnColorSelectedListener onColorSelectedListener;
    private final float[] hsv = {0f, 1f, 1f};

    public ColorPickerCirCleView(Context context) {
        super(context);
        init(context);
    }

    public ColorPickerCirCleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ColorPickerCirCleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        float density = getResources().getDisplayMetrics().density;
        outerCircleView = new RingColorPickerOuterCircle(context);
        hslView = new ColorPickerHSLView(context);
        addView(outerCircleView, new LayoutParams((int) (300 * density), (int) (300 * density), Gravity.CENTER));
        addView(hslView, new LayoutParams((int) (170 * density), (int) (170 * density), Gravity.CENTER));

        outerCircleView.setOnHueChangedListener(hue -> {
            hsv[0] = hue;
            hslView.setHue(hue);
            notifyColor();
        });
        hslView.setOnSaturationValueChangedListener((saturation, value) -> {
            hsv[1] = saturation;
            hsv[2] = value;
            notifyColor();
        });
        hslView.setHue(hsv[0]);
    }

    /**
     * Sizes in pixels: the ring's thickness, the inner disc's and the ring's outer diameter, and
     * the size of the round handles.
     */
    public void setRingRadius(int ringWidth, int innerCircleSize, int outerCircleSize, int handleSize) {
        outerCircleView.setLayoutParams(new LayoutParams(outerCircleSize, outerCircleSize, Gravity.CENTER));
        hslView.setLayoutParams(new LayoutParams(innerCircleSize, innerCircleSize, Gravity.CENTER));
        outerCircleView.setRingWidth(ringWidth, handleSize);
        hslView.setMarkerSize(handleSize);
    }

    public void setOnColorSelectedListener(OnColorSelectedListener onColorSelectedListener) {
        this.onColorSelectedListener = onColorSelectedListener;
    }

    /**
     * Moves both handles to the colour; the listener is told only when notifyListener is true.
     */
    public void setCurrentSelectedColor(int color, boolean notifyListener) {
        Color.colorToHSV(color, hsv);
        outerCircleView.setHue(hsv[0]);
        hslView.setHue(hsv[0]);
        hslView.setSaturationValue(hsv[1], hsv[2]);
        if (notifyListener) notifyColor();
    }

    public int getColor() {
        return Color.HSVToColor(hsv);
    }

    private void notifyColor() {
        if (onColorSelectedListener != null) onColorSelectedListener.onColorSelected(getColor());
    }
}
