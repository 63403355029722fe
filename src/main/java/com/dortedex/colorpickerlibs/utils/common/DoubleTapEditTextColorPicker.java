package com.dortedex.colorpickerlibs.utils.common;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * The numeric value field next to a colour seek bar (0-360 at most, so three digits). It shows the
 * value read-only and becomes editable on a double tap, like DoubleClickEditText.
 */
public class DoubleTapEditTextColorPicker extends DoubleClickEditText {

    public DoubleTapEditTextColorPicker(Context context) {
        super(context);
        init();
    }

    public DoubleTapEditTextColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DoubleTapEditTextColorPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setEditInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
    }

    /**
     * The typed number, or fallback when the field holds none.
     */
    public int getIntValue(int fallback) {
        try {
            return Integer.parseInt(getText() == null ? "" : getText().toString().trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
