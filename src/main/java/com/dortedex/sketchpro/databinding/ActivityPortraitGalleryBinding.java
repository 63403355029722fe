/*
 * Holds direct references to the fifteen views of the activity_portrait_gallery layout. It
 * provides the same inflate and bind entry points as the onboarding binding, each routed through
 * ViewDataBinding, with the default component when none is given. By their ids, the views are two
 * RecyclerView lists for albums and images, a card showing a selected image with a delete control,
 * two title views, a text view and back and done buttons. A subclass supplies the views through
 * the protected constructor, and the fields are fixed from then on.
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

public abstract class ActivityPortraitGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final RelativeLayout btnDeleteSelectedImage;

  @NonNull
  public final RelativeLayout btnDone;

  @NonNull
  public final ImageView imDeleteSelectedImage;

  @NonNull
  public final ImageView imSelectedImage;

  @NonNull
  public final ImageView imTopContainerTitle;

  /**
   * rvGalleryAlbum and rvGalleryImages are bare references; this class sets no adapter or layout
   * manager on them, so the caller must attach both.
   */
  @NonNull
  public final RecyclerView rvGalleryAlbum;

  @NonNull
  public final RecyclerView rvGalleryImages;

  @NonNull
  public final CardView selectedImageCardView;

  @NonNull
  public final ConstraintLayout selectedImageContainer;

  @NonNull
  public final TextView tvSelectedPhotos;

  @NonNull
  public final TextView tvTopContainerTitle;

  @NonNull
  public final FrameLayout viewAlbum;

  @NonNull
  public final FrameLayout viewImages;

  /**
   * Parameters follow alphabetical order, and several share a type: three RelativeLayout buttons
   * and three ImageViews. A subclass that swaps two of these still compiles but wires the wrong
   * view.
   */
  protected ActivityPortraitGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomContainer, RelativeLayout btnBack,
      RelativeLayout btnDeleteSelectedImage, RelativeLayout btnDone, ImageView imDeleteSelectedImage,
      ImageView imSelectedImage, ImageView imTopContainerTitle, RecyclerView rvGalleryAlbum,
      RecyclerView rvGalleryImages, CardView selectedImageCardView,
      ConstraintLayout selectedImageContainer, TextView tvSelectedPhotos,
      TextView tvTopContainerTitle, FrameLayout viewAlbum, FrameLayout viewImages) {
    // Hands the component, the root and the observed field count to ViewDataBinding before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.btnBack = btnBack;
    this.btnDeleteSelectedImage = btnDeleteSelectedImage;
    this.btnDone = btnDone;
    this.imDeleteSelectedImage = imDeleteSelectedImage;
    this.imSelectedImage = imSelectedImage;
    this.imTopContainerTitle = imTopContainerTitle;
    this.rvGalleryAlbum = rvGalleryAlbum;
    this.rvGalleryImages = rvGalleryImages;
    this.selectedImageCardView = selectedImageCardView;
    this.selectedImageContainer = selectedImageContainer;
    this.tvSelectedPhotos = tvSelectedPhotos;
    this.tvTopContainerTitle = tvTopContainerTitle;
    this.viewAlbum = viewAlbum;
    this.viewImages = viewImages;
  }

  @NonNull
  public static ActivityPortraitGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPortraitGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, giving a detached tree without parent layout
    // parameters.
    return ViewDataBinding.<ActivityPortraitGalleryBinding>inflateInternal(inflater, R.layout.activity_portrait_gallery, null, false, component);
  }

  @NonNull
  public static ActivityPortraitGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPortraitGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both this variant and the two-argument one name activity_portrait_gallery, so they must
    // agree if the layout is renamed.
    return ViewDataBinding.<ActivityPortraitGalleryBinding>inflateInternal(inflater, R.layout.activity_portrait_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPortraitGalleryBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere from this layout, supplying the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPortraitGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the ViewDataBinding bind helper returns a binding for this same layout id.
    return (ActivityPortraitGalleryBinding)bind(component, view, R.layout.activity_portrait_gallery);
  }
}
