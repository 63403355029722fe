/*
 * Exposes the five named views of the hex code dialog layout and the static methods that return
 * this binding for it. inflate hands R.layout.dialog_hex_code to ViewDataBinding.inflateInternal,
 * and bind resolves an existing root through the data-binding mapper. The concrete class is
 * DialogHexCodeBindingImpl, where hexViewBG is the layout's root view. Every field is final and is
 * assigned once in the constructor.
 */
package com.dortedex.texttool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.texttool.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for R.layout.dialog_hex_code: the background that hides the keyboard, the card with the
 * hex code field and the cancel and done buttons.
 */
public abstract class DialogHexCodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnCancel;

  @NonNull
  public final MaterialCardView btnDone;

  @NonNull
  public final MaterialCardView dialogContainer;

  @NonNull
  public final EditText etHexCode;

  @NonNull
  public final RelativeLayout hexViewBG;

  /**
   * The subclass passes 0 for _localFieldCount and supplies the views in this parameter order,
   * with hexViewBG last.
   */
  protected DialogHexCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btnCancel, MaterialCardView btnDone, MaterialCardView dialogContainer,
      EditText etHexCode, RelativeLayout hexViewBG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.dialogContainer = dialogContainer;
    this.etHexCode = etHexCode;
    this.hexViewBG = hexViewBG;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true; a null
   * root is accepted.
   */
  @NonNull
  public static DialogHexCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHexCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHexCodeBinding>inflateInternal(inflater, R.layout.dialog_hex_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHexCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent, so the caller must attach getRoot(), which is the
    // same view as hexViewBG.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHexCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHexCodeBinding>inflateInternal(inflater, R.layout.dialog_hex_code, null, false, component);
  }

  /**
   * The view must be a dialog_hex_code root that still carries its layout tag, or the mapper
   * throws.
   */
  public static DialogHexCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the mapper returns this layout's binding type, and a null result stays null.
   */
  @Deprecated
  public static DialogHexCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHexCodeBinding)bind(component, view, R.layout.dialog_hex_code);
  }
}
