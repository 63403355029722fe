package com.dortedex.sketchpro.ui.colorpicker.colorwheel;

import android.graphics.Color;

/**
 * HSV helpers of the colour-wheel pickers. Hue is in degrees [0, 360), saturation and value in
 * [0, 1].
 */
public class ColorUtils {

    /**
     * count colours evenly spread from hue 0 to hue 360 (the first and last are the same), with
     * the given saturation and value: the stops of a hue ring's SweepGradient.
     */
    public static int[] getHueRingColors(int count, float saturation, float value) {
        int[] colors = new int[count];
        for (int i = 0; i < count; i++) {
            colors[i] = getColorFromHSV(360f * i / (count - 1), saturation, value);
        }
        return colors;
    }

    public static int getColorFromHSV(float hue, float saturation, float value) {
        return Color.HSVToColor(new float[]{Utils.normalizeAngle(hue), saturation, value});
    }

    /**
     * The fully saturated, full-value colour of the hue.
     */
    public static int getColorFromHue(float hue) {
        return getColorFromHSV(hue, 1f, 1f);
    }

    public static float getHueFromColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv[0];
    }
}
