/*
 * Base type for the brush-stroke settings layout binding, with static factories that inflate
 * R.layout.layout_brush_settings_brush_stoke or bind an already inflated view. Every overload
 * funnels into inflateInternal or ViewDataBinding.bind with this layout's id, and the short forms
 * supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

/**
 * Binding for layout_brush_settings_brush_stoke, included by the brush dialogs as
 * brushSettingBrushStrokeView. It declares no view with an id that code reads, so it carries only its root.
 */
public abstract class LayoutBrushSettingsBrushStokeBinding extends ViewDataBinding {
  protected LayoutBrushSettingsBrushStokeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The count reaches ViewDataBinding unchanged; the concrete binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutBrushSettingsBrushStokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBrushSettingsBrushStokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root becomes a child of root. Otherwise root only
    // supplies its layout parameters.
    return ViewDataBinding.<LayoutBrushSettingsBrushStokeBinding>inflateInternal(inflater, R.layout.layout_brush_settings_brush_stoke, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBrushSettingsBrushStokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBrushSettingsBrushStokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<LayoutBrushSettingsBrushStokeBinding>inflateInternal(inflater, R.layout.layout_brush_settings_brush_stoke, null, false, component);
  }

  public static LayoutBrushSettingsBrushStokeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBrushSettingsBrushStokeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for the view, and the cast then
    // assumes it is this one.
    return (LayoutBrushSettingsBrushStokeBinding)bind(component, view, R.layout.layout_brush_settings_brush_stoke);
  }
}
