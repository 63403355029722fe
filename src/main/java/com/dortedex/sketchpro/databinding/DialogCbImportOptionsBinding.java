/*
 * Binding for the dialog_cb_import_options layout that exposes its three option CardViews, an
 * ImageView for each option and a LinearLayout as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads wrap a view that
 * already holds the layout. Because the class is abstract, each of these returns a concrete
 * subclass instance. The fields are assigned once in the protected constructor, so a caller reads
 * the same view objects for the life of the binding.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public abstract class DialogCbImportOptionsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cbImportCameraOption;

  @NonNull
  public final CardView cbImportGalleryOption;

  @NonNull
  public final LinearLayout cbImportOptionsLL;

  @NonNull
  public final CardView cbImportPasteOption;

  @NonNull
  public final ImageView imCamera;

  @NonNull
  public final ImageView imGallery;

  @NonNull
  public final ImageView imPaste;

  /**
   * Subclasses pass in the views they found in the inflated hierarchy. The order here (camera,
   * gallery, LinearLayout, paste, then the three icons) is alphabetical by field, not the slot
   * order the subclass uses.
   */
  protected DialogCbImportOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cbImportCameraOption, CardView cbImportGalleryOption,
      LinearLayout cbImportOptionsLL, CardView cbImportPasteOption, ImageView imCamera,
      ImageView imGallery, ImageView imPaste) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbImportCameraOption = cbImportCameraOption;
    this.cbImportGalleryOption = cbImportGalleryOption;
    this.cbImportOptionsLL = cbImportOptionsLL;
    this.cbImportPasteOption = cbImportPasteOption;
    this.imCamera = imCamera;
    this.imGallery = imGallery;
    this.imPaste = imPaste;
  }

  @NonNull
  public static DialogCbImportOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set globally through DataBindingUtil, which is null unless the app
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCbImportOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<DialogCbImportOptionsBinding>inflateInternal(inflater, R.layout.dialog_cb_import_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCbImportOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCbImportOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root view has no layout parameters until a caller
    // adds it to a container.
    return ViewDataBinding.<DialogCbImportOptionsBinding>inflateInternal(inflater, R.layout.dialog_cb_import_options, null, false, component);
  }

  public static DialogCbImportOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCbImportOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a dialog_cb_import_options hierarchy.
    return (DialogCbImportOptionsBinding)bind(component, view, R.layout.dialog_cb_import_options);
  }
}
