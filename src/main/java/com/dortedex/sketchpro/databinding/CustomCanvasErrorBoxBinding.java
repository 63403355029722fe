/*
 * Gives custom_canvas_error_box a typed binding with no view fields, and static factories for it.
 * Inflating goes through ViewDataBinding.inflateInternal with R.layout.custom_canvas_error_box,
 * and binding an existing view goes through ViewDataBinding.bind with the same id. The overloads
 * lacking a component fill in DataBindingUtil.getDefaultComponent().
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
 * Binding for custom_canvas_error_box. It declares no view with an id that code reads, so it carries only its root.
 */
public abstract class CustomCanvasErrorBoxBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; there are no fields to set.
   */
  protected CustomCanvasErrorBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomCanvasErrorBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot are passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCanvasErrorBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomCanvasErrorBoxBinding>inflateInternal(inflater, R.layout.custom_canvas_error_box, root, attachToRoot, component);
  }

  @NonNull
  public static CustomCanvasErrorBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCanvasErrorBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root comes back detached.
    return ViewDataBinding.<CustomCanvasErrorBoxBinding>inflateInternal(inflater, R.layout.custom_canvas_error_box, null, false, component);
  }

  public static CustomCanvasErrorBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomCanvasErrorBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library finds for this layout id on the given view.
    return (CustomCanvasErrorBoxBinding)bind(component, view, R.layout.custom_canvas_error_box);
  }
}
