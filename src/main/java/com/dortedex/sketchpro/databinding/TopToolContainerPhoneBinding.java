/*
 * Declares the public view fields for the top tool bar layout, its back and done RelativeLayouts,
 * plus static factories that inflate or bind that layout. Every inflate overload ends in
 * inflateInternal with R.layout.top_tool_container_phone, and every bind overload ends in the
 * inherited bind. Each returns the generated subclass cast to this type. The overloads that take
 * no component pass DataBindingUtil's default component.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

/**
 * Binding for top_tool_container_phone, included by activity_test_engine_phone as
 * topToolContainerFilterNewActionBar. It declares no view with an id that code reads, so it carries only its root.
 */
public abstract class TopToolContainerPhoneBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnBackFilters;

  @NonNull
  public final RelativeLayout btnFilterDone;

  /**
   * The generated subclass supplies both buttons from its mapped slots and passes 0 as the local
   * field count, since nothing is observed.
   */
  protected TopToolContainerPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnBackFilters, RelativeLayout btnFilterDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackFilters = btnBackFilters;
    this.btnFilterDone = btnFilterDone;
  }

  @NonNull
  public static TopToolContainerPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopToolContainerPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopToolContainerPhoneBinding>inflateInternal(inflater, R.layout.top_tool_container_phone, root, attachToRoot, component);
  }

  @NonNull
  public static TopToolContainerPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopToolContainerPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form passes a null parent and never attaches, so the root's XML layout params are not
    // resolved against any parent.
    return ViewDataBinding.<TopToolContainerPhoneBinding>inflateInternal(inflater, R.layout.top_tool_container_phone, null, false, component);
  }

  public static TopToolContainerPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopToolContainerPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from top_tool_container_phone.
    return (TopToolContainerPhoneBinding)bind(component, view, R.layout.top_tool_container_phone);
  }
}
