/*
 * Abstract binding for the progress dialog layout that exposes its loading animation view and the
 * static ways to get one. The inflate overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call inflateInternal with
 * R.layout.dialog_tt_progress_dialog; bind does the same for a view that is already inflated.
 * DialogTtProgressDialogBindingImpl supplies the view through the protected constructor.
 */
package com.dortedex.texttool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dortedex.texttool.R;

/**
 * Binding for R.layout.dialog_tt_progress_dialog. It exposes the loading animation, which the
 * progress dialogs size to the window.
 */
public abstract class DialogTtProgressDialogBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieLoading;

  protected DialogTtProgressDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lottieLoading) {
    // _localFieldCount is how many observable fields the binding tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieLoading = lottieLoading;
  }

  @NonNull
  public static DialogTtProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTtProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTtProgressDialogBinding>inflateInternal(inflater, R.layout.dialog_tt_progress_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTtProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTtProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root is returned detached.
    return ViewDataBinding.<DialogTtProgressDialogBinding>inflateInternal(inflater, R.layout.dialog_tt_progress_dialog, null, false, component);
  }

  public static DialogTtProgressDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTtProgressDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id on the given view, and the result is cast to
    // this type.
    return (DialogTtProgressDialogBinding)bind(component, view, R.layout.dialog_tt_progress_dialog);
  }
}
