/*
 * Exposes the nine named views of the dialog_tt_confirm layout and the static methods that return
 * this binding for it. Each button card sits in its own parent with its own text view, next to the
 * message view and two container layouts. The inflate variants pass R.layout.dialog_tt_confirm to
 * ViewDataBinding.inflateInternal. bind resolves an existing root through the data-binding mapper,
 * which tests the root's tag before building DialogTtConfirmBindingImpl. All fields are final and
 * are set once by the constructor.
 */
package com.dortedex.texttool.databinding;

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

import com.dortedex.texttool.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for R.layout.dialog_tt_confirm: the message and two buttons, each in its own parent so
 * either can be hidden.
 */
public abstract class DialogTtConfirmBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btn1;

  @NonNull
  public final RelativeLayout btn1Parent;

  @NonNull
  public final TextView btn1Text;

  @NonNull
  public final MaterialCardView btn2;

  @NonNull
  public final RelativeLayout btn2Parent;

  @NonNull
  public final TextView btn2Text;

  @NonNull
  public final LinearLayout buttonLinearLayout;

  @NonNull
  public final LinearLayout dialogContainerLinearLayout;

  @NonNull
  public final TextView message;

  /**
   * Takes the views in the same order as the fields are declared, and assigns each one to the
   * field of the same name. _localFieldCount is the number of observable fields the subclass
   * registers.
   */
  protected DialogTtConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btn1, RelativeLayout btn1Parent, TextView btn1Text, MaterialCardView btn2,
      RelativeLayout btn2Parent, TextView btn2Text, LinearLayout buttonLinearLayout,
      LinearLayout dialogContainerLinearLayout, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn1Parent = btn1Parent;
    this.btn1Text = btn1Text;
    this.btn2 = btn2;
    this.btn2Parent = btn2Parent;
    this.btn2Text = btn2Text;
    this.buttonLinearLayout = buttonLinearLayout;
    this.dialogContainerLinearLayout = dialogContainerLinearLayout;
    this.message = message;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true; a null
   * root leaves the tree unattached.
   */
  @NonNull
  public static DialogTtConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed unchanged to inflateInternal, and the three-argument form
   * passes the default component here.
   */
  @NonNull
  @Deprecated
  public static DialogTtConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTtConfirmBinding>inflateInternal(inflater, R.layout.dialog_tt_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTtConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, so the caller must add getRoot() to a window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTtConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTtConfirmBinding>inflateInternal(inflater, R.layout.dialog_tt_confirm, null, false, component);
  }

  /**
   * The mapper throws unless the view is a dialog_tt_confirm root that still carries its layout
   * tag.
   */
  public static DialogTtConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the mapper returns this layout's binding type; a null result is returned as
   * null.
   */
  @Deprecated
  public static DialogTtConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTtConfirmBinding)bind(component, view, R.layout.dialog_tt_confirm);
  }
}
