/*
 * Gives typed, final access to the eight named views of the confirm dialog layout and the static
 * ways to get an instance. Every inflate variant ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_confirm. bind wraps a view that is already inflated, and the request is resolved
 * through the data-binding mapper. The concrete object is a DialogConfirmBindingImpl, whose
 * constructor passes the views up and sets every field exactly once.
 */
package com.dortedex.texttool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.texttool.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for R.layout.dialog_confirm: the card with a title, a message and two buttons with
 * their labels.
 */
public abstract class DialogConfirmBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btn1;

  @NonNull
  public final MaterialCardView btn2;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final MaterialCardView dialogContainer;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvConfirmMessage;

  @NonNull
  public final TextView tvConfirmTitle;

  /**
   * Called by the subclass with views taken from its mapped array. _localFieldCount is the number
   * of observable fields the subclass watches, and DialogConfirmBindingImpl passes 0. Arguments
   * must arrive in this order, because each one is assigned to the field of the same name.
   */
  protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btn1, MaterialCardView btn2, LinearLayout btnContainer,
      MaterialCardView dialogContainer, TextView tvBtn1, TextView tvBtn2, TextView tvConfirmMessage,
      TextView tvConfirmTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btnContainer = btnContainer;
    this.dialogContainer = dialogContainer;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvConfirmMessage = tvConfirmMessage;
    this.tvConfirmTitle = tvConfirmTitle;
  }

  /**
   * root supplies layout parameters for the inflated card and becomes its parent only when
   * attachToRoot is true; a null root is allowed.
   */
  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place getRoot() itself, for
    // example as a dialog's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, null, false, component);
  }

  /**
   * The view must be the root of a dialog_confirm inflation and still carry its layout tag;
   * otherwise the mapper throws. The cast in the two-argument bind assumes the mapper returns this
   * layout's binding type, and a null result passes through unchanged.
   */
  public static DialogConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConfirmBinding)bind(component, view, R.layout.dialog_confirm);
  }
}
