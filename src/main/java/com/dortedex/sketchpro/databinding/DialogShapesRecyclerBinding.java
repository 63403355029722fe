/*
 * Gives typed access to the six views of the dialog_shapes_recycler layout, plus factories that
 * inflate it or bind to a tree already inflated from it. Each factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_shapes_recycler and
 * casts the result. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dortedex.sketchpro.R;

public abstract class DialogShapesRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imCCPreview;

  @NonNull
  public final LinearLayout layoutCustomCanvasRecyclerView;

  /**
   * loadingViewShapes is a Lottie animation view, the only widget here from outside the platform
   * and AndroidX.
   */
  @NonNull
  public final LottieAnimationView loadingViewShapes;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView starImage;

  @NonNull
  public final ImageView starImageSelected;

  /**
   * Four of the six view parameters are ImageView, in field-name order. A subclass must keep that
   * order, because a swap still compiles.
   */
  protected DialogShapesRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imCCPreview, LinearLayout layoutCustomCanvasRecyclerView,
      LottieAnimationView loadingViewShapes, ImageView lock, ImageView starImage,
      ImageView starImageSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imCCPreview = imCCPreview;
    this.layoutCustomCanvasRecyclerView = layoutCustomCanvasRecyclerView;
    this.loadingViewShapes = loadingViewShapes;
    this.lock = lock;
    this.starImage = starImage;
    this.starImageSelected = starImageSelected;
  }

  /**
   * If root is non-null and attachToRoot is false, root only lends layout parameters. If
   * attachToRoot is true, the tree is added to root.
   */
  @NonNull
  public static DialogShapesRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShapesRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (DialogShapesRecyclerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_shapes_recycler, root, attachToRoot, _bindingComponent);
  }

  /**
   * Passes a null parent and attachToRoot false, so the result is detached.
   */
  @NonNull
  public static DialogShapesRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShapesRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (DialogShapesRecyclerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_shapes_recycler, null, false, _bindingComponent);
  }

  /**
   * view must be the root of a tree already inflated from dialog_shapes_recycler.
   */
  public static DialogShapesRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShapesRecyclerBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the binding found for this layout id is of this type.
    return (DialogShapesRecyclerBinding)bind(_bindingComponent, view, R.layout.dialog_shapes_recycler);
  }
}
