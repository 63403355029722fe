/*
 * Holds typed references to the views of the drawing_guide_settings_top_action_bar layout so
 * callers can reach them without findViewById. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(), and bind wraps a view tree that is already
 * inflated. DrawingGuideSettingsTopActionBarBindingImpl builds the instance and passes each view
 * to the protected constructor, which assigns the final fields once.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public abstract class DrawingGuideSettingsTopActionBarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnGuideColorPicker;

  @NonNull
  public final LinearLayout btnGuideSettings2DGrid;

  @NonNull
  public final RelativeLayout btnGuideSettingsBack;

  @NonNull
  public final LinearLayout btnGuideSettingsIsometricGrid;

  @NonNull
  public final RelativeLayout btnGuideSettingsNext;

  /**
   * The layout's root view. The Impl fills it from bindings[0], the slot mapBindings reserves for
   * the root, and then clears its tag.
   */
  @NonNull
  public final ConstraintLayout guideSettingsTopActionBarConstraintLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView im2DGrid;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imColorPicker;

  @NonNull
  public final ImageView imIsometric;

  @NonNull
  public final ImageView imNext;

  @NonNull
  public final TextView text2DGrid;

  @NonNull
  public final TextView textIsometric;

  /**
   * Views are passed by position, so this order must match the casts in the Impl's super call.
   * Swapping two views of the same type would still compile and bind the wrong one.
   */
  protected DrawingGuideSettingsTopActionBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnGuideColorPicker, LinearLayout btnGuideSettings2DGrid,
      RelativeLayout btnGuideSettingsBack, LinearLayout btnGuideSettingsIsometricGrid,
      RelativeLayout btnGuideSettingsNext, ConstraintLayout guideSettingsTopActionBarConstraintLayout,
      TextView headerText, ImageView im2DGrid, ImageView imBack, ImageView imColorPicker,
      ImageView imIsometric, ImageView imNext, TextView text2DGrid, TextView textIsometric) {
    // The Impl passes 0 for _localFieldCount because the layout has no observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGuideColorPicker = btnGuideColorPicker;
    this.btnGuideSettings2DGrid = btnGuideSettings2DGrid;
    this.btnGuideSettingsBack = btnGuideSettingsBack;
    this.btnGuideSettingsIsometricGrid = btnGuideSettingsIsometricGrid;
    this.btnGuideSettingsNext = btnGuideSettingsNext;
    this.guideSettingsTopActionBarConstraintLayout = guideSettingsTopActionBarConstraintLayout;
    this.headerText = headerText;
    this.im2DGrid = im2DGrid;
    this.imBack = imBack;
    this.imColorPicker = imColorPicker;
    this.imIsometric = imIsometric;
    this.imNext = imNext;
    this.text2DGrid = text2DGrid;
    this.textIsometric = textIsometric;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static DrawingGuideSettingsTopActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawingGuideSettingsTopActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal creates, so it must stay the id
    // this class was generated for.
    return ViewDataBinding.<DrawingGuideSettingsTopActionBarBinding>inflateInternal(inflater, R.layout.drawing_guide_settings_top_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static DrawingGuideSettingsTopActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawingGuideSettingsTopActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<DrawingGuideSettingsTopActionBarBinding>inflateInternal(inflater, R.layout.drawing_guide_settings_top_action_bar, null, false, component);
  }

  /**
   * view must be the root of an already inflated copy of this layout; the default component is
   * used.
   */
  public static DrawingGuideSettingsTopActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawingGuideSettingsTopActionBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is this type.
    return (DrawingGuideSettingsTopActionBarBinding)bind(component, view, R.layout.drawing_guide_settings_top_action_bar);
  }
}
