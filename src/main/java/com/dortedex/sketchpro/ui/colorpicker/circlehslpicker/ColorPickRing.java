package com.dortedex.sketchpro.ui.colorpicker.circlehslpicker;

import android.content.Context;
import android.util.AttributeSet;

import com.dortedex.colorpickerlibs.utils.ringcolorpicker.RingColorPickerOuterCircle;

/**
 * The hue ring of the palette dialogs' HSL view (the colour-picker library's ring).
 */
public class ColorPickRing extends RingColorPickerOuterCircle {

    public ColorPickRing(Context context) {
        super(context);
    }

    public ColorPickRing(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorPickRing(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
