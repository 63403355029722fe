/*
 * Compact picker that shows either the three RGB bars or the three HSL bars, never both, together
 * with a hex field. Each constructor inflates the minimized layout and gives all six bars, value
 * fields, name labels and the hex field to one ColorSeekBarsController in R, G, B, H, S, L order.
 * It then wires the RGB and HSB buttons to showRgb and opens on RGB. All six channels stay
 * attached to the controller whichever group is shown; showRgb changes only visibility and button
 * text colours. Colours from the controller reach the listener set by setOnColorPickListener.
 */
package com.dortedex.colorpickerlibs.utils.seekbarscolorpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dortedex.colorpickerlibs.R;
import com.dortedex.colorpickerlibs.databinding.SeekbarsPickerMinimizeLibsBinding;
import com.dortedex.colorpickerlibs.utils.common.DoubleTapEditTextColorPicker;
import com.dortedex.colorpickerlibs.utils.interfaces.OnColorSelectedListener;

/**
 * The compact seek-bar picker: either the three RGB bars or the three HSL bars, switched with the
 * RGB/HSB buttons, and a hex field.
 */
public class SeekbarViewMinimized extends FrameLayout {

    private SeekbarsPickerMinimizeLibsBinding binding;
    private ColorSeekBarsController controller;
    private OnColorSelectedListener onColorPickListener;

    public SeekbarViewMinimized(Context context) {
        super(context);
        init(context);
    }

    public SeekbarViewMinimized(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SeekbarViewMinimized(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        binding = SeekbarsPickerMinimizeLibsBinding.inflate(LayoutInflater.from(context), this, true);
        // The *Minimized ids belong to this layout; the arrays follow the same channel order as
        // the full pickers, so index i names one channel in all three arrays.
        controller = new ColorSeekBarsController(
                new SeekBar[]{binding.seekBarRMinimized, binding.seekBarGMinimized, binding.seekBarBMinimized,
                        binding.seekBarHMinimized, binding.seekBarSMinimized, binding.seekBarLMinimized},
                new DoubleTapEditTextColorPicker[]{binding.tvValueRMinimized, binding.tvValueGMinimized, binding.tvValueBMinimized,
                        binding.tvValueHMinimized, binding.tvValueSMinimized, binding.tvValueLMinimized},
                new TextView[]{binding.tvNameRMinimized, binding.tvNameGMinimized, binding.tvNameBMinimized,
                        binding.tvNameHMinimized, binding.tvNameSMinimized, binding.tvNameLMinimized},
                binding.etHexadecimalMinimized,
                color -> {
                    // The listener is read at the moment a colour arrives, so one set after
                    // construction still gets it; with no listener the colour is dropped.
                    if (onColorPickListener != null) onColorPickListener.onColorSelected(color);
                });
        // Each tap calls showRgb even if that group is already shown, which simply reapplies the
        // same visibility.
        binding.btnRGBMinimized.setOnClickListener(v -> showRgb(true));
        binding.btnHSBMinimized.setOnClickListener(v -> showRgb(false));
        // Forces the RGB group on first display, whatever visibility the inflated layout gave the
        // two groups.
        showRgb(true);
    }

    private void showRgb(boolean isRgb) {
        // One flag drives both values, and they are always opposite, so exactly one group is
        // visible; for example, isRgb false gives rgb = GONE and hsl = VISIBLE.
        int rgb = isRgb ? VISIBLE : GONE;
        int hsl = isRgb ? GONE : VISIBLE;
        binding.RGBValueContainerMinimized.setVisibility(rgb);
        binding.HSLValueContainerMinimized.setVisibility(hsl);
        // Each bar, name label and value container of the group is set on its own, besides the
        // value container above, so no view of the hidden group stays visible wherever it sits in
        // the layout.
        for (View view : new View[]{binding.seekBarRMinimized, binding.seekBarGMinimized, binding.seekBarBMinimized,
                binding.tvNameRMinimized, binding.tvNameGMinimized, binding.tvNameBMinimized,
                binding.tvValueRContainerMinimized, binding.tvValueGContainerMinimized, binding.tvValueBContainerMinimized}) {
            view.setVisibility(rgb);
        }
        for (View view : new View[]{binding.seekBarHMinimized, binding.seekBarSMinimized, binding.seekBarLMinimized,
                binding.tvNameHMinimized, binding.tvNameSMinimized, binding.tvNameLMinimized,
                binding.tvValueHContainerMinimized, binding.tvValueSContainerMinimized, binding.tvValueLContainerMinimized}) {
            view.setVisibility(hsl);
        }
        // Colours are resolved from resources on every switch: the active mode's button text gets
        // cp_selected_blue and the other gets color_picker_bottom_icon.
        int selected = getContext().getColor(R.color.cp_selected_blue);
        int unselected = getContext().getColor(R.color.color_picker_bottom_icon);
        binding.btnTextRGBMinimized.setTextColor(isRgb ? selected : unselected);
        binding.btnTextHSBMinimized.setTextColor(isRgb ? unselected : selected);
    }

    public void setOnColorPickListener(OnColorSelectedListener onColorPickListener) {
        this.onColorPickListener = onColorPickListener;
    }

    /**
     * Shows the colour without reporting it.
     */
    public void setCurrentSelectedColor(int color) {
        // Only the controller is told; the group on screen stays as the user left it.
        controller.setColor(color);
    }
}
