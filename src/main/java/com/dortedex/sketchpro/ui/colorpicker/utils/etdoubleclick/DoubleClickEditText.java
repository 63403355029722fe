package com.dortedex.sketchpro.ui.colorpicker.utils.etdoubleclick;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The palette dialogs' title and hex field: the colour-picker library's text field, read-only until
 * double tapped.
 */
public class DoubleClickEditText extends com.dortedex.colorpickerlibs.utils.common.DoubleClickEditText {

    public DoubleClickEditText(Context context) {
        super(context);
    }

    public DoubleClickEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DoubleClickEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
