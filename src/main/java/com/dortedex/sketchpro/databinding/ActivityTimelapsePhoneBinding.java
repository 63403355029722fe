/*
 * Holds typed references to the views of the activity_timelapse_phone layout and offers static
 * factories that either inflate that layout or attach to a view tree that already exists. A
 * subclass resolves each view and passes it to the constructor, which stores it in a public final
 * field so callers reach widgets without looking them up by id. Each factory without a component
 * argument fetches DataBindingUtil's default component and delegates to the overload that takes
 * one. That overload hands the layout resource to ViewDataBinding.inflateInternal, or to
 * ViewDataBinding.bind for the bind pair. The class declares only view fields, no bindable
 * variables.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract so that a subclass decides how the views are found; this type only fixes which views
 * exist and their widget types.
 */
public abstract class ActivityTimelapsePhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomToolBarText;

  @NonNull
  public final RelativeLayout btnForward;

  @NonNull
  public final RelativeLayout btnReset;

  @NonNull
  public final MaterialCardView cv30Seconds;

  @NonNull
  public final MaterialCardView cvFullLength;

  @NonNull
  public final MaterialCardView cvToastDone;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imForward;

  @NonNull
  public final ImageView imReset;

  @NonNull
  public final ImageView playPauseIcon;

  @NonNull
  public final CardView timeLapseBottomToolBar;

  @NonNull
  public final CardView timeLapseTopToolBar;

  @NonNull
  public final TextView tv30Seconds;

  @NonNull
  public final TextView tvFullLength;

  @NonNull
  public final TextView tvTimeForPhones;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToastDone;

  @NonNull
  public final SeekBar videoProgressSeekbar;

  @NonNull
  public final ConstraintLayout videoViewContainer;

  @NonNull
  public final VideoView vvTimeLapse;

  /**
   * Subclasses pass views by position, so the parameter order here must match the argument order
   * in the subclass; swapping two parameters of the same type would silently put one widget in the
   * other's field. _localFieldCount is the number of observed fields and goes straight to the
   * superclass.
   */
  protected ActivityTimelapsePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomToolBarText, RelativeLayout btnForward, RelativeLayout btnReset,
      MaterialCardView cv30Seconds, MaterialCardView cvFullLength, MaterialCardView cvToastDone,
      ImageView imClose, ImageView imForward, ImageView imReset, ImageView playPauseIcon,
      CardView timeLapseBottomToolBar, CardView timeLapseTopToolBar, TextView tv30Seconds,
      TextView tvFullLength, TextView tvTimeForPhones, TextView tvTitle, TextView tvToastDone,
      SeekBar videoProgressSeekbar, ConstraintLayout videoViewContainer, VideoView vvTimeLapse) {
    // The superclass must be set up first, because the static inflate and bind paths rely on its
    // root and component handling.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolBarText = bottomToolBarText;
    this.btnForward = btnForward;
    this.btnReset = btnReset;
    this.cv30Seconds = cv30Seconds;
    this.cvFullLength = cvFullLength;
    this.cvToastDone = cvToastDone;
    this.imClose = imClose;
    this.imForward = imForward;
    this.imReset = imReset;
    this.playPauseIcon = playPauseIcon;
    this.timeLapseBottomToolBar = timeLapseBottomToolBar;
    this.timeLapseTopToolBar = timeLapseTopToolBar;
    this.tv30Seconds = tv30Seconds;
    this.tvFullLength = tvFullLength;
    this.tvTimeForPhones = tvTimeForPhones;
    this.tvTitle = tvTitle;
    this.tvToastDone = tvToastDone;
    this.videoProgressSeekbar = videoProgressSeekbar;
    this.videoViewContainer = videoViewContainer;
    this.vvTimeLapse = vvTimeLapse;
  }

  @NonNull
  public static ActivityTimelapsePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers that never register one still get a working
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimelapsePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_timelapse_phone. Under LayoutInflater rules, a non-null root
    // supplies layout params, and the inflated tree is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityTimelapsePhoneBinding>inflateInternal(inflater, R.layout.activity_timelapse_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimelapsePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached nor sized against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimelapsePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag give a detached tree that the caller must place, for
    // example with setContentView.
    return ViewDataBinding.<ActivityTimelapsePhoneBinding>inflateInternal(inflater, R.layout.activity_timelapse_phone, null, false, component);
  }

  public static ActivityTimelapsePhoneBinding bind(@NonNull View view) {
    // For a view hierarchy already inflated from this layout, for example by setContentView,
    // instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimelapsePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general base type, hence the downcast to this layout's
    // binding.
    return (ActivityTimelapsePhoneBinding)bind(component, view, R.layout.activity_timelapse_phone);
  }
}
