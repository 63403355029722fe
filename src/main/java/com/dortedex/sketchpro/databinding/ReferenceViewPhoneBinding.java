/*
 * Holds typed, non-null references to the id'd views of the phone reference-view layout. These are
 * a root frame, a CanvasImageView preview with a resize handle, a toolbar card of control
 * containers paired with icons or text, and a separate import card with its own icon and label.
 * Instances come from inflate, which inflates R.layout.reference_view_phone, or from bind over an
 * existing view. The generated subclass sets every final field once, in its constructor. The
 * tablet reference binding declares the same fields, but the two share no type below
 * ViewDataBinding, so code written against one cannot take the other.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.reference.CanvasImageView;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract, so that the generated Impl constructs it with views looked up by slot. The fields are
 * final and are never reassigned after construction.
 */
public abstract class ReferenceViewPhoneBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final RelativeLayout btnDelete;

  @NonNull
  public final RelativeLayout btnGallery;

  @NonNull
  public final LinearLayout btnImageImport;

  @NonNull
  public final RelativeLayout btnMinimize;

  @NonNull
  public final RelativeLayout btnMinimizeContainer;

  @NonNull
  public final RelativeLayout btnTVImageImport;

  @NonNull
  public final RelativeLayout btnTVTitle;

  @NonNull
  public final LinearLayout btnTitle;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imDelete;

  @NonNull
  public final ImageView imGallery;

  @NonNull
  public final ImageView imImageImport;

  @NonNull
  public final TextView imTVImageImport;

  @NonNull
  public final TextView imTVTitle;

  /**
   * Typed as the app's CanvasImageView, so callers reach its own methods without a cast.
   */
  @NonNull
  public final CanvasImageView ivPreview2;

  /**
   * The Impl fills this from slot 0 of the mapped array, which is the layout root, so it refers to
   * the same view that getRoot() returns.
   */
  @NonNull
  public final FrameLayout referenceView;

  @NonNull
  public final ImageView resizeHandle2;

  @NonNull
  public final RelativeLayout topToolContainerBGReference;

  @NonNull
  public final RelativeLayout topToolContainerBGReferenceImport;

  @NonNull
  public final RelativeLayout topToolContainerImage;

  /**
   * This card is a MaterialCardView, while the import card below is a plain CardView, so their
   * styling calls differ.
   */
  @NonNull
  public final MaterialCardView topToolContainerReference;

  @NonNull
  public final CardView topToolContainerReferenceImport;

  /**
   * A local field count of 0 comes from the subclass. The parameters follow the alphabetical order
   * of the field names, and each value is stored unchanged.
   */
  protected ReferenceViewPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnClose, RelativeLayout btnDelete, RelativeLayout btnGallery,
      LinearLayout btnImageImport, RelativeLayout btnMinimize, RelativeLayout btnMinimizeContainer,
      RelativeLayout btnTVImageImport, RelativeLayout btnTVTitle, LinearLayout btnTitle,
      ImageView imClose, ImageView imDelete, ImageView imGallery, ImageView imImageImport,
      TextView imTVImageImport, TextView imTVTitle, CanvasImageView ivPreview2,
      FrameLayout referenceView, ImageView resizeHandle2,
      RelativeLayout topToolContainerBGReference,
      RelativeLayout topToolContainerBGReferenceImport, RelativeLayout topToolContainerImage,
      MaterialCardView topToolContainerReference,
      CardView topToolContainerReferenceImport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnGallery = btnGallery;
    this.btnImageImport = btnImageImport;
    this.btnMinimize = btnMinimize;
    this.btnMinimizeContainer = btnMinimizeContainer;
    this.btnTVImageImport = btnTVImageImport;
    this.btnTVTitle = btnTVTitle;
    this.btnTitle = btnTitle;
    this.imClose = imClose;
    this.imDelete = imDelete;
    this.imGallery = imGallery;
    this.imImageImport = imImageImport;
    this.imTVImageImport = imTVImageImport;
    this.imTVTitle = imTVTitle;
    this.ivPreview2 = ivPreview2;
    this.referenceView = referenceView;
    this.resizeHandle2 = resizeHandle2;
    this.topToolContainerBGReference = topToolContainerBGReference;
    this.topToolContainerBGReferenceImport = topToolContainerBGReferenceImport;
    this.topToolContainerImage = topToolContainerImage;
    this.topToolContainerReference = topToolContainerReference;
    this.topToolContainerReferenceImport = topToolContainerReferenceImport;
  }

  @NonNull
  public static ReferenceViewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This goes through the default binding component, which stays null unless the app installs
    // one with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReferenceViewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root only when attachToRoot is true. Otherwise root lends
    // layout parameters, and the caller attaches getRoot() later.
    return ViewDataBinding.<ReferenceViewPhoneBinding>inflateInternal(inflater, R.layout.reference_view_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ReferenceViewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // This is for inflation with no parent at all, for example a view that is added later by hand.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReferenceViewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated frame carries no parent-derived layout
    // parameters.
    return ViewDataBinding.<ReferenceViewPhoneBinding>inflateInternal(inflater, R.layout.reference_view_phone, null, false, component);
  }

  public static ReferenceViewPhoneBinding bind(@NonNull View view) {
    // Wraps views that already exist instead of inflating. The view must be the root of this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReferenceViewPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, which is why the cast to this type
    // holds.
    return (ReferenceViewPhoneBinding)bind(component, view, R.layout.reference_view_phone);
  }
}
