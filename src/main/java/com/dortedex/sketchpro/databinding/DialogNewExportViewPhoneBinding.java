/*
 * Holds final, typed references to the views of the dialog_new_export_view_phone layout, plus the
 * static methods that inflate that layout or bind to an already inflated one. The overloads
 * without a component argument fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass the layout id to the binding library. The constructor only
 * stores the views it is given, so a subclass such as DialogNewExportViewPhoneBindingImpl has to
 * locate them first. Several views appear twice, once with a plain name and once with a Portrait
 * suffix: the loading animation, the drawn image, the watermark and its close button, and their
 * containers.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dortedex.sketchpro.R;

/**
 * Abstract: callers get instances from the static inflate and bind methods rather than by
 * constructing this type.
 */
public abstract class DialogNewExportViewPhoneBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animLoading;

  /**
   * Portrait twin of animLoading. The same plain/Portrait pairing holds for the watermark,
   * close-button, image and container fields below.
   */
  @NonNull
  public final LottieAnimationView animLoadingPortrait;

  @NonNull
  public final RelativeLayout btnCloseWatermark;

  @NonNull
  public final RelativeLayout btnCloseWatermarkPortrait;

  @NonNull
  public final RelativeLayout btnExportBack;

  @NonNull
  public final RelativeLayout btnExportDone;

  @NonNull
  public final CardView exportActionBar;

  @NonNull
  public final CardView exportImageContainer;

  @NonNull
  public final CardView exportImageContainerPortrait;

  @NonNull
  public final LinearLayout exportParent;

  @NonNull
  public final ImageView imCloseWatermark;

  @NonNull
  public final ImageView imCloseWatermarkPortrait;

  @NonNull
  public final ImageView imDrawnImage;

  @NonNull
  public final ImageView imDrawnImagePortrait;

  @NonNull
  public final ImageView imExportBack;

  @NonNull
  public final ImageView imExportDone;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final CardView imageContainerPortrait;

  @NonNull
  public final ImageView imageWatermark;

  @NonNull
  public final ImageView imageWatermarkPortrait;

  @NonNull
  public final FrameLayout landscapeDrawnImageContainer;

  /**
   * The layout's root. DialogNewExportViewPhoneBindingImpl fills it from slot 0, the slot the
   * binding library reserves for the root view.
   */
  @NonNull
  public final FrameLayout mainView;

  @NonNull
  public final FrameLayout portraitDrawnImageContainer;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final RelativeLayout rvContainer;

  @NonNull
  public final RecyclerView rvExportList;

  @NonNull
  public final TextView tvActionBarTitle;

  @NonNull
  public final FrameLayout watermarkContainer;

  @NonNull
  public final FrameLayout watermarkContainerPortrait;

  /**
   * The views arrive in the same order as the fields are declared, and each is stored as given.
   * _localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking by it.
   */
  protected DialogNewExportViewPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animLoading, LottieAnimationView animLoadingPortrait,
      RelativeLayout btnCloseWatermark, RelativeLayout btnCloseWatermarkPortrait,
      RelativeLayout btnExportBack, RelativeLayout btnExportDone, CardView exportActionBar,
      CardView exportImageContainer, CardView exportImageContainerPortrait, LinearLayout exportParent,
      ImageView imCloseWatermark, ImageView imCloseWatermarkPortrait, ImageView imDrawnImage,
      ImageView imDrawnImagePortrait, ImageView imExportBack, ImageView imExportDone,
      CardView imageContainer, CardView imageContainerPortrait, ImageView imageWatermark,
      ImageView imageWatermarkPortrait, FrameLayout landscapeDrawnImageContainer,
      FrameLayout mainView, FrameLayout portraitDrawnImageContainer, FrameLayout rightContainer,
      RelativeLayout rvContainer, RecyclerView rvExportList, TextView tvActionBarTitle,
      FrameLayout watermarkContainer, FrameLayout watermarkContainerPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animLoading = animLoading;
    this.animLoadingPortrait = animLoadingPortrait;
    this.btnCloseWatermark = btnCloseWatermark;
    this.btnCloseWatermarkPortrait = btnCloseWatermarkPortrait;
    this.btnExportBack = btnExportBack;
    this.btnExportDone = btnExportDone;
    this.exportActionBar = exportActionBar;
    this.exportImageContainer = exportImageContainer;
    this.exportImageContainerPortrait = exportImageContainerPortrait;
    this.exportParent = exportParent;
    this.imCloseWatermark = imCloseWatermark;
    this.imCloseWatermarkPortrait = imCloseWatermarkPortrait;
    this.imDrawnImage = imDrawnImage;
    this.imDrawnImagePortrait = imDrawnImagePortrait;
    this.imExportBack = imExportBack;
    this.imExportDone = imExportDone;
    this.imageContainer = imageContainer;
    this.imageContainerPortrait = imageContainerPortrait;
    this.imageWatermark = imageWatermark;
    this.imageWatermarkPortrait = imageWatermarkPortrait;
    this.landscapeDrawnImageContainer = landscapeDrawnImageContainer;
    this.mainView = mainView;
    this.portraitDrawnImageContainer = portraitDrawnImageContainer;
    this.rightContainer = rightContainer;
    this.rvContainer = rvContainer;
    this.rvExportList = rvExportList;
    this.tvActionBarTitle = tvActionBarTitle;
    this.watermarkContainer = watermarkContainer;
    this.watermarkContainerPortrait = watermarkContainerPortrait;
  }

  /**
   * root serves as the parent for layout parameters; with attachToRoot true, the inflated tree is
   * also added to it.
   */
  @NonNull
  public static DialogNewExportViewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component passes through untyped. The layout id tells the library which layout to inflate
   * and which binding to build for it.
   */
  @NonNull
  @Deprecated
  public static DialogNewExportViewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewExportViewPhoneBinding>inflateInternal(inflater, R.layout.dialog_new_export_view_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static DialogNewExportViewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewExportViewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewExportViewPhoneBinding>inflateInternal(inflater, R.layout.dialog_new_export_view_phone, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component, as the inflate
   * overloads do.
   */
  public static DialogNewExportViewPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library's lookup is keyed on the layout id, and its result is cast to this binding type.
   */
  @Deprecated
  public static DialogNewExportViewPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewExportViewPhoneBinding)bind(component, view, R.layout.dialog_new_export_view_phone);
  }
}
