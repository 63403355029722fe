/*
 * Gives typed access to dialog_progress_hud_dialog through seven final view fields filled by the
 * constructor. Instances come from the inflate overloads, which all end in inflateInternal with
 * R.layout.dialog_progress_hud_dialog, or from bind on a view already inflated from that layout.
 * The forms without a component use DataBindingUtil's default.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dortedex.sketchpro.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of dialog_progress_hud_dialog: the card with two states, a loading animation with
 * its text and a second animation shown when the work is done.
 */
public abstract class DialogProgressHudDialogBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final LottieAnimationView lottieLoadingTwo;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final MaterialCardView progressDialog;

  /**
   * Typed as LinearLayout, unlike progressDialogViewTwo, so the view under this id in the layout
   * must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout progressDialogViewOne;

  @NonNull
  public final RelativeLayout progressDialogViewTwo;

  @NonNull
  public final TextView tvText;

  /**
   * The parameters follow alphabetical field-name order (lottieLoading first, tvText last), not
   * layout order, so whoever calls this constructor must pass the views in that order.
   */
  protected DialogProgressHudDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lottieLoading, LottieAnimationView lottieLoadingTwo,
      RelativeLayout progressContainer, MaterialCardView progressDialog,
      LinearLayout progressDialogViewOne, RelativeLayout progressDialogViewTwo, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieLoading = lottieLoading;
    this.lottieLoadingTwo = lottieLoadingTwo;
    this.progressContainer = progressContainer;
    this.progressDialog = progressDialog;
    this.progressDialogViewOne = progressDialogViewOne;
    this.progressDialogViewTwo = progressDialogViewTwo;
    this.tvText = tvText;
  }

  @NonNull
  public static DialogProgressHudDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated four-argument form; attachToRoot
    // decides whether root receives the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProgressHudDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProgressHudDialogBinding>inflateInternal(inflater, R.layout.dialog_progress_hud_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProgressHudDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProgressHudDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogProgressHudDialogBinding>inflateInternal(inflater, R.layout.dialog_progress_hud_dialog, null, false, component);
  }

  public static DialogProgressHudDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProgressHudDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for view under R.layout.dialog_progress_hud_dialog to this type.
    return (DialogProgressHudDialogBinding)bind(component, view, R.layout.dialog_progress_hud_dialog);
  }
}
