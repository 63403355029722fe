/*
 * Callbacks the gradient picker raises for chosen gradients, eye dropper requests and premium
 * upgrades.
 */
package com.dortedex.sketchpro.ui.dialogs.gradientColorPicker;

public interface GradientColorClickListener {

    void onGradientColorClicked(GradientColorPickerModel gradientColorPickerModel);

    void openEyeDropper(boolean isForText);

    void onUpgradePremium();
}
