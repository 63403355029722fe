/*
 * Holds typed references to the views of the expand_artwork_cropper layout: a RelativeLayout root,
 * a ConstraintLayout inside it, one plain View named mainCenterController and eight
 * MaterialCardView controllers named for the corners and edge midpoints. The inflate overloads
 * route through ViewDataBinding.inflateInternal with that layout id, and the ones without a
 * component pass DataBindingUtil.getDefaultComponent(). bind wraps a tree that is already
 * inflated. ExpandArtworkCropperBindingImpl maps the views and hands them to the protected
 * constructor, which sets each final field once.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ExpandArtworkCropperBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView bottomCenterController;

  @NonNull
  public final MaterialCardView bottomLeftController;

  @NonNull
  public final MaterialCardView bottomRightController;

  @NonNull
  public final MaterialCardView leftCenterController;

  /**
   * Declared as a plain View, not a MaterialCardView like the eight other controllers.
   */
  @NonNull
  public final View mainCenterController;

  /**
   * The root of the layout, filled from bindings[0], the slot reserved for the root.
   */
  @NonNull
  public final RelativeLayout mainContainerView;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final MaterialCardView rightCenterController;

  @NonNull
  public final MaterialCardView topCenterController;

  @NonNull
  public final MaterialCardView topLeftController;

  @NonNull
  public final MaterialCardView topRightController;

  /**
   * Views are passed by position. With eight MaterialCardView parameters in a row, a wrong order
   * in the Impl's super call would still compile but swap the controllers.
   */
  protected ExpandArtworkCropperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView bottomCenterController, MaterialCardView bottomLeftController,
      MaterialCardView bottomRightController, MaterialCardView leftCenterController,
      View mainCenterController, RelativeLayout mainContainerView, ConstraintLayout mainView,
      MaterialCardView rightCenterController, MaterialCardView topCenterController,
      MaterialCardView topLeftController, MaterialCardView topRightController) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCenterController = bottomCenterController;
    this.bottomLeftController = bottomLeftController;
    this.bottomRightController = bottomRightController;
    this.leftCenterController = leftCenterController;
    this.mainCenterController = mainCenterController;
    this.mainContainerView = mainContainerView;
    this.mainView = mainView;
    this.rightCenterController = rightCenterController;
    this.topCenterController = topCenterController;
    this.topLeftController = topLeftController;
    this.topRightController = topRightController;
  }

  @NonNull
  public static ExpandArtworkCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root and attaches only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExpandArtworkCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal builds, so it must stay
    // expand_artwork_cropper.
    return ViewDataBinding.<ExpandArtworkCropperBinding>inflateInternal(inflater, R.layout.expand_artwork_cropper, root, attachToRoot, component);
  }

  @NonNull
  public static ExpandArtworkCropperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExpandArtworkCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches; the caller places getRoot() itself.
    return ViewDataBinding.<ExpandArtworkCropperBinding>inflateInternal(inflater, R.layout.expand_artwork_cropper, null, false, component);
  }

  /**
   * view must be the root of an inflated expand_artwork_cropper tree.
   */
  public static ExpandArtworkCropperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandArtworkCropperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExpandArtworkCropperBinding)bind(component, view, R.layout.expand_artwork_cropper);
  }
}
