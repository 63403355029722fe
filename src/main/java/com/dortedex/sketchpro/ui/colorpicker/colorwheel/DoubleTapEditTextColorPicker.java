package com.dortedex.sketchpro.ui.colorpicker.colorwheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The palette dialogs' numeric colour value field: the colour-picker library's field, read-only
 * until double tapped.
 */
public class DoubleTapEditTextColorPicker extends com.dortedex.colorpickerlibs.utils.common.DoubleTapEditTextColorPicker {

    public DoubleTapEditTextColorPicker(Context context) {
        super(context);
    }

    public DoubleTapEditTextColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DoubleTapEditTextColorPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
