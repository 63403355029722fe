/*
 * Holds typed, non-null references to the id'd views of the guide bottom options layout: a card,
 * three container rows, and a label, seek bar and value text for opacity, thickness and grid size.
 * Callers get an instance from one of the inflate overloads, which inflate
 * R.layout.layout_tab_guide_bottom_options, or from bind, which wraps a view tree that already
 * exists. The generated subclass fills every final field once, in the constructor. The class has
 * no variable setters, so it serves only as a view holder.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract so that the generated subclass can look up each view by slot index and pass it up.
 * Every field is final and set once, so a reference read after construction never changes for the
 * life of this binding.
 */
public abstract class LayoutTabGuideBottomOptionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView guideBottomOptionsCardView;

  @NonNull
  public final TextView guideGridSizeText;

  @NonNull
  public final TextView guideOpacityText;

  @NonNull
  public final ConstraintLayout guideOptionsGridSizeConLayout;

  @NonNull
  public final ConstraintLayout guideOptionsOpacityConLayout;

  @NonNull
  public final ConstraintLayout guideOptionsThicknessConLayout;

  @NonNull
  public final TextView guideThicknessText;

  @NonNull
  public final AppCompatSeekBar seekBarGuideGridSize;

  @NonNull
  public final AppCompatSeekBar seekBarGuideOpacity;

  @NonNull
  public final AppCompatSeekBar seekBarGuideThickness;

  @NonNull
  public final TextView tvGuideGridSizeVal;

  @NonNull
  public final TextView tvGuideOpacityVal;

  @NonNull
  public final TextView tvGuideThicknessVal;

  /**
   * _localFieldCount tells the base class how many observable fields to watch, and the subclass
   * passes 0. The views arrive already found and cast, in alphabetical order of their ids, and are
   * only stored here.
   */
  protected LayoutTabGuideBottomOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView guideBottomOptionsCardView, TextView guideGridSizeText, TextView guideOpacityText,
      ConstraintLayout guideOptionsGridSizeConLayout, ConstraintLayout guideOptionsOpacityConLayout,
      ConstraintLayout guideOptionsThicknessConLayout, TextView guideThicknessText,
      AppCompatSeekBar seekBarGuideGridSize, AppCompatSeekBar seekBarGuideOpacity,
      AppCompatSeekBar seekBarGuideThickness, TextView tvGuideGridSizeVal, TextView tvGuideOpacityVal,
      TextView tvGuideThicknessVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideBottomOptionsCardView = guideBottomOptionsCardView;
    this.guideGridSizeText = guideGridSizeText;
    this.guideOpacityText = guideOpacityText;
    this.guideOptionsGridSizeConLayout = guideOptionsGridSizeConLayout;
    this.guideOptionsOpacityConLayout = guideOptionsOpacityConLayout;
    this.guideOptionsThicknessConLayout = guideOptionsThicknessConLayout;
    this.guideThicknessText = guideThicknessText;
    this.seekBarGuideGridSize = seekBarGuideGridSize;
    this.seekBarGuideOpacity = seekBarGuideOpacity;
    this.seekBarGuideThickness = seekBarGuideThickness;
    this.tvGuideGridSizeVal = tvGuideGridSizeVal;
    this.tvGuideOpacityVal = tvGuideOpacityVal;
    this.tvGuideThicknessVal = tvGuideThicknessVal;
  }

  @NonNull
  public static LayoutTabGuideBottomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, or
    // null if nothing was set, which is fine because the layout uses no binding adapters that need
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTabGuideBottomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for its root. With attachToRoot false, root only supplies layout parameters, and the caller
    // must add getRoot() to a parent itself.
    return ViewDataBinding.<LayoutTabGuideBottomOptionsBinding>inflateInternal(inflater, R.layout.layout_tab_guide_bottom_options, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTabGuideBottomOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTabGuideBottomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent-derived layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<LayoutTabGuideBottomOptionsBinding>inflateInternal(inflater, R.layout.layout_tab_guide_bottom_options, null, false, component);
  }

  public static LayoutTabGuideBottomOptionsBinding bind(@NonNull View view) {
    // Nothing is inflated here. The binding is built over an existing view tree that must have
    // come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTabGuideBottomOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding class from the layout id, so the cast holds only because
    // this layout's own id is passed.
    return (LayoutTabGuideBottomOptionsBinding)bind(component, view, R.layout.layout_tab_guide_bottom_options);
  }
}
