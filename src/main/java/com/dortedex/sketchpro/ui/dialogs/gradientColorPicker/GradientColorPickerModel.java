/*
 * Plain holder of one gradient with no checks of its own: each setter stores what it is given, and
 * nothing ties the colour and ratio arrays together, so whoever sets them keeps them the same
 * length.
 */
package com.dortedex.sketchpro.ui.dialogs.gradientColorPicker;

/**
 * One gradient: its colours with their stop ratios (same length, from 0 to 1), linear or radial,
 * and which slider button and colour were selected when it was made.
 */
public class GradientColorPickerModel {
    /**
     * Null until set; the getter returns this same array, so changing it changes the model.
     */
    private int[] gradientColorArray;
    private float[] gradientRatiosArray;
    private int selectedButtonID;
    private int selectedColor;
    /**
     * A new model is linear until setLinearGradient(false) makes it radial.
     */
    private boolean isLinearGradient = true;

    public GradientColorPickerModel() {
    }

    public int[] getGradientColorArray() {
        return gradientColorArray;
    }

    public void setGradientColorArray(int[] gradientColorArray) {
        this.gradientColorArray = gradientColorArray;
    }

    public float[] getGradientRatiosArray() {
        return gradientRatiosArray;
    }

    public void setGradientRatiosArray(float[] gradientRatiosArray) {
        this.gradientRatiosArray = gradientRatiosArray;
    }

    public int getSelectedButtonID() {
        return selectedButtonID;
    }

    public void setSelectedButtonID(int selectedButtonID) {
        this.selectedButtonID = selectedButtonID;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public boolean isLinearGradient() {
        return isLinearGradient;
    }

    public void setLinearGradient(boolean linearGradient) {
        isLinearGradient = linearGradient;
    }
}
