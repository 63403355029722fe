/*
 * Same arrangement as the tablet picker but with no minimized mode. Each constructor inflates the
 * phone layout into this FrameLayout and gives the six bars, value fields, name labels and hex
 * field to a ColorSeekBarsController in R, G, B, H, S, L order. Colours the controller reports are
 * forwarded to the listener set with setOnColorPickListener, and setCurrentSelectedColor passes a
 * colour back into the controller.
 */
package com.dortedex.colorpickerlibs.utils.seekbarscolorpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dortedex.colorpickerlibs.databinding.SeekbarsPickerLibsPhoneBinding;
import com.dortedex.colorpickerlibs.utils.common.DoubleTapEditTextColorPicker;
import com.dortedex.colorpickerlibs.utils.interfaces.OnColorSelectedListener;

/**
 * The phone's linear picker: RGB and HSL seek bars with their value fields and a hex field.
 */
public class SeekBarsLinearColorPickerViewPhone extends FrameLayout {

    private SeekbarsPickerLibsPhoneBinding binding;
    private ColorSeekBarsController controller;
    private OnColorSelectedListener onColorPickListener;

    public SeekBarsLinearColorPickerViewPhone(Context context) {
        super(context);
        init(context);
    }

    public SeekBarsLinearColorPickerViewPhone(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SeekBarsLinearColorPickerViewPhone(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // With attach set to true the inflated layout becomes a child of this FrameLayout, so no
        // separate addView is needed.
        binding = SeekbarsPickerLibsPhoneBinding.inflate(LayoutInflater.from(context), this, true);
        controller = new ColorSeekBarsController(
                new SeekBar[]{binding.seekBarR, binding.seekBarG, binding.seekBarB, binding.seekBarH, binding.seekBarS, binding.seekBarL},
                new DoubleTapEditTextColorPicker[]{binding.tvValueR, binding.tvValueG, binding.tvValueB, binding.tvValueH, binding.tvValueS, binding.tvValueL},
                new TextView[]{binding.tvNameR, binding.tvNameG, binding.tvNameB, binding.tvNameH, binding.tvNameS, binding.tvNameL},
                binding.etHexadecimal,
                color -> {
                    // The listener field is read on each call rather than captured when the
                    // controller is built, so a listener set later still receives colours; while
                    // it is null, colours are dropped.
                    if (onColorPickListener != null) onColorPickListener.onColorSelected(color);
                });
    }

    public void setOnColorPickListener(OnColorSelectedListener onColorPickListener) {
        // Replaces any earlier listener; passing null stops forwarding.
        this.onColorPickListener = onColorPickListener;
    }

    /**
     * Shows the colour without reporting it. The window size is the one the host lays the picker
     * out for; the bars fill the width they are given.
     */
    public void setCurrentSelectedColor(int color, int windowWidth, int windowHeight) {
        controller.setColor(color);
    }
}
