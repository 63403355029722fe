/*
 * Hosts a six-bar RGB/HSL picker and a compact SeekbarViewMinimized in one FrameLayout, and
 * switches between them. Each constructor inflates the layout into this view. It then hands the
 * six bars, their value fields, their name labels and the hex field to one
 * ColorSeekBarsController. Colours from the controller and from the minimized picker both pass
 * through onUserColor to the single outside listener. setCurrentSelectedColor pushes one colour
 * into both the controller and the minimized picker, so the two halves always hold the same value.
 */
package com.dortedex.colorpickerlibs.utils.seekbarscolorpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dortedex.colorpickerlibs.databinding.SeekbarsPickerLibsBinding;
import com.dortedex.colorpickerlibs.utils.common.DoubleTapEditTextColorPicker;
import com.dortedex.colorpickerlibs.utils.interfaces.OnColorSelectedListener;

/**
 * The tablet's linear picker: all six RGB/HSL seek bars with value fields and a hex field, or, in
 * the minimized version, the compact SeekbarViewMinimized in their place.
 */
public class SeekBarsLinearColorPickerView extends FrameLayout {

    private SeekbarsPickerLibsBinding binding;
    private ColorSeekBarsController controller;
    private OnColorSelectedListener onColorPickListener;

    public SeekBarsLinearColorPickerView(Context context) {
        super(context);
        init(context);
    }

    public SeekBarsLinearColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SeekBarsLinearColorPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Passing this as parent with attach set to true places the inflated layout inside the
        // FrameLayout, and the binding is kept so later calls can reach the containers.
        binding = SeekbarsPickerLibsBinding.inflate(LayoutInflater.from(context), this, true);
        // The three arrays are built in the same R, G, B, H, S, L order, so index i in each names
        // one channel's bar, value field and label; the phone and minimized pickers use the same
        // order.
        controller = new ColorSeekBarsController(
                new SeekBar[]{binding.seekBarR, binding.seekBarG, binding.seekBarB, binding.seekBarH, binding.seekBarS, binding.seekBarL},
                new DoubleTapEditTextColorPicker[]{binding.tvValueR, binding.tvValueG, binding.tvValueB, binding.tvValueH, binding.tvValueS, binding.tvValueL},
                new TextView[]{binding.tvNameR, binding.tvNameG, binding.tvNameB, binding.tvNameH, binding.tvNameS, binding.tvNameL},
                binding.etHexadecimal,
                this::onUserColor);
        // The minimized picker reports through the same method, so the host sees one listener
        // whichever version is on screen.
        binding.seekBarsPickerMinimized.setOnColorPickListener(this::onUserColor);
        // Starts in the full version: the six bars and the hex field are visible and the minimized
        // container is gone.
        setMinimized(false);
    }

    private void onUserColor(int color) {
        // The listener is null until setOnColorPickListener runs, and colours picked before then
        // are dropped.
        if (onColorPickListener != null) onColorPickListener.onColorSelected(color);
    }

    private void setMinimized(boolean isMinimizeVersion) {
        // GONE rather than INVISIBLE, so the hidden version takes no layout space.
        binding.seekBarContainerView3.setVisibility(isMinimizeVersion ? GONE : VISIBLE);
        binding.hexadecimalContainer.setVisibility(isMinimizeVersion ? GONE : VISIBLE);
        binding.seekBarsPickerMinimizeContainer.setVisibility(isMinimizeVersion ? VISIBLE : GONE);
    }

    public void setOnColorPickListener(OnColorSelectedListener onColorPickListener) {
        this.onColorPickListener = onColorPickListener;
    }

    /**
     * Shows the colour without reporting it, in the full or the minimized version.
     */
    public void setCurrentSelectedColor(int color, boolean isMinimizeVersion) {
        setMinimized(isMinimizeVersion);
        controller.setColor(color);
        // Both pickers get the colour on every call, whichever of them is currently visible.
        binding.seekBarsPickerMinimized.setCurrentSelectedColor(color);
    }
}
