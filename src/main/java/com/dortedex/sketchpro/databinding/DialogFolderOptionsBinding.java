/*
 * Gives typed access to the views of dialog_folder_options. The constructor receives the seven
 * views and stores each in a final field. Callers get an instance through the inflate overloads,
 * which all end in inflateInternal with R.layout.dialog_folder_options, or through bind on an
 * existing view. The forms without a component use DataBindingUtil's default.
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

/**
 * Views of dialog_folder_options: the full-window background that closes the dialog and the
 * option rows (move, export, continue, upload with its divider, delete).
 */
public abstract class DialogFolderOptionsBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so its slot in the subclass is cast to View rather than
   * RelativeLayout.
   */
  @NonNull
  public final View breakLine5;

  @NonNull
  public final RelativeLayout btnContinue;

  @NonNull
  public final RelativeLayout btnDelete;

  @NonNull
  public final RelativeLayout btnExportTo;

  @NonNull
  public final RelativeLayout btnMoveTo;

  @NonNull
  public final RelativeLayout btnUpload;

  /**
   * The same object as the binding root; the subclass fills it from slot 0.
   */
  @NonNull
  public final RelativeLayout dialogBG;

  /**
   * The parameters run in alphabetical order of field name (breakLine5 first, dialogBG last), not
   * in layout order. The subclass's casts follow this order, so inserting a field shifts every
   * later argument.
   */
  protected DialogFolderOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View breakLine5, RelativeLayout btnContinue, RelativeLayout btnDelete,
      RelativeLayout btnExportTo, RelativeLayout btnMoveTo, RelativeLayout btnUpload,
      RelativeLayout dialogBG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breakLine5 = breakLine5;
    this.btnContinue = btnContinue;
    this.btnDelete = btnDelete;
    this.btnExportTo = btnExportTo;
    this.btnMoveTo = btnMoveTo;
    this.btnUpload = btnUpload;
    this.dialogBG = dialogBG;
  }

  @NonNull
  public static DialogFolderOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated form; attachToRoot decides
    // whether root gains the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFolderOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFolderOptionsBinding>inflateInternal(inflater, R.layout.dialog_folder_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFolderOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFolderOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFolderOptionsBinding>inflateInternal(inflater, R.layout.dialog_folder_options, null, false, component);
  }

  public static DialogFolderOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFolderOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for view under this layout id.
    return (DialogFolderOptionsBinding)bind(component, view, R.layout.dialog_folder_options);
  }
}
