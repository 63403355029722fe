/*
 * Holds typed, final references to the views of one row in the artworks list. It offers static
 * inflate and bind factories for R.layout.rv_item_my_artworks_new. A subclass supplies the
 * already-cast views through the protected constructor, which only stores them. Each overload
 * without a component passes DataBindingUtil's default component to the matching deprecated
 * overload, which makes the framework call.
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
import com.dortedex.sketchpro.utils.etsingleclick.SingleClickEditText;
import com.google.android.material.card.MaterialCardView;

public abstract class RvItemMyArtworksNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout artworkNameContainer;

  @NonNull
  public final RelativeLayout btnMore;

  @NonNull
  public final ImageView cloudSynced;

  @NonNull
  public final SingleClickEditText drawnImageName;

  @NonNull
  public final LinearLayout drawnImageNameContainer;

  @NonNull
  public final ImageView imDrawnImage;

  @NonNull
  public final MaterialCardView imDrawnImageContainer;

  @NonNull
  public final ImageView imMore;

  @NonNull
  public final LinearLayout myArtworkViewContainer;

  @NonNull
  public final FrameLayout rvItemContainer;

  @NonNull
  public final TextView tvWindowSize;

  /**
   * The parameters follow the field names alphabetically, and subclasses must match this order.
   * artworkNameContainer, drawnImageNameContainer and myArtworkViewContainer are all
   * LinearLayouts, so a swap among them would compile and bind the wrong views.
   */
  protected RvItemMyArtworksNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout artworkNameContainer, RelativeLayout btnMore,
      ImageView cloudSynced, SingleClickEditText drawnImageName,
      LinearLayout drawnImageNameContainer, ImageView imDrawnImage,
      MaterialCardView imDrawnImageContainer, ImageView imMore, LinearLayout myArtworkViewContainer,
      FrameLayout rvItemContainer, TextView tvWindowSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artworkNameContainer = artworkNameContainer;
    this.btnMore = btnMore;
    this.cloudSynced = cloudSynced;
    this.drawnImageName = drawnImageName;
    this.drawnImageNameContainer = drawnImageNameContainer;
    this.imDrawnImage = imDrawnImage;
    this.imDrawnImageContainer = imDrawnImageContainer;
    this.imMore = imMore;
    this.myArtworkViewContainer = myArtworkViewContainer;
    this.rvItemContainer = rvItemContainer;
    this.tvWindowSize = tvWindowSize;
  }

  /**
   * When attachToRoot is false, root only lends layout params, so a list can attach the row itself
   * later.
   */
  @NonNull
  public static RvItemMyArtworksNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemMyArtworksNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the type argument.
    return ViewDataBinding.<RvItemMyArtworksNewBinding>inflateInternal(inflater, R.layout.rv_item_my_artworks_new, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemMyArtworksNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the new row stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemMyArtworksNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemMyArtworksNewBinding>inflateInternal(inflater, R.layout.rv_item_my_artworks_new, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static RvItemMyArtworksNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemMyArtworksNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view built from rv_item_my_artworks_new.
    return (RvItemMyArtworksNewBinding)bind(component, view, R.layout.rv_item_my_artworks_new);
  }
}
