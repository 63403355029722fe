/*
 * Gives non-null typed references to the thirteen id'd views of the delete-account dialog layout,
 * plus static factories that create the binding. A binding comes either from inflating
 * R.layout.dialog_delete_account or from attaching to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in the
 * inherited bind, both with that layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The fields are set once, in the constructor, which
 * DialogDeleteAccountBindingImpl calls with views it has already looked up in the inflated tree.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of dialog_delete_account: the description, the name and e-mail fields shown before
 * deletion, the cloud icon shown after it, and the delete, cancel and done buttons.
 */
public abstract class DialogDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnCancel;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final MaterialCardView btnDelete;

  @NonNull
  public final MaterialCardView btnDone;

  @NonNull
  public final TextView deleteAccountDescription;

  @NonNull
  public final MaterialCardView emailCardView;

  @NonNull
  public final LinearLayout enterDetailsContainer;

  @NonNull
  public final ImageView imCloudDeleted;

  @NonNull
  public final MaterialCardView nameCardView;

  /**
   * A RelativeLayout nested inside the layout's root, not the root itself; the root has no field
   * here and is reached through getRoot().
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEnterEmail;

  @NonNull
  public final TextView tvEnterName;

  /**
   * Parameters follow the fields' alphabetical order, not their order in the layout, so a subclass
   * must match each view to its parameter by name. _localFieldCount is the number of observable
   * fields the binding watches, and DialogDeleteAccountBindingImpl passes 0.
   */
  protected DialogDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btnCancel, LinearLayout btnContainer, MaterialCardView btnDelete,
      MaterialCardView btnDone, TextView deleteAccountDescription, MaterialCardView emailCardView,
      LinearLayout enterDetailsContainer, ImageView imCloudDeleted, MaterialCardView nameCardView,
      RelativeLayout parentView, TextView tvDelete, TextView tvEnterEmail, TextView tvEnterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnContainer = btnContainer;
    this.btnDelete = btnDelete;
    this.btnDone = btnDone;
    this.deleteAccountDescription = deleteAccountDescription;
    this.emailCardView = emailCardView;
    this.enterDetailsContainer = enterDetailsContainer;
    this.imCloudDeleted = imCloudDeleted;
    this.nameCardView = nameCardView;
    this.parentView = parentView;
    this.tvDelete = tvDelete;
    this.tvEnterEmail = tvEnterEmail;
    this.tvEnterName = tvEnterName;
  }

  /**
   * Inflates under root; with attachToRoot false, root still supplies the new tree's layout
   * parameters but does not gain it as a child, as LayoutInflater does.
   */
  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteAccountBinding>inflateInternal(inflater, R.layout.dialog_delete_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes yield no LayoutParams until the
   * caller adds the view somewhere.
   */
  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteAccountBinding>inflateInternal(inflater, R.layout.dialog_delete_account, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_delete_account instead of inflating again, so the
   * fields point at that view's children.
   */
  public static DialogDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (DialogDeleteAccountBinding)bind(component, view, R.layout.dialog_delete_account);
  }
}
