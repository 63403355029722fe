/*
 * Holds typed references to the views of the bottom_container_filters layout: two cards, each with
 * an image and a label, inside a FrameLayout. It also offers static factories that inflate the
 * layout or attach to an existing view. A subclass resolves the seven views and passes them to the
 * constructor, which stores them in public final fields. Overloads without a component fetch
 * DataBindingUtil's default component and delegate to the component-taking ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout resource.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

/**
 * Abstract; a subclass decides how the views are found, while this type fixes their names and
 * widget types.
 */
public abstract class BottomContainerFiltersBinding extends ViewDataBinding {
  @NonNull
  public final CardView filterPerspectiveDirectional;

  @NonNull
  public final FrameLayout filterPerspectiveOptions;

  @NonNull
  public final CardView filterPerspectivePositional;

  @NonNull
  public final ImageView imDirectional;

  @NonNull
  public final ImageView imPositional;

  @NonNull
  public final TextView textDirectional;

  @NonNull
  public final TextView textPositional;

  /**
   * Subclasses pass views by position, so this parameter order must match their argument order;
   * the two CardViews or two ImageViews could otherwise be swapped without any cast failing.
   */
  protected BottomContainerFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView filterPerspectiveDirectional, FrameLayout filterPerspectiveOptions,
      CardView filterPerspectivePositional, ImageView imDirectional, ImageView imPositional,
      TextView textDirectional, TextView textPositional) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterPerspectiveDirectional = filterPerspectiveDirectional;
    this.filterPerspectiveOptions = filterPerspectiveOptions;
    this.filterPerspectivePositional = filterPerspectivePositional;
    this.imDirectional = imDirectional;
    this.imPositional = imPositional;
    this.textDirectional = textDirectional;
    this.textPositional = textPositional;
  }

  @NonNull
  public static BottomContainerFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomContainerFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Under LayoutInflater rules, root supplies layout params, and the tree is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<BottomContainerFiltersBinding>inflateInternal(inflater, R.layout.bottom_container_filters, root, attachToRoot, component);
  }

  @NonNull
  public static BottomContainerFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomContainerFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the caller must add the returned root to a container.
    return ViewDataBinding.<BottomContainerFiltersBinding>inflateInternal(inflater, R.layout.bottom_container_filters, null, false, component);
  }

  public static BottomContainerFiltersBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomContainerFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // Downcast because ViewDataBinding.bind returns the base type.
    return (BottomContainerFiltersBinding)bind(component, view, R.layout.bottom_container_filters);
  }
}
