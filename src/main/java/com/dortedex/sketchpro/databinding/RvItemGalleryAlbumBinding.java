/*
 * Exposes the card, cover image, selection overlay, album name and image count of the
 * rv_item_gallery_album layout as typed fields. The inflate overloads build the tree from the
 * layout resource, while bind wraps an existing tree. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding. A subclass sets the fields once through the protected constructor.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

/**
 * Shares the field names cardView2, imAlbumImage and selectedView with RvItemGalleryImageBinding,
 * but binds a different layout.
 */
public abstract class RvItemGalleryAlbumBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView imAlbumImage;

  @NonNull
  public final View selectedView;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvImageCount;

  /**
   * The two TextViews come last, name before count; swapping them compiles but shows each value in
   * the other's view.
   */
  protected RvItemGalleryAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView2, ImageView imAlbumImage, View selectedView, TextView tvAlbumName,
      TextView tvImageCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.imAlbumImage = imAlbumImage;
    this.selectedView = selectedView;
    this.tvAlbumName = tvAlbumName;
    this.tvImageCount = tvImageCount;
  }

  @NonNull
  public static RvItemGalleryAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemGalleryAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only determines the layout params.
    return ViewDataBinding.<RvItemGalleryAlbumBinding>inflateInternal(inflater, R.layout.rv_item_gallery_album, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemGalleryAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemGalleryAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params, so the caller must attach the root itself.
    return ViewDataBinding.<RvItemGalleryAlbumBinding>inflateInternal(inflater, R.layout.rv_item_gallery_album, null, false, component);
  }

  @NonNull
  public static RvItemGalleryAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemGalleryAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root view of an inflated rv_item_gallery_album tree can be wrapped here.
    return (RvItemGalleryAlbumBinding)bind(component, view, R.layout.rv_item_gallery_album);
  }
}
