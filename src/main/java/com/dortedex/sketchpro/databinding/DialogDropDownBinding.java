/*
 * Exposes the drop-down dialog's RecyclerView as a non-null field, with factories that inflate
 * R.layout.dialog_drop_down or bind to a view inflated from it. Component-less overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or the inherited bind.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;

/**
 * Views of dialog_drop_down: the list of choices.
 */
public abstract class DialogDropDownBinding extends ViewDataBinding {
  /**
   * Holds no adapter or layout manager from this class; the caller must give it both before items
   * show.
   */
  @NonNull
  public final RecyclerView dropDownRecylerView;

  /**
   * _localFieldCount is the number of watched observable fields; the Impl passes 0.
   */
  protected DialogDropDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dropDownRecylerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownRecylerView = dropDownRecylerView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and does not gain the view as a
   * child.
   */
  @NonNull
  public static DialogDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDropDownBinding>inflateInternal(inflater, R.layout.dialog_drop_down, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root layout_ attributes give no LayoutParams yet.
   */
  @NonNull
  public static DialogDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDropDownBinding>inflateInternal(inflater, R.layout.dialog_drop_down, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_drop_down rather than inflating anew.
   */
  public static DialogDropDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDropDownBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDropDownBinding)bind(component, view, R.layout.dialog_drop_down);
  }
}
