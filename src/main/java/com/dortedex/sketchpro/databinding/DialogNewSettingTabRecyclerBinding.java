/*
 * Holds typed references to the three views of the dialog_new_setting_tab_recycler layout: a
 * CardView, a TextView and the LinearLayout root. Instances come only from the static inflate and
 * bind methods, which pass through ViewDataBinding and fill the final fields once. The overloads
 * without a component argument use DataBindingUtil's default component and forward to the
 * deprecated ones.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public abstract class DialogNewSettingTabRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewWidth;

  /**
   * The layout's root view; the subclass passes bindings[0] here.
   */
  @NonNull
  public final LinearLayout layoutCustomCanvasRecyclerView;

  @NonNull
  public final TextView recyclerTextInSetting;

  /**
   * _localFieldCount goes to ViewDataBinding, and the three views are stored unchanged.
   */
  protected DialogNewSettingTabRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewWidth,
      LinearLayout layoutCustomCanvasRecyclerView, TextView recyclerTextInSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewWidth = cardViewWidth;
    this.layoutCustomCanvasRecyclerView = layoutCustomCanvasRecyclerView;
    this.recyclerTextInSetting = recyclerTextInSetting;
  }

  /**
   * Pass the parent ViewGroup with attachToRoot false to get its layout params while leaving the
   * adding to the caller.
   */
  @NonNull
  public static DialogNewSettingTabRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewSettingTabRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_new_setting_tab_recycler and returns the binding
    // tied to the new tree.
    return ViewDataBinding.<DialogNewSettingTabRecyclerBinding>inflateInternal(inflater, R.layout.dialog_new_setting_tab_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewSettingTabRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewSettingTabRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no container layout params.
    return ViewDataBinding.<DialogNewSettingTabRecyclerBinding>inflateInternal(inflater, R.layout.dialog_new_setting_tab_recycler, null, false, component);
  }

  public static DialogNewSettingTabRecyclerBinding bind(@NonNull View view) {
    // The view should be the root of this layout, because the binding is looked up for its layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewSettingTabRecyclerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-type result of ViewDataBinding.bind to this layout's binding.
    return (DialogNewSettingTabRecyclerBinding) bind(component, view, R.layout.dialog_new_setting_tab_recycler);
  }
}
