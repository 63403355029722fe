/*
 * Gives code a typed handle on the dialog_filter_recycler layout. Every inflate overload ends in
 * inflateInternal with that layout id; they differ only in the parent, the attach flag and the
 * binding component. bind wraps a view that is already inflated. The calls that take no component
 * use DataBindingUtil's default one.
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
 * Binding for dialog_filter_recycler. It declares no view with an id that code reads, so it carries only its root.
 */
public abstract class DialogFilterRecyclerBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding; the subclass shown passes 0 because
   * the layout observes nothing.
   */
  protected DialogFilterRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogFilterRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated four-argument form; attachToRoot
    // decides whether root receives the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFilterRecyclerBinding>inflateInternal(inflater, R.layout.dialog_filter_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFilterRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root is detached, and LayoutInflater
    // ignores the root's layout_ attributes because it has no parent to resolve them against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFilterRecyclerBinding>inflateInternal(inflater, R.layout.dialog_filter_recycler, null, false, component);
  }

  public static DialogFilterRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding.bind for the binding of view under this layout id and casts the result
    // to this type.
    return (DialogFilterRecyclerBinding)bind(component, view, R.layout.dialog_filter_recycler);
  }
}
