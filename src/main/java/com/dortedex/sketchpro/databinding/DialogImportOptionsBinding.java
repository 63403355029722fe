/*
 * Gives typed access to the views of the dialog_import_options layout through the androidx data
 * binding library. The inflate overloads create the view tree and its binding, and the bind
 * overloads wrap a tree that is already inflated. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_import_options,
 * which look up the subclass able to read that layout. The constructor is protected, so that
 * subclass finds the views and passes them in. After that, the public final fields keep pointing
 * at the same view objects for as long as the binding exists.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

/**
 * The class is abstract, so callers get an instance only from inflate or bind, never with new.
 */
public abstract class DialogImportOptionsBinding extends ViewDataBinding {
  @NonNull
  public final View breakLine1;

  @NonNull
  public final View breakLine2;

  @NonNull
  public final LinearLayout btnCamera;

  @NonNull
  public final LinearLayout btnFiles;

  @NonNull
  public final LinearLayout btnGallery;

  @NonNull
  public final RelativeLayout cardImportOptions;

  @NonNull
  public final RelativeLayout containerImCamera;

  @NonNull
  public final RelativeLayout containerImFiles;

  @NonNull
  public final RelativeLayout containerImGallery;

  /**
   * In the subclass this is slot 0 of the mapped views, the root that holds every other field's
   * view.
   */
  @NonNull
  public final FrameLayout dialogContainer;

  @NonNull
  public final RelativeLayout dismissDialogBG;

  @NonNull
  public final ImageView imCamera;

  @NonNull
  public final ImageView imFiles;

  @NonNull
  public final ImageView imGallery;

  @NonNull
  public final TextView tvAddDrawingLayer;

  @NonNull
  public final TextView tvAddImageLayer;

  @NonNull
  public final TextView tvAddStickerLayer;

  /**
   * Arguments are positional, and several slots share a type, so swapping imCamera and imFiles
   * would still compile while leaving each field on the wrong view. _localFieldCount tells
   * ViewDataBinding how many observed fields to track.
   */
  protected DialogImportOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View breakLine1, View breakLine2, LinearLayout btnCamera, LinearLayout btnFiles,
      LinearLayout btnGallery, RelativeLayout cardImportOptions, RelativeLayout containerImCamera,
      RelativeLayout containerImFiles, RelativeLayout containerImGallery,
      FrameLayout dialogContainer, RelativeLayout dismissDialogBG, ImageView imCamera,
      ImageView imFiles, ImageView imGallery, TextView tvAddDrawingLayer, TextView tvAddImageLayer,
      TextView tvAddStickerLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breakLine1 = breakLine1;
    this.breakLine2 = breakLine2;
    this.btnCamera = btnCamera;
    this.btnFiles = btnFiles;
    this.btnGallery = btnGallery;
    this.cardImportOptions = cardImportOptions;
    this.containerImCamera = containerImCamera;
    this.containerImFiles = containerImFiles;
    this.containerImGallery = containerImGallery;
    this.dialogContainer = dialogContainer;
    this.dismissDialogBG = dismissDialogBG;
    this.imCamera = imCamera;
    this.imFiles = imFiles;
    this.imGallery = imGallery;
    this.tvAddDrawingLayer = tvAddDrawingLayer;
    this.tvAddImageLayer = tvAddImageLayer;
    this.tvAddStickerLayer = tvAddStickerLayer;
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static DialogImportOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply: with a non-null root and attachToRoot true the new tree is added
    // to root, otherwise root only supplies layout params or is ignored.
    return ViewDataBinding.<DialogImportOptionsBinding>inflateInternal(inflater, R.layout.dialog_import_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImportOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide component from DataBindingUtil, which is null unless one was set, so
    // callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static DialogImportOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is always null and attach false, so the tree comes back detached and without parent
    // layout params; the caller must add it to a container.
    return ViewDataBinding.<DialogImportOptionsBinding>inflateInternal(inflater, R.layout.dialog_import_options, null, false, component);
  }

  @NonNull
  public static DialogImportOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogImportOptionsBinding bind(@NonNull View view) {
    // Used when the layout was inflated elsewhere; the view should be the root of a
    // dialog_import_options tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static DialogImportOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup for this layout id yields this class's subclass.
    return (DialogImportOptionsBinding)bind(component, view, R.layout.dialog_import_options);
  }
}
