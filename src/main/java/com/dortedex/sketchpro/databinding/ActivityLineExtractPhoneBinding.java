/*
 * Declares fifteen final view references for R.layout.activity_line_extract_phone and the static
 * factories that inflate or bind that layout. Overloads without a component use DataBindingUtil's
 * default component and forward to the deprecated ones. Those in turn call inflateInternal or the
 * base bind with the layout id. A concrete subclass fills every field once through the
 * constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.mlFeatures.utils.zoomView.ZoomView;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityLineExtractPhoneBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout animationViewLayout;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ConstraintLayout btnClose;

  @NonNull
  public final ConstraintLayout btnDone;

  @NonNull
  public final MaterialCardView btnReset;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imDone;

  @NonNull
  public final FrameLayout imageCanvas;

  @NonNull
  public final ImageView midImageView;

  @NonNull
  public final MaterialCardView toastContainer;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final TextView tvToolBar;

  /**
   * This ZoomView comes from the mlFeatures package. The insert-object binding uses
   * com.dortedex.sketchpro.utils.ZoomView, and the two types are not interchangeable.
   */
  @NonNull
  public final ZoomView zoomView;

  /**
   * Parameters are positional and sorted by name. btnClose and btnDone share the ConstraintLayout
   * type, so swapping them at a call site compiles but binds each field to the other view.
   */
  protected ActivityLineExtractPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, FrameLayout animationViewLayout,
      ConstraintLayout bottomContainer, ConstraintLayout btnClose, ConstraintLayout btnDone,
      MaterialCardView btnReset, ImageView imClose, ImageView imDone, FrameLayout imageCanvas,
      ImageView midImageView, MaterialCardView toastContainer, ConstraintLayout topContainer,
      TextView tvToast, TextView tvToolBar, ZoomView zoomView) {
    // _localFieldCount is the number of observable fields the base class tracks; the concrete
    // class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.animationViewLayout = animationViewLayout;
    this.bottomContainer = bottomContainer;
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.btnReset = btnReset;
    this.imClose = imClose;
    this.imDone = imDone;
    this.imageCanvas = imageCanvas;
    this.midImageView = midImageView;
    this.toastContainer = toastContainer;
    this.topContainer = topContainer;
    this.tvToast = tvToast;
    this.tvToolBar = tvToolBar;
    this.zoomView = zoomView;
  }

  @NonNull
  public static ActivityLineExtractPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLineExtractPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLineExtractPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; the layout id fixes which XML is
    // inflated.
    return ViewDataBinding.<ActivityLineExtractPhoneBinding>inflateInternal(inflater, R.layout.activity_line_extract_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLineExtractPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityLineExtractPhoneBinding>inflateInternal(inflater, R.layout.activity_line_extract_phone, null, false, component);
  }

  public static ActivityLineExtractPhoneBinding bind(@NonNull View view) {
    // Uses the default component with the lookup below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLineExtractPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding for view by this layout id; the cast assumes view is the
    // root of activity_line_extract_phone.
    return (ActivityLineExtractPhoneBinding)bind(component, view, R.layout.activity_line_extract_phone);
  }
}
