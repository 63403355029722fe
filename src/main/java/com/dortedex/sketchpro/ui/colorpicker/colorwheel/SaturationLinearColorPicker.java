package com.dortedex.sketchpro.ui.colorpicker.colorwheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The saturation bar: from grey (no saturation) to the full colour, at the current hue and value.
 */
public class SaturationLinearColorPicker extends LinearColorPicker {

    public SaturationLinearColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SaturationLinearColorPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float getChannel() {
        return mSat;
    }

    @Override
    protected void setChannel(float channel) {
        mSat = channel;
    }

    @Override
    protected int[] getBarColors() {
        return new int[]{ColorUtils.getColorFromHSV(mHue, 0f, mVal), ColorUtils.getColorFromHSV(mHue, 1f, mVal)};
    }
}
