/*
 * Gives custom_canvas_recyclerview a typed binding with no view fields, with static factories to
 * create it. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.custom_canvas_recyclerview, and the bind overloads reach ViewDataBinding.bind with that
 * id. Those without a component argument use DataBindingUtil.getDefaultComponent().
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
 * Binding for custom_canvas_recyclerview. It declares no view with an id that code reads, so it carries only its root.
 */
public abstract class CustomCanvasRecyclerviewBinding extends ViewDataBinding {
  /**
   * Forwards root and local field count to ViewDataBinding; there are no view fields to fill.
   */
  protected CustomCanvasRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomCanvasRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCanvasRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomCanvasRecyclerviewBinding>inflateInternal(inflater, R.layout.custom_canvas_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static CustomCanvasRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCanvasRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent.
    return ViewDataBinding.<CustomCanvasRecyclerviewBinding>inflateInternal(inflater, R.layout.custom_canvas_recyclerview, null, false, component);
  }

  public static CustomCanvasRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomCanvasRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library looks up for this layout id on the view.
    return (CustomCanvasRecyclerviewBinding)bind(component, view, R.layout.custom_canvas_recyclerview);
  }
}
