/*
 * Exposes the views of the brush settings layout (R.layout.layout_brush_settings_options) as typed
 * fields, so code can read and update brush controls without looking each view up by id. Control
 * flows in through the static inflate overloads, which create the view tree, or through the bind
 * overloads, which attach to a view tree that already exists. Both paths end in ViewDataBinding,
 * which builds the concrete binding and passes every view to the protected constructor. After
 * that, callers reach the seek bars, labels, toggle button and row containers directly through the
 * public final fields.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

/**
 * Abstract, so nothing can construct it directly; a concrete subclass reached through inflate or
 * bind supplies the views. Every field is assigned exactly once in the constructor and never
 * reassigned, so a reference taken from one instance stays valid for that instance's lifetime.
 */
public abstract class LayoutBrushSettingsOptionsBinding extends ViewDataBinding {
  /**
   * Most settings follow one four-part pattern: a ConstraintLayout row container, a SeekBar for
   * input, a title TextView and a value TextView. Brush hardness is the first such row; head size,
   * max and min size, opacity, the pressure and tilt settings, spacing, stream line and the tail
   * settings repeat it.
   */
  @NonNull
  public final ConstraintLayout brushHardnessConstraintLayout;

  @NonNull
  public final SeekBar brushHardnessSeekBar;

  @NonNull
  public final TextView brushHardnessTitle;

  @NonNull
  public final TextView brushHardnessValue;

  /**
   * These five containers carry no SeekBar or TextView of their own. Their names suggest section
   * groupings of the rows below, but which rows each one holds is fixed by the layout resource,
   * not by this class.
   */
  @NonNull
  public final ConstraintLayout brushSettingsGeneralConstraintLayout;

  @NonNull
  public final ConstraintLayout brushSettingsJitterConstraintLayout;

  @NonNull
  public final ConstraintLayout brushSettingsNeonConstraintLayout;

  @NonNull
  public final ConstraintLayout brushSettingsSizeConstraintLayout;

  @NonNull
  public final ConstraintLayout brushSettingsStylusConstraintLayout;

  /**
   * In the head fall-off row, the title and value TextViews have "Distance" in their names while
   * the SeekBar and container do not. Match on the exact field names when wiring listeners.
   */
  @NonNull
  public final ConstraintLayout headFallOffConstraintLayout;

  @NonNull
  public final TextView headFallOffDistanceTitle;

  @NonNull
  public final TextView headFallOffDistanceValue;

  @NonNull
  public final SeekBar headFallOffSeekBar;

  @NonNull
  public final ConstraintLayout headSizeConstraintLayout;

  @NonNull
  public final SeekBar headSizeSeekBar;

  @NonNull
  public final TextView headSizeTitle;

  @NonNull
  public final TextView headSizeValue;

  /**
   * Fields are declared in alphabetical order rather than by row. The jitter row's title and
   * value, jitterTitle and jitterValue, therefore come after all the jitterStrength fields, even
   * though jitterSeekBar appears here.
   */
  @NonNull
  public final ConstraintLayout jitterConstraintLayout;

  @NonNull
  public final SeekBar jitterSeekBar;

  @NonNull
  public final ConstraintLayout jitterStrengthConstraintLayout;

  @NonNull
  public final SeekBar jitterStrengthSeekBar;

  @NonNull
  public final TextView jitterStrengthTitle;

  @NonNull
  public final TextView jitterStrengthValue;

  @NonNull
  public final TextView jitterTitle;

  @NonNull
  public final TextView jitterValue;

  @NonNull
  public final ConstraintLayout maxSizeConstraintLayout;

  @NonNull
  public final SeekBar maxSizeSeekBar;

  @NonNull
  public final TextView maxSizeTitle;

  @NonNull
  public final TextView maxSizeValue;

  @NonNull
  public final ConstraintLayout minSizeConstraintLayout;

  @NonNull
  public final SeekBar minSizeSeekBar;

  @NonNull
  public final TextView minSizeTitle;

  @NonNull
  public final TextView minSizeValue;

  /**
   * The neon setting breaks the row pattern: it has a title and an AppCompatToggleButton, but no
   * SeekBar and no value TextView. Its state is read from the button's checked state rather than a
   * progress value.
   */
  @NonNull
  public final TextView neonTitle;

  @NonNull
  public final AppCompatToggleButton neonToggleButton;

  @NonNull
  public final ConstraintLayout opacityConstraintLayout;

  @NonNull
  public final SeekBar opacitySeekBar;

  @NonNull
  public final TextView opacityTitle;

  @NonNull
  public final TextView opacityValue;

  @NonNull
  public final ConstraintLayout pressureOpacityConstraintLayout;

  @NonNull
  public final SeekBar pressureOpacitySeekBar;

  @NonNull
  public final TextView pressureOpacityTitle;

  @NonNull
  public final TextView pressureOpacityValue;

  @NonNull
  public final ConstraintLayout pressureSizeConstraintLayout;

  @NonNull
  public final SeekBar pressureSizeSeekBar;

  @NonNull
  public final TextView pressureSizeTitle;

  @NonNull
  public final TextView pressureSizeValue;

  /**
   * Alphabetical ordering splits the size row as well: sizeTitle and sizeValue appear after the
   * four sizeSmoothing fields.
   */
  @NonNull
  public final ConstraintLayout sizeConstraintLayout;

  @NonNull
  public final SeekBar sizeSeekBar;

  @NonNull
  public final ConstraintLayout sizeSmoothingConstraintLayout;

  @NonNull
  public final SeekBar sizeSmoothingSeekBar;

  @NonNull
  public final TextView sizeSmoothingTitle;

  @NonNull
  public final TextView sizeSmoothingValue;

  @NonNull
  public final TextView sizeTitle;

  @NonNull
  public final TextView sizeValue;

  @NonNull
  public final ConstraintLayout spacingConstraintLayout;

  @NonNull
  public final SeekBar spacingSeekBar;

  @NonNull
  public final TextView spacingTitle;

  @NonNull
  public final TextView spacingValue;

  @NonNull
  public final ConstraintLayout streamLineConstraintLayout;

  @NonNull
  public final SeekBar streamLineSeekBar;

  @NonNull
  public final TextView streamLineTitle;

  @NonNull
  public final TextView streamLineValue;

  @NonNull
  public final ConstraintLayout tailFallOffDistanceConstraintLayout;

  @NonNull
  public final SeekBar tailFallOffDistanceSeekBar;

  @NonNull
  public final TextView tailFallOffDistanceTitle;

  @NonNull
  public final TextView tailFallOffDistanceValue;

  @NonNull
  public final ConstraintLayout tailSizeConstraintLayout;

  @NonNull
  public final SeekBar tailSizeSeekBar;

  @NonNull
  public final TextView tailSizeTitle;

  @NonNull
  public final TextView tailSizeValue;

  @NonNull
  public final ConstraintLayout tiltOpacityConstraintLayout;

  @NonNull
  public final SeekBar tiltOpacitySeekBar;

  @NonNull
  public final TextView tiltOpacityTitle;

  @NonNull
  public final TextView tiltOpacityValue;

  @NonNull
  public final ConstraintLayout tiltSizeAngleConstraintLayout;

  @NonNull
  public final SeekBar tiltSizeAngleSeekBar;

  @NonNull
  public final TextView tiltSizeAngleTitle;

  @NonNull
  public final TextView tiltSizeAngleValue;

  @NonNull
  public final ConstraintLayout tiltSizeConstraintLayout;

  @NonNull
  public final SeekBar tiltSizeSeekBar;

  @NonNull
  public final TextView tiltSizeTitle;

  @NonNull
  public final TextView tiltSizeValue;

  protected LayoutBrushSettingsOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout brushHardnessConstraintLayout,
      SeekBar brushHardnessSeekBar, TextView brushHardnessTitle, TextView brushHardnessValue,
      ConstraintLayout brushSettingsGeneralConstraintLayout,
      ConstraintLayout brushSettingsJitterConstraintLayout,
      ConstraintLayout brushSettingsNeonConstraintLayout,
      ConstraintLayout brushSettingsSizeConstraintLayout,
      ConstraintLayout brushSettingsStylusConstraintLayout,
      ConstraintLayout headFallOffConstraintLayout, TextView headFallOffDistanceTitle,
      TextView headFallOffDistanceValue, SeekBar headFallOffSeekBar,
      ConstraintLayout headSizeConstraintLayout, SeekBar headSizeSeekBar, TextView headSizeTitle,
      TextView headSizeValue, ConstraintLayout jitterConstraintLayout, SeekBar jitterSeekBar,
      ConstraintLayout jitterStrengthConstraintLayout, SeekBar jitterStrengthSeekBar,
      TextView jitterStrengthTitle, TextView jitterStrengthValue, TextView jitterTitle,
      TextView jitterValue, ConstraintLayout maxSizeConstraintLayout, SeekBar maxSizeSeekBar,
      TextView maxSizeTitle, TextView maxSizeValue, ConstraintLayout minSizeConstraintLayout,
      SeekBar minSizeSeekBar, TextView minSizeTitle, TextView minSizeValue, TextView neonTitle,
      AppCompatToggleButton neonToggleButton, ConstraintLayout opacityConstraintLayout,
      SeekBar opacitySeekBar, TextView opacityTitle, TextView opacityValue,
      ConstraintLayout pressureOpacityConstraintLayout, SeekBar pressureOpacitySeekBar,
      TextView pressureOpacityTitle, TextView pressureOpacityValue,
      ConstraintLayout pressureSizeConstraintLayout, SeekBar pressureSizeSeekBar,
      TextView pressureSizeTitle, TextView pressureSizeValue,
      ConstraintLayout sizeConstraintLayout, SeekBar sizeSeekBar,
      ConstraintLayout sizeSmoothingConstraintLayout, SeekBar sizeSmoothingSeekBar,
      TextView sizeSmoothingTitle, TextView sizeSmoothingValue, TextView sizeTitle,
      TextView sizeValue, ConstraintLayout spacingConstraintLayout, SeekBar spacingSeekBar,
      TextView spacingTitle, TextView spacingValue, ConstraintLayout streamLineConstraintLayout,
      SeekBar streamLineSeekBar, TextView streamLineTitle, TextView streamLineValue,
      ConstraintLayout tailFallOffDistanceConstraintLayout, SeekBar tailFallOffDistanceSeekBar,
      TextView tailFallOffDistanceTitle, TextView tailFallOffDistanceValue,
      ConstraintLayout tailSizeConstraintLayout, SeekBar tailSizeSeekBar, TextView tailSizeTitle,
      TextView tailSizeValue, ConstraintLayout tiltOpacityConstraintLayout,
      SeekBar tiltOpacitySeekBar, TextView tiltOpacityTitle, TextView tiltOpacityValue,
      ConstraintLayout tiltSizeAngleConstraintLayout, SeekBar tiltSizeAngleSeekBar,
      TextView tiltSizeAngleTitle, TextView tiltSizeAngleValue,
      ConstraintLayout tiltSizeConstraintLayout, SeekBar tiltSizeSeekBar, TextView tiltSizeTitle,
      TextView tiltSizeValue) {
    // The superclass takes the binding component, the root view and the count of observable local
    // fields that ViewDataBinding tracks for change notification. It runs before any field is set,
    // as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.brushHardnessConstraintLayout = brushHardnessConstraintLayout;
    this.brushHardnessSeekBar = brushHardnessSeekBar;
    this.brushHardnessTitle = brushHardnessTitle;
    this.brushHardnessValue = brushHardnessValue;
    this.brushSettingsGeneralConstraintLayout = brushSettingsGeneralConstraintLayout;
    this.brushSettingsJitterConstraintLayout = brushSettingsJitterConstraintLayout;
    this.brushSettingsNeonConstraintLayout = brushSettingsNeonConstraintLayout;
    this.brushSettingsSizeConstraintLayout = brushSettingsSizeConstraintLayout;
    this.brushSettingsStylusConstraintLayout = brushSettingsStylusConstraintLayout;
    this.headFallOffConstraintLayout = headFallOffConstraintLayout;
    this.headFallOffDistanceTitle = headFallOffDistanceTitle;
    this.headFallOffDistanceValue = headFallOffDistanceValue;
    this.headFallOffSeekBar = headFallOffSeekBar;
    this.headSizeConstraintLayout = headSizeConstraintLayout;
    this.headSizeSeekBar = headSizeSeekBar;
    this.headSizeTitle = headSizeTitle;
    this.headSizeValue = headSizeValue;
    this.jitterConstraintLayout = jitterConstraintLayout;
    this.jitterSeekBar = jitterSeekBar;
    this.jitterStrengthConstraintLayout = jitterStrengthConstraintLayout;
    this.jitterStrengthSeekBar = jitterStrengthSeekBar;
    this.jitterStrengthTitle = jitterStrengthTitle;
    this.jitterStrengthValue = jitterStrengthValue;
    this.jitterTitle = jitterTitle;
    this.jitterValue = jitterValue;
    this.maxSizeConstraintLayout = maxSizeConstraintLayout;
    this.maxSizeSeekBar = maxSizeSeekBar;
    this.maxSizeTitle = maxSizeTitle;
    this.maxSizeValue = maxSizeValue;
    this.minSizeConstraintLayout = minSizeConstraintLayout;
    this.minSizeSeekBar = minSizeSeekBar;
    this.minSizeTitle = minSizeTitle;
    this.minSizeValue = minSizeValue;
    this.neonTitle = neonTitle;
    this.neonToggleButton = neonToggleButton;
    this.opacityConstraintLayout = opacityConstraintLayout;
    this.opacitySeekBar = opacitySeekBar;
    this.opacityTitle = opacityTitle;
    this.opacityValue = opacityValue;
    this.pressureOpacityConstraintLayout = pressureOpacityConstraintLayout;
    this.pressureOpacitySeekBar = pressureOpacitySeekBar;
    this.pressureOpacityTitle = pressureOpacityTitle;
    this.pressureOpacityValue = pressureOpacityValue;
    this.pressureSizeConstraintLayout = pressureSizeConstraintLayout;
    this.pressureSizeSeekBar = pressureSizeSeekBar;
    this.pressureSizeTitle = pressureSizeTitle;
    this.pressureSizeValue = pressureSizeValue;
    this.sizeConstraintLayout = sizeConstraintLayout;
    this.sizeSeekBar = sizeSeekBar;
    this.sizeSmoothingConstraintLayout = sizeSmoothingConstraintLayout;
    this.sizeSmoothingSeekBar = sizeSmoothingSeekBar;
    this.sizeSmoothingTitle = sizeSmoothingTitle;
    this.sizeSmoothingValue = sizeSmoothingValue;
    this.sizeTitle = sizeTitle;
    this.sizeValue = sizeValue;
    this.spacingConstraintLayout = spacingConstraintLayout;
    this.spacingSeekBar = spacingSeekBar;
    this.spacingTitle = spacingTitle;
    this.spacingValue = spacingValue;
    this.streamLineConstraintLayout = streamLineConstraintLayout;
    this.streamLineSeekBar = streamLineSeekBar;
    this.streamLineTitle = streamLineTitle;
    this.streamLineValue = streamLineValue;
    this.tailFallOffDistanceConstraintLayout = tailFallOffDistanceConstraintLayout;
    this.tailFallOffDistanceSeekBar = tailFallOffDistanceSeekBar;
    this.tailFallOffDistanceTitle = tailFallOffDistanceTitle;
    this.tailFallOffDistanceValue = tailFallOffDistanceValue;
    this.tailSizeConstraintLayout = tailSizeConstraintLayout;
    this.tailSizeSeekBar = tailSizeSeekBar;
    this.tailSizeTitle = tailSizeTitle;
    this.tailSizeValue = tailSizeValue;
    this.tiltOpacityConstraintLayout = tiltOpacityConstraintLayout;
    this.tiltOpacitySeekBar = tiltOpacitySeekBar;
    this.tiltOpacityTitle = tiltOpacityTitle;
    this.tiltOpacityValue = tiltOpacityValue;
    this.tiltSizeAngleConstraintLayout = tiltSizeAngleConstraintLayout;
    this.tiltSizeAngleSeekBar = tiltSizeAngleSeekBar;
    this.tiltSizeAngleTitle = tiltSizeAngleTitle;
    this.tiltSizeAngleValue = tiltSizeAngleValue;
    this.tiltSizeConstraintLayout = tiltSizeConstraintLayout;
    this.tiltSizeSeekBar = tiltSizeSeekBar;
    this.tiltSizeTitle = tiltSizeTitle;
    this.tiltSizeValue = tiltSizeValue;
  }

  /**
   * Inflates the layout under an optional parent. With attachToRoot true and a non-null root, the
   * inflated tree is added to root. With root null, no parent layout parameters are applied.
   */
  @NonNull
  public static LayoutBrushSettingsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, which is whatever was last set
    // through setDefaultComponent and may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutBrushSettingsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_brush_settings_options and returns the binding
    // created for that layout. The explicit type argument fixes the result type, so no cast is
    // needed here.
    return ViewDataBinding.<LayoutBrushSettingsOptionsBinding>inflateInternal(inflater, R.layout.layout_brush_settings_options, root, attachToRoot, component);
  }

  /**
   * Convenience form with no parent. The returned root view is detached, so the caller must add
   * binding.getRoot() to a view hierarchy for it to be shown.
   */
  @NonNull
  public static LayoutBrushSettingsOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutBrushSettingsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the layout's root parameters are not resolved
    // against any parent at inflation time. The caller sets or receives layout parameters when the
    // view is added.
    return ViewDataBinding.<LayoutBrushSettingsOptionsBinding>inflateInternal(inflater, R.layout.layout_brush_settings_options, null, false, component);
  }

  /**
   * Binds to a view that already exists, such as one inflated elsewhere, instead of creating one.
   * The view is expected to be the root of an instance of this layout, since the lookup is keyed
   * on that layout id.
   */
  public static LayoutBrushSettingsOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutBrushSettingsOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call is given this layout's id and returns the general ViewDataBinding type,
    // so the result is cast down to this class. The cast only succeeds if the binding created for
    // the view really belongs to this layout.
    return (LayoutBrushSettingsOptionsBinding)bind(component, view, R.layout.layout_brush_settings_options);
  }
}
