package com.dortedex.sketchpro.ui.colorpicker.colorwheel;

import android.content.Context;
import android.util.AttributeSet;

import com.dortedex.colorpickerlibs.utils.squarecolorpikcer.SquareColorPickerView;

/**
 * The palette dialogs' square picker: the colour-picker library's saturation/brightness square
 * with its hue bar.
 */
public class SquareColorPicker extends SquareColorPickerView {

    public SquareColorPicker(Context context) {
        super(context);
    }

    public SquareColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareColorPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
