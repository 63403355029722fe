package com.dortedex.sketchpro.ui.colorpicker.circlehslpicker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The palette dialogs' ring picker: the colour-picker library's hue ring around a
 * saturation/brightness disc.
 */
public class ColorPickerCirCleView extends com.dortedex.colorpickerlibs.utils.ringcolorpicker.ColorPickerCirCleView {

    public ColorPickerCirCleView(Context context) {
        super(context);
    }

    public ColorPickerCirCleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorPickerCirCleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
