/*
 * Holds typed handles to the views of the phone custom-canvas dialog, with static factories that
 * inflate dialog_custom_canvas_phone or bind an existing tree. The inflate overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal. Concrete subclasses pass every view once
 * through the protected constructor, and the fields stay final after that. Unlike the other dialog
 * bindings here, the root layout has no public field; the subclass keeps it privately.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.google.android.material.card.MaterialCardView;

public abstract class DialogCustomCanvasPhoneBinding extends ViewDataBinding {
  /**
   * Four AI option cards share one shape: a MaterialCardView, an icon ImageView and a second
   * ImageView whose name ends in Expand. The four are colorize, magic edit, expand artwork and
   * sketch to image.
   */
  @NonNull
  public final MaterialCardView aiColorizeCardView;

  @NonNull
  public final MaterialCardView aiOptionVideoCardView;

  @NonNull
  public final VideoView aiOptionVideoView;

  @NonNull
  public final ConstraintLayout aiOptionsContainer;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final RelativeLayout btnDone;

  @NonNull
  public final RelativeLayout btnTryAINow;

  /**
   * A category list and a main list; this class sets no adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView customCanvasCategoryRecyclerView;

  @NonNull
  public final RecyclerView customCanvasMainRecylerView;

  @NonNull
  public final MaterialCardView expandArtworkCardView;

  @NonNull
  public final ImageView imAiColorize;

  @NonNull
  public final ImageView imAiColorizeExpand;

  @NonNull
  public final ImageView imExpandArtwork;

  @NonNull
  public final ImageView imExpandArtworkExpand;

  @NonNull
  public final ImageView imMagicEdit;

  @NonNull
  public final ImageView imMagicEditExpand;

  @NonNull
  public final ImageView imSketchToImage;

  @NonNull
  public final ImageView imSketchToImageExpand;

  @NonNull
  public final MaterialCardView magicEditCardView;

  /**
   * Empty-state text containers, one for recent items and one for saved items; this class never
   * changes their visibility.
   */
  @NonNull
  public final RelativeLayout noRecentTextContainer;

  @NonNull
  public final TextView noRecentTextLine1;

  @NonNull
  public final RelativeLayout noSavedTextContainer;

  @NonNull
  public final TextView noSavedTextLine01;

  @NonNull
  public final MaterialCardView sketchToImageCardView;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Parameters run in alphabetical field-name order, and a subclass must pass views in exactly
   * this order. _localFieldCount goes to ViewDataBinding as the number of observable fields.
   */
  protected DialogCustomCanvasPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView aiColorizeCardView,
      MaterialCardView aiOptionVideoCardView, VideoView aiOptionVideoView,
      ConstraintLayout aiOptionsContainer, RelativeLayout btnBack, RelativeLayout btnDone,
      RelativeLayout btnTryAINow, RecyclerView customCanvasCategoryRecyclerView,
      RecyclerView customCanvasMainRecylerView, MaterialCardView expandArtworkCardView,
      ImageView imAiColorize, ImageView imAiColorizeExpand, ImageView imExpandArtwork,
      ImageView imExpandArtworkExpand, ImageView imMagicEdit, ImageView imMagicEditExpand,
      ImageView imSketchToImage, ImageView imSketchToImageExpand,
      MaterialCardView magicEditCardView, RelativeLayout noRecentTextContainer,
      TextView noRecentTextLine1, RelativeLayout noSavedTextContainer,
      TextView noSavedTextLine01, MaterialCardView sketchToImageCardView,
      ConstraintLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiColorizeCardView = aiColorizeCardView;
    this.aiOptionVideoCardView = aiOptionVideoCardView;
    this.aiOptionVideoView = aiOptionVideoView;
    this.aiOptionsContainer = aiOptionsContainer;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.btnTryAINow = btnTryAINow;
    this.customCanvasCategoryRecyclerView = customCanvasCategoryRecyclerView;
    this.customCanvasMainRecylerView = customCanvasMainRecylerView;
    this.expandArtworkCardView = expandArtworkCardView;
    this.imAiColorize = imAiColorize;
    this.imAiColorizeExpand = imAiColorizeExpand;
    this.imExpandArtwork = imExpandArtwork;
    this.imExpandArtworkExpand = imExpandArtworkExpand;
    this.imMagicEdit = imMagicEdit;
    this.imMagicEditExpand = imMagicEditExpand;
    this.imSketchToImage = imSketchToImage;
    this.imSketchToImageExpand = imSketchToImageExpand;
    this.magicEditCardView = magicEditCardView;
    this.noRecentTextContainer = noRecentTextContainer;
    this.noRecentTextLine1 = noRecentTextLine1;
    this.noSavedTextContainer = noSavedTextContainer;
    this.noSavedTextLine01 = noSavedTextLine01;
    this.sketchToImageCardView = sketchToImageCardView;
    this.topContainer = topContainer;
  }

  @NonNull
  public static DialogCustomCanvasPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomCanvasPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type without a cast.
    return ViewDataBinding.<DialogCustomCanvasPhoneBinding>inflateInternal(inflater, R.layout.dialog_custom_canvas_phone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomCanvasPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomCanvasPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<DialogCustomCanvasPhoneBinding>inflateInternal(inflater, R.layout.dialog_custom_canvas_phone, null, false, component);
  }

  public static DialogCustomCanvasPhoneBinding bind(@NonNull View view) {
    // For a tree already inflated from dialog_custom_canvas_phone, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomCanvasPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding found for this layout id to this class.
    return (DialogCustomCanvasPhoneBinding)bind(component, view, R.layout.dialog_custom_canvas_phone);
  }
}
