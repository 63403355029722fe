package com.dortedex.sketchpro.ui.colorpicker.circlehslpicker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The saturation/brightness disc inside the palette dialogs' hue ring (the colour-picker library's disc).
 */
public class ColorPickerHSLView extends com.dortedex.colorpickerlibs.utils.ringcolorpicker.ColorPickerHSLView {

    public ColorPickerHSLView(Context context) {
        super(context);
    }

    public ColorPickerHSLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorPickerHSLView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
