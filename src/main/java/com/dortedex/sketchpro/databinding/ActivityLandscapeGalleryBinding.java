/*
 * Declares fifteen final view references for R.layout.activity_landscape_gallery and the static
 * entry points that create or find them. Every inflate overload ends in inflateInternal with that
 * layout id. The bind overloads cast the binding the library finds for an existing view. Overloads
 * without a component argument pass DataBindingUtil's default component. A concrete subclass fills
 * every field once through the constructor.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;

public abstract class ActivityLandscapeGalleryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final RelativeLayout btnDeleteSelectedImage;

  @NonNull
  public final RelativeLayout btnDone;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imDeleteSelectedImage;

  @NonNull
  public final ImageView imDone;

  @NonNull
  public final ImageView imSelectedImage;

  @NonNull
  public final RecyclerView rvGalleryAlbum;

  @NonNull
  public final RecyclerView rvGalleryImages;

  @NonNull
  public final ConstraintLayout selectedImageView;

  @NonNull
  public final View selectedView;

  @NonNull
  public final CardView topBarCardView;

  @NonNull
  public final TextView tvSelectedPhotos;

  @NonNull
  public final FrameLayout viewAlbum;

  @NonNull
  public final FrameLayout viewImages;

  /**
   * Parameters are positional and sorted by name. btnBack and btnDone are both RelativeLayout, so
   * a subclass that swaps them still compiles but binds each field to the other view.
   */
  protected ActivityLandscapeGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnBack, RelativeLayout btnDeleteSelectedImage,
      RelativeLayout btnDone, ImageView imBack, ImageView imDeleteSelectedImage, ImageView imDone,
      ImageView imSelectedImage, RecyclerView rvGalleryAlbum, RecyclerView rvGalleryImages,
      ConstraintLayout selectedImageView, View selectedView, CardView topBarCardView,
      TextView tvSelectedPhotos, FrameLayout viewAlbum, FrameLayout viewImages) {
    // _localFieldCount tells the base class how many observable fields to track; the concrete
    // class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDeleteSelectedImage = btnDeleteSelectedImage;
    this.btnDone = btnDone;
    this.imBack = imBack;
    this.imDeleteSelectedImage = imDeleteSelectedImage;
    this.imDone = imDone;
    this.imSelectedImage = imSelectedImage;
    this.rvGalleryAlbum = rvGalleryAlbum;
    this.rvGalleryImages = rvGalleryImages;
    this.selectedImageView = selectedImageView;
    this.selectedView = selectedView;
    this.topBarCardView = topBarCardView;
    this.tvSelectedPhotos = tvSelectedPhotos;
    this.viewAlbum = viewAlbum;
    this.viewImages = viewImages;
  }

  @NonNull
  public static ActivityLandscapeGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null parent and false, so the returned root is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLandscapeGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLandscapeGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater's meaning: with true, the inflated tree is added
    // to root.
    return ViewDataBinding.<ActivityLandscapeGalleryBinding>inflateInternal(inflater, R.layout.activity_landscape_gallery, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLandscapeGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityLandscapeGalleryBinding>inflateInternal(inflater, R.layout.activity_landscape_gallery, null, false, component);
  }

  public static ActivityLandscapeGalleryBinding bind(@NonNull View view) {
    // Uses the default component and the same layout-id lookup as the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLandscapeGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to produce for view; the cast assumes view is
    // the root of activity_landscape_gallery.
    return (ActivityLandscapeGalleryBinding)bind(component, view, R.layout.activity_landscape_gallery);
  }
}
