/*
 * Holds typed, non-null references to the id'd views of the tablet reference-view layout,
 * R.layout.reference_view_tab. The field set matches the phone binding: a root frame, a
 * CanvasImageView preview and resize handle, toolbar and import cards, and control containers
 * paired with icons or texts. Callers obtain it from an inflate overload or from bind over a view
 * that already exists. A generated subclass passes the found views to the constructor, which
 * stores each once. The class has no variable setters, so it is only a view holder.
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
 * Abstract, so that the generated subclass supplies the views. Every field is final and keeps the
 * reference it got at construction.
 */
public abstract class ReferenceViewTabBinding extends ViewDataBinding {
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
   * The preview field is the app's own CanvasImageView type, so its methods are usable without
   * casting.
   */
  @NonNull
  public final CanvasImageView ivPreview2;

  /**
   * This is the root frame of the layout, the same view as getRoot() when the subclass maps it
   * from slot 0.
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

  @NonNull
  public final MaterialCardView topToolContainerReference;

  /**
   * This is a plain CardView, unlike the MaterialCardView toolbar card above, so only CardView
   * methods apply without a cast.
   */
  @NonNull
  public final CardView topToolContainerReferenceImport;

  /**
   * The parameter order is alphabetical by field name, and the subclass must pass views in that
   * order. The values are assigned unchanged, and _localFieldCount goes to the base class.
   */
  protected ReferenceViewTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ReferenceViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This falls back to the default binding component, which is null unless the app registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReferenceViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated frame is added to root. With false, root only shapes
    // its layout parameters, and the caller must attach getRoot().
    return ViewDataBinding.<ReferenceViewTabBinding>inflateInternal(inflater, R.layout.reference_view_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ReferenceViewTabBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless path, for a view that will be attached by hand later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReferenceViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached frame with no parent-derived layout parameters.
    return ViewDataBinding.<ReferenceViewTabBinding>inflateInternal(inflater, R.layout.reference_view_tab, null, false, component);
  }

  public static ReferenceViewTabBinding bind(@NonNull View view) {
    // No inflation happens here. The binding is made over an existing tree whose root came from
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReferenceViewTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen by the layout id passed in, which is what makes the cast to this
    // type valid.
    return (ReferenceViewTabBinding)bind(component, view, R.layout.reference_view_tab);
  }
}
