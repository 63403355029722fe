/*
 * Exposes the phone export-format dialog's card and its PNG and JPEG choices as non-null fields,
 * built by inflating R.layout.dialog_export_format_phone or binding to a view inflated from it. It
 * has the same field names and types as DialogExportFormatBinding but is a separate type, so code
 * that handles both layouts needs a branch for each. The factories funnel into
 * ViewDataBinding.inflateInternal or the inherited bind, with
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of dialog_export_format_phone: the card, which the dialog rotates with the device, and the PNG and
 * JPEG choices.
 */
public abstract class DialogExportFormatPhoneBinding extends ViewDataBinding {
  /**
   * The PNG and JPEG choices are RelativeLayouts, so any click handling is set on the container
   * itself.
   */
  @NonNull
  public final RelativeLayout btnJPEG;

  @NonNull
  public final RelativeLayout btnPNG;

  @NonNull
  public final MaterialCardView dialogContainer;

  /**
   * Parameters are alphabetical, so btnJPEG precedes btnPNG and dialogContainer.
   */
  protected DialogExportFormatPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnJPEG, RelativeLayout btnPNG,
      MaterialCardView dialogContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJPEG = btnJPEG;
    this.btnPNG = btnPNG;
    this.dialogContainer = dialogContainer;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and does not gain the view as a
   * child.
   */
  @NonNull
  public static DialogExportFormatPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExportFormatPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExportFormatPhoneBinding>inflateInternal(inflater, R.layout.dialog_export_format_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes give no LayoutParams until the view
   * is added.
   */
  @NonNull
  public static DialogExportFormatPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExportFormatPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExportFormatPhoneBinding>inflateInternal(inflater, R.layout.dialog_export_format_phone, null, false, component);
  }

  /**
   * Wraps a view already inflated from the phone layout; passing a view of the other export layout
   * cannot yield this type.
   */
  public static DialogExportFormatPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExportFormatPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding the inherited bind returns.
    return (DialogExportFormatPhoneBinding)bind(component, view, R.layout.dialog_export_format_phone);
  }
}
