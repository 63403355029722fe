/*
 * Keeps the gradient being edited and a palette of saved gradients in a static list shared through
 * one instance. getGradientPalette reloads that list from SharedPref. addGradientColorToPalette
 * puts a new gradient first, trims the list to 30 and writes it back at once. Two gradients match
 * when their colors, stop ratios and linear-or-radial flag are all equal, which keeps duplicates
 * out. Counting and searching use the list as last loaded or changed.
 */
package com.dortedex.sketchpro.ui.dialogs.gradientColorPicker;

import android.content.Context;
import android.graphics.Color;

import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;

import java.util.ArrayList;
import java.util.Arrays;

public class GradientCPManager {
    private final SharedPref sharedPref;
    /**
     * Created on the first getInstance call; later calls return it and ignore their context.
     */
    private static GradientCPManager instance;
    private GradientColorPickerModel currentGradientModel;
    /**
     * Starts empty and stays so until getGradientPalette replaces it with the stored list.
     */
    private static ArrayList<GradientColorPickerModel> gradientColorPalette = new ArrayList<>();
    private Context context;

    private GradientCPManager(Context ctx) {
        context = ctx;
        sharedPref = SharedPref.getInstance(context);
        // Default gradient: red at ratio 0 to yellow at ratio 1, no slider button selected, red as
        // the picked color.
        int[] gradientColorArray = {Color.RED, Color.YELLOW};
        currentGradientModel = new GradientColorPickerModel();
        currentGradientModel.setGradientColorArray(gradientColorArray);
        currentGradientModel.setGradientRatiosArray(new float[]{0f, 1f});
        currentGradientModel.setSelectedButtonID(GradientSliderView.GradientButtonID.NONE);
        currentGradientModel.setSelectedColor(Color.RED);
    }

    public static GradientCPManager getInstance(Context context) {
        if (instance != null) return instance;
        instance = new GradientCPManager(context);
        return instance;
    }

    public GradientColorPickerModel getCurrentGradientModel() {
        return currentGradientModel;
    }

    public void setCurrentGradientModel(GradientColorPickerModel currentGradientModel) {
        this.currentGradientModel = currentGradientModel;
    }

    public ArrayList<GradientColorPickerModel> getGradientPalette() {
        // Replaces the shared list with a fresh read on every call.
        gradientColorPalette = sharedPref.readGradientPaletteArray();
        return gradientColorPalette;
    }

    public boolean isContainCurrentGradientModel() {
        return checkExist(getCurrentGradientModel());
    }

    /**
     * Null slots are skipped, so this can be less than the list size.
     */
    public int getCountOfGradientColors() {
        int count = 0;
        for (GradientColorPickerModel e : gradientColorPalette) {
            if(e != null) {
                count++;
            }
        }
        return count;
    }

    public void saveGradientPalette() {
        sharedPref.writeGradientPaletteArray(gradientColorPalette);
    }

    public void addGradientColorToPalette(GradientColorPickerModel  gradientColorModel) {
        // A duplicate is ignored: nothing moves and nothing is written.
        if(!checkExist(gradientColorModel)) {
            gradientColorPalette.add(0, gradientColorModel);
            removeExtraElements();
            saveGradientPalette();
        }
    }

    private boolean checkExist(GradientColorPickerModel passedModel) {
        boolean isExist = false;
        // Returns on the first entry that matches element by element; null entries or entries with
        // null arrays never match.
        for (GradientColorPickerModel e : gradientColorPalette) {
            if(e != null && e.getGradientColorArray() != null && e.getGradientRatiosArray() != null &&
                    Arrays.equals(e.getGradientColorArray(), passedModel.getGradientColorArray()) &&
                    Arrays.equals(e.getGradientRatiosArray(), passedModel.getGradientRatiosArray())) {
                if(e.isLinearGradient() == passedModel.isLinearGradient()) {
                    isExist = true;
                    break;
                }
            }
        }
        return isExist;
    }

    /**
     * Same test as checkExist for one pair, but any exception gives false.
     */
    public boolean checkEqual(GradientColorPickerModel e , GradientColorPickerModel passedModel) {
        try {
            return (e != null && e.getGradientColorArray() != null && e.getGradientRatiosArray() != null &&
                    Arrays.equals(e.getGradientColorArray(), passedModel.getGradientColorArray()) &&
                    Arrays.equals(e.getGradientRatiosArray(), passedModel.getGradientRatiosArray()) && e.isLinearGradient() == passedModel.isLinearGradient());
        } catch (Exception exception) {
            return false;
        }
    }

    /**
     * Removes index 30 and repeats until at most 30 remain, so adding to a full list of 30 drops
     * the oldest once.
     */
    private void removeExtraElements() {
        if(gradientColorPalette.size() > 30) {
            gradientColorPalette.remove(30);
            removeExtraElements();
        }
    }
}
