/*
 * Exposes the views of the dialog_super_power_tools layout: a RecyclerView, a LinearLayout and a
 * FrameLayout, each held in a final non-null field. Instances come only from the static inflate
 * and bind methods, which pass R.layout.dialog_super_power_tools to ViewDataBinding and cast the
 * result. Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;

public abstract class DialogSuperPowerToolsBinding extends ViewDataBinding {

  /**
   * Only a reference to the widget: nothing in this binding sets an adapter or any items.
   */
  @NonNull
  public final RecyclerView aiColorizationRecycler;

  @NonNull
  public final LinearLayout llSuperPower;

  @NonNull
  public final FrameLayout superPowerTools;

  /**
   * Assigns the three views in parameter order after the base class records the root and
   * observed-field count.
   */
  protected DialogSuperPowerToolsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView aiColorizationRecycler, LinearLayout llSuperPower,
      FrameLayout superPowerTools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiColorizationRecycler = aiColorizationRecycler;
    this.llSuperPower = llSuperPower;
    this.superPowerTools = superPowerTools;
  }

  /**
   * With root null, attachToRoot has no effect; with a root but false, the root's layout params
   * still apply while the view stays detached.
   */
  @NonNull
  public static DialogSuperPowerToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.XXX, root, attachToRoot,
   *             component)
   */
  @NonNull
  @Deprecated
  public static DialogSuperPowerToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, so the returned binding already holds its
    // mapped views.
    return ViewDataBinding.<DialogSuperPowerToolsBinding>inflateInternal(inflater, R.layout.dialog_super_power_tools, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSuperPowerToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSuperPowerToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false match the one-argument inflate, so the top view's XML layout params
    // are not applied.
    return ViewDataBinding.<DialogSuperPowerToolsBinding>inflateInternal(inflater, R.layout.dialog_super_power_tools, null, false, component);
  }

  @NonNull
  public static DialogSuperPowerToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static DialogSuperPowerToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; the cast narrows the base binding returned for
    // that layout id.
    return (DialogSuperPowerToolsBinding)bind(component, view, R.layout.dialog_super_power_tools);
  }
}
