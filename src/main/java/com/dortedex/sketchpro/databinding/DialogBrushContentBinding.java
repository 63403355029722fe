/*
 * Declares typed handles for every view of the brush dialog layout, dialog_brush_content, along
 * with static factories that inflate or bind that layout. Each public field is final and is set
 * once, in the protected constructor, by a concrete subclass that finds the views in the inflated
 * tree. DialogBrushContentBindingImpl and DialogBrushContentBindingLandImpl fill different subsets
 * of these fields and pass null for views their layout lacks. Callers get an instance through
 * inflate or bind, which pass the layout id to ViewDataBinding. The library then returns the
 * subclass that matches the layout resource resolved for the current configuration.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dortedex.sketchpro.R;
import com.google.android.material.card.MaterialCardView;

public abstract class DialogBrushContentBinding extends ViewDataBinding {
  @NonNull
  public final View brushCategoryContainer;

  @NonNull
  public final RecyclerView brushCategoryRecycleView;

  /**
   * In DialogBrushContentBindingImpl this is the layout's root, taken from slot 0 of its mapped
   * views. In DialogBrushContentBindingLandImpl it is an inner view, and the root there is a
   * FrameLayout that the subclass keeps privately.
   */
  @NonNull
  public final View brushLibraryMainContainer;

  @NonNull
  public final ConstraintLayout brushLibraryRegularView;

  @NonNull
  public final View brushPreviewContainer;

  @NonNull
  public final RecyclerView brushPreviewRecycleView;

  /**
   * This is a nested binding for an included settings layout, not a plain view. In
   * DialogBrushContentBindingLandImpl, the parent binding drives its rebinds, invalidation and
   * lifecycle owner. DialogBrushContentBindingImpl leaves it null.
   */
  @NonNull
  public final LayoutBrushSettingsBrushStokeBinding brushSettingBrushStrokeView;

  @NonNull
  public final LinearLayout brushSettingBrushStrokeViewContainer;

  /**
   * Works like brushSettingBrushStrokeView, but for the general settings include. This field, its
   * container and every brushSettings* view are null in DialogBrushContentBindingImpl.
   */
  @NonNull
  public final LayoutBrushSettingsGeneralBinding brushSettingGeneralView;

  @NonNull
  public final LinearLayout brushSettingGeneralViewContainer;

  @NonNull
  public final RelativeLayout brushSettingsClose;

  @NonNull
  public final LinearLayout brushSettingsContainer;

  @NonNull
  public final LinearLayout brushSettingsMainCategoryContainer;

  @NonNull
  public final LinearLayout brushSettingsMainContainer;

  /**
   * Null in DialogBrushContentBindingLandImpl, as are btnLoadMore, imDone, imNewCustomBrushItem,
   * lottieLoading and tvLoadMore. Code that touches any of them has to handle both variants.
   */
  @NonNull
  public final RelativeLayout btnDone;

  @NonNull
  public final RelativeLayout btnFavourite;

  @NonNull
  public final View btnImport;

  @NonNull
  public final MaterialCardView btnLoadMore;

  @NonNull
  public final MaterialCardView btnNewCategory;

  @NonNull
  public final RelativeLayout btnNewCustomBrushItem;

  /**
   * Null in DialogBrushContentBindingImpl. The same holds for btnResetBrushSettingContainer,
   * topicContainerBrushSettingsView, tvSignUp and every tvBrushSettings* label.
   */
  @NonNull
  public final CardView btnResetBrushSetting;

  @NonNull
  public final CardView btnResetBrushSettingContainer;

  @NonNull
  public final TextView customBrushFavoriteEmptyText;

  @NonNull
  public final RelativeLayout customBrushFavoriteEmptyTextContainer;

  @NonNull
  public final ConstraintLayout favoriteBrushPreviewContainer;

  @NonNull
  public final LinearLayout favoriteBrushTextContainer;

  @NonNull
  public final RecyclerView favoritesRecyclerView;

  @NonNull
  public final ImageView imBtnNewCategory;

  @NonNull
  public final ImageView imDone;

  @NonNull
  public final ImageView imFavourite;

  @NonNull
  public final ImageView imNewCustomBrushItem;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final ConstraintLayout topicContainer;

  @NonNull
  public final RelativeLayout topicContainerBrushSettingsView;

  @NonNull
  public final TextView tvBrushDialogTitle;

  @NonNull
  public final TextView tvBrushSettingsBrushStoke;

  @NonNull
  public final TextView tvBrushSettingsGeneral;

  @NonNull
  public final TextView tvBrushSettingsPattern;

  @NonNull
  public final TextView tvBrushSettingsStamps;

  @NonNull
  public final TextView tvBrushSettingsStylusPressure;

  @NonNull
  public final TextView tvBrushSettingsTitle;

  @NonNull
  public final TextView tvLoadMore;

  @NonNull
  public final TextView tvSignUp;

  /**
   * _localFieldCount sets the size of the base class's table of observed fields. Both subclasses
   * pass 2, one slot per nested settings binding, matching local field ids 0 and 1 in their
   * onFieldChange. The other arguments are stored as given, so a null passed here stays null for
   * the life of the binding.
   */
  protected DialogBrushContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View brushCategoryContainer, RecyclerView brushCategoryRecycleView, View brushLibraryMainContainer,
      ConstraintLayout brushLibraryRegularView, View brushPreviewContainer,
      RecyclerView brushPreviewRecycleView, LayoutBrushSettingsBrushStokeBinding brushSettingBrushStrokeView,
      LinearLayout brushSettingBrushStrokeViewContainer,
      LayoutBrushSettingsGeneralBinding brushSettingGeneralView,
      LinearLayout brushSettingGeneralViewContainer, RelativeLayout brushSettingsClose,
      LinearLayout brushSettingsContainer, LinearLayout brushSettingsMainCategoryContainer,
      LinearLayout brushSettingsMainContainer, RelativeLayout btnDone, RelativeLayout btnFavourite,
      View btnImport, MaterialCardView btnLoadMore, MaterialCardView btnNewCategory,
      RelativeLayout btnNewCustomBrushItem, CardView btnResetBrushSetting,
      CardView btnResetBrushSettingContainer, TextView customBrushFavoriteEmptyText,
      RelativeLayout customBrushFavoriteEmptyTextContainer,
      ConstraintLayout favoriteBrushPreviewContainer, LinearLayout favoriteBrushTextContainer,
      RecyclerView favoritesRecyclerView, ImageView imBtnNewCategory, ImageView imDone,
      ImageView imFavourite, ImageView imNewCustomBrushItem, LottieAnimationView lottieLoading,
      ConstraintLayout topicContainer, RelativeLayout topicContainerBrushSettingsView,
      TextView tvBrushDialogTitle, TextView tvBrushSettingsBrushStoke,
      TextView tvBrushSettingsGeneral, TextView tvBrushSettingsPattern,
      TextView tvBrushSettingsStamps, TextView tvBrushSettingsStylusPressure,
      TextView tvBrushSettingsTitle, TextView tvLoadMore, TextView tvSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brushCategoryContainer = brushCategoryContainer;
    this.brushCategoryRecycleView = brushCategoryRecycleView;
    this.brushLibraryMainContainer = brushLibraryMainContainer;
    this.brushLibraryRegularView = brushLibraryRegularView;
    this.brushPreviewContainer = brushPreviewContainer;
    this.brushPreviewRecycleView = brushPreviewRecycleView;
    this.brushSettingBrushStrokeView = brushSettingBrushStrokeView;
    this.brushSettingBrushStrokeViewContainer = brushSettingBrushStrokeViewContainer;
    this.brushSettingGeneralView = brushSettingGeneralView;
    this.brushSettingGeneralViewContainer = brushSettingGeneralViewContainer;
    this.brushSettingsClose = brushSettingsClose;
    this.brushSettingsContainer = brushSettingsContainer;
    this.brushSettingsMainCategoryContainer = brushSettingsMainCategoryContainer;
    this.brushSettingsMainContainer = brushSettingsMainContainer;
    this.btnDone = btnDone;
    this.btnFavourite = btnFavourite;
    this.btnImport = btnImport;
    this.btnLoadMore = btnLoadMore;
    this.btnNewCategory = btnNewCategory;
    this.btnNewCustomBrushItem = btnNewCustomBrushItem;
    this.btnResetBrushSetting = btnResetBrushSetting;
    this.btnResetBrushSettingContainer = btnResetBrushSettingContainer;
    this.customBrushFavoriteEmptyText = customBrushFavoriteEmptyText;
    this.customBrushFavoriteEmptyTextContainer = customBrushFavoriteEmptyTextContainer;
    this.favoriteBrushPreviewContainer = favoriteBrushPreviewContainer;
    this.favoriteBrushTextContainer = favoriteBrushTextContainer;
    this.favoritesRecyclerView = favoritesRecyclerView;
    this.imBtnNewCategory = imBtnNewCategory;
    this.imDone = imDone;
    this.imFavourite = imFavourite;
    this.imNewCustomBrushItem = imNewCustomBrushItem;
    this.lottieLoading = lottieLoading;
    this.topicContainer = topicContainer;
    this.topicContainerBrushSettingsView = topicContainerBrushSettingsView;
    this.tvBrushDialogTitle = tvBrushDialogTitle;
    this.tvBrushSettingsBrushStoke = tvBrushSettingsBrushStoke;
    this.tvBrushSettingsGeneral = tvBrushSettingsGeneral;
    this.tvBrushSettingsPattern = tvBrushSettingsPattern;
    this.tvBrushSettingsStamps = tvBrushSettingsStamps;
    this.tvBrushSettingsStylusPressure = tvBrushSettingsStylusPressure;
    this.tvBrushSettingsTitle = tvBrushSettingsTitle;
    this.tvLoadMore = tvLoadMore;
    this.tvSignUp = tvSignUp;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated tree is added to
   * root. With false, root only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static DialogBrushContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.dialog_brush_content through DataBindingUtil. It returns the
   * subclass instance tied to whichever layout resource was resolved, typed as this class.
   */
  @NonNull
  @Deprecated
  public static DialogBrushContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBrushContentBinding>inflateInternal(inflater, R.layout.dialog_brush_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not applied until the view is
   * added to a container.
   */
  @NonNull
  public static DialogBrushContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBrushContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBrushContentBinding>inflateInternal(inflater, R.layout.dialog_brush_content, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from dialog_brush_content, because the layout id
   * passed on is fixed.
   */
  public static DialogBrushContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBrushContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBrushContentBinding)bind(component, view, R.layout.dialog_brush_content);
  }
}
