package com.dortedex.sketchpro.ui.colorpicker.circlehslpicker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The hue ring of the palette dialogs' ring picker (the colour-picker library's ring).
 */
public class RingColorPickerOuterCircle extends com.dortedex.colorpickerlibs.utils.ringcolorpicker.RingColorPickerOuterCircle {

    public RingColorPickerOuterCircle(Context context) {
        super(context);
    }

    public RingColorPickerOuterCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RingColorPickerOuterCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
