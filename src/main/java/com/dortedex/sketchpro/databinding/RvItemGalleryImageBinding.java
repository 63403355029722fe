/*
 * Exposes the card, image and selection overlay of the rv_item_gallery_image layout as typed
 * fields. The inflate overloads create the tree from the layout resource, while bind wraps one
 * that already exists. The overloads without a component pass DataBindingUtil's default component
 * on to the deprecated ones, and those give the layout id to ViewDataBinding.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

/**
 * Field names match those of RvItemGalleryAlbumBinding, but each class inflates and binds only its
 * own layout.
 */
public abstract class RvItemGalleryImageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView imAlbumImage;

  @NonNull
  public final View selectedView;

  /**
   * Arguments must follow the field order: card, image, overlay.
   */
  protected RvItemGalleryImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView2, ImageView imAlbumImage, View selectedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.imAlbumImage = imAlbumImage;
    this.selectedView = selectedView;
  }

  @NonNull
  public static RvItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null if DataBindingUtil.setDefaultComponent was never
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params and receives the view only when attachToRoot is true.
    return ViewDataBinding.<RvItemGalleryImageBinding>inflateInternal(inflater, R.layout.rv_item_gallery_image, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root detached, and the caller is responsible for adding it to a
    // container.
    return ViewDataBinding.<RvItemGalleryImageBinding>inflateInternal(inflater, R.layout.rv_item_gallery_image, null, false, component);
  }

  @NonNull
  public static RvItemGalleryImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemGalleryImageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated rv_item_gallery_image tree for the cast to hold.
    return (RvItemGalleryImageBinding)bind(component, view, R.layout.rv_item_gallery_image);
  }
}
