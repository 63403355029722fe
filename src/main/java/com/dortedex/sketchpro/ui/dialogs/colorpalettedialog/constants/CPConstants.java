package com.dortedex.sketchpro.ui.dialogs.colorpalettedialog.constants;

import com.dortedex.sketchpro.ui.dialogs.gradientColorPicker.GradientColorPickerModel;

import java.util.ArrayList;

/**
 * Starting contents of the recent-colour and gradient palettes: PALETTE_SIZE empty slots each. An
 * empty colour slot is 0; an empty gradient slot is null.
 */
public class CPConstants {

    private static final int PALETTE_SIZE = 30;

    public static ArrayList<Integer> getEmptyColorPalette() {
        ArrayList<Integer> palette = new ArrayList<>();
        for (int i = 0; i < PALETTE_SIZE; i++) {
            palette.add(0);
        }
        return palette;
    }

    public static ArrayList<GradientColorPickerModel> getEmptyGradientPalette() {
        ArrayList<GradientColorPickerModel> palette = new ArrayList<>();
        for (int i = 0; i < PALETTE_SIZE; i++) {
            palette.add(null);
        }
        return palette;
    }
}
