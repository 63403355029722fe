/*
 * Exposes the clickable container, divider, icon and label of the rv_item_cutter_tool_option
 * layout as typed view fields. The inflate overloads build the tree from the layout resource,
 * while bind wraps one that already exists. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated ones, which pass the layout id
 * to ViewDataBinding. A concrete subclass supplies the views through the protected constructor.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

/**
 * Abstract, so the subclass maps views from the inflated tree and handles rebinding.
 */
public abstract class RvItemCutterToolOptionBinding extends ViewDataBinding {
  /**
   * The option's root area, which is a ConstraintLayout rather than a Button despite its prefix.
   */
  @NonNull
  public final ConstraintLayout btnCutterToolOption;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imCutterToolOption;

  @NonNull
  public final TextView tvCutterToolOption;

  /**
   * Arguments must follow the field order: container, divider, icon, label.
   */
  protected RvItemCutterToolOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnCutterToolOption, View divider,
      ImageView imCutterToolOption, TextView tvCutterToolOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCutterToolOption = btnCutterToolOption;
    this.divider = divider;
    this.imCutterToolOption = imCutterToolOption;
    this.tvCutterToolOption = tvCutterToolOption;
  }

  @NonNull
  public static RvItemCutterToolOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemCutterToolOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only decides the layout params and the caller attaches the
    // view.
    return ViewDataBinding.<RvItemCutterToolOptionBinding>inflateInternal(inflater, R.layout.rv_item_cutter_tool_option, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemCutterToolOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemCutterToolOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and has no container layout
    // params.
    return ViewDataBinding.<RvItemCutterToolOptionBinding>inflateInternal(inflater, R.layout.rv_item_cutter_tool_option, null, false, component);
  }

  @NonNull
  public static RvItemCutterToolOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemCutterToolOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated rv_item_cutter_tool_option tree for the lookup and cast
    // to work.
    return (RvItemCutterToolOptionBinding)bind(component, view, R.layout.rv_item_cutter_tool_option);
  }
}
