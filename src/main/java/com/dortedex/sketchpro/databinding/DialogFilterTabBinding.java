/*
 * Gives typed access to dialog_filter_tab, whose one named view is filtersRecycler. Instances come
 * from inflate or bind. Every inflate form reaches inflateInternal with
 * R.layout.dialog_filter_tab, and the forms without a component pass DataBindingUtil's default.
 * The field is set once, in the constructor.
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
 * Views of dialog_filter_tab: the list of filters.
 */
public abstract class DialogFilterTabBinding extends ViewDataBinding {
  /**
   * DialogFilterTabBindingImpl fills this from slot 1 of the mapped views.
   */
  @NonNull
  public final RecyclerView filtersRecycler;

  protected DialogFilterTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView filtersRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filtersRecycler = filtersRecycler;
  }

  @NonNull
  public static DialogFilterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the default component and hands over to the deprecated four-argument form; with
    // attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFilterTabBinding>inflateInternal(inflater, R.layout.dialog_filter_tab, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFilterTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller decides where the returned root goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFilterTabBinding>inflateInternal(inflater, R.layout.dialog_filter_tab, null, false, component);
  }

  public static DialogFilterTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for view under this layout id.
    return (DialogFilterTabBinding)bind(component, view, R.layout.dialog_filter_tab);
  }
}
