/*
 * Declares typed references to the views of the confirm dialog layout (two card buttons with
 * resizing labels, a title and a message), plus static factories that produce the binding. The
 * inflate methods go through ViewDataBinding.inflateInternal with R.layout.dialog_confirm_new,
 * while bind attaches to a view tree that already exists. Both return the concrete subclass that
 * the data binding library picks for that layout, and that subclass calls the protected
 * constructor to store the views it found.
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

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.utils.AutoResizeTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class DialogConfirmNewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btn1;

  @NonNull
  public final RelativeLayout btn1Parent;

  @NonNull
  public final AutoResizeTextView btn1Text;

  @NonNull
  public final MaterialCardView btn2;

  @NonNull
  public final RelativeLayout btn2Parent;

  @NonNull
  public final AutoResizeTextView btn2Text;

  @NonNull
  public final LinearLayout buttonLinearLayout;

  @NonNull
  public final MaterialCardView dialogContainer;

  @NonNull
  public final LinearLayout dialogContainerLinearLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * The subclass must pass the views in exactly this order; because several parameters share a
   * type, such as the two MaterialCardView buttons, a swap still compiles but points a field at
   * the wrong view.
   */
  protected DialogConfirmNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btn1, RelativeLayout btn1Parent, AutoResizeTextView btn1Text,
      MaterialCardView btn2, RelativeLayout btn2Parent, AutoResizeTextView btn2Text,
      LinearLayout buttonLinearLayout, MaterialCardView dialogContainer,
      LinearLayout dialogContainerLinearLayout, TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn1Parent = btn1Parent;
    this.btn1Text = btn1Text;
    this.btn2 = btn2;
    this.btn2Parent = btn2Parent;
    this.btn2Text = btn2Text;
    this.buttonLinearLayout = buttonLinearLayout;
    this.dialogContainer = dialogContainer;
    this.dialogContainerLinearLayout = dialogContainerLinearLayout;
    this.message = message;
    this.title = title;
  }

  /**
   * Uses whatever component was set through DataBindingUtil.setDefaultComponent, which may be
   * null.
   */
  @NonNull
  public static DialogConfirmNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   *     {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogConfirmNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding class to build
    // for it.
    return ViewDataBinding.<DialogConfirmNewBinding>inflateInternal(inflater, R.layout.dialog_confirm_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   *     {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogConfirmNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent until the caller adds it to a window or container.
    return ViewDataBinding.<DialogConfirmNewBinding>inflateInternal(inflater, R.layout.dialog_confirm_new, null, false, component);
  }

  /**
   * For a view already inflated from dialog_confirm_new; nothing is inflated again.
   */
  public static DialogConfirmNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   *     {@link #bind(View)}
   */
  @Deprecated
  public static DialogConfirmNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic result of the base bind to this binding type.
    return (DialogConfirmNewBinding)bind(component, view, R.layout.dialog_confirm_new);
  }
}
