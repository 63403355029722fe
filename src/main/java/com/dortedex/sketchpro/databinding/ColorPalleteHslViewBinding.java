/*
 * Holds typed references to the views of the color_pallete_hsl_view layout, namely a
 * BrightnessColorPickerView, a ColorPickRing, a CardView and their FrameLayout container. It also
 * offers static factories that inflate the layout or attach to an existing view. A subclass
 * resolves the four views and passes them to the constructor, which keeps them in public final
 * fields. Component-less overloads fetch DataBindingUtil's default component and delegate to the
 * overloads that pass the layout resource to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.colorpicker.circlehslpicker.BrightnessColorPickerView;
import com.dortedex.sketchpro.ui.colorpicker.circlehslpicker.ColorPickRing;

/**
 * Abstract; a subclass locates the views, while this type fixes their names and types.
 */
public abstract class ColorPalleteHslViewBinding extends ViewDataBinding {
  @NonNull
  public final BrightnessColorPickerView brightnessColorPicker;

  @NonNull
  public final FrameLayout mainView;

  @NonNull
  public final CardView mainViewCard;

  @NonNull
  public final ColorPickRing ringView;

  /**
   * The parameter order must match the positional arguments a subclass passes, since each view
   * lands in the field at its position.
   */
  protected ColorPalleteHslViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BrightnessColorPickerView brightnessColorPicker, FrameLayout mainView,
      CardView mainViewCard, ColorPickRing ringView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brightnessColorPicker = brightnessColorPicker;
    this.mainView = mainView;
    this.mainViewCard = mainViewCard;
    this.ringView = ringView;
  }

  @NonNull
  public static ColorPalleteHslViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not register one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColorPalleteHslViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Under LayoutInflater rules, root supplies layout params, and the tree is attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ColorPalleteHslViewBinding>inflateInternal(inflater, R.layout.color_pallete_hsl_view, root, attachToRoot, component);
  }

  @NonNull
  public static ColorPalleteHslViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColorPalleteHslViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree that the caller must add to a parent.
    return ViewDataBinding.<ColorPalleteHslViewBinding>inflateInternal(inflater, R.layout.color_pallete_hsl_view, null, false, component);
  }

  public static ColorPalleteHslViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorPalleteHslViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Downcast because ViewDataBinding.bind returns the base type.
    return (ColorPalleteHslViewBinding)bind(component, view, R.layout.color_pallete_hsl_view);
  }
}
