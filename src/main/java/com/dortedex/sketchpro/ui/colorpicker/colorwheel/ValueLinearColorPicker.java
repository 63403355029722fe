/*
 * Brightness bar: the channel it moves is mVal, so a drag changes only brightness and leaves hue
 * and saturation as they are.
 */
package com.dortedex.sketchpro.ui.colorpicker.colorwheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The value (brightness) bar: from black to the full-value colour, at the current hue and
 * saturation.
 */
public class ValueLinearColorPicker extends LinearColorPicker {

    public ValueLinearColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ValueLinearColorPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float getChannel() {
        return mVal;
    }

    @Override
    protected void setChannel(float channel) {
        mVal = channel;
    }

    @Override
    protected int[] getBarColors() {
        // The left end is value 0, which is black for any hue; the right end is the full-value
        // colour at the current hue and saturation.
        return new int[]{ColorUtils.getColorFromHSV(mHue, mSat, 0f), ColorUtils.getColorFromHSV(mHue, mSat, 1f)};
    }
}
