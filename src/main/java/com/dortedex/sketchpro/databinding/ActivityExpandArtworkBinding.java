/*
 * Declares typed handles to the views of the activity_expand_artwork layout, plus the static
 * factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_expand_artwork.
 * The data-binding library then returns the concrete subclass that matches the layout variant,
 * either the default or the landscape implementation in this package. That subclass maps the
 * inflated views and passes them to the protected constructor here, which stores each one in a
 * final field. A field whose view a variant lacks is set to null.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.superPowerTools.utils.NewExpander;
import com.dortedex.sketchpro.utils.MarqueeTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityExpandArtworkBinding extends ViewDataBinding {
  /**
   * Set to null by the landscape binding, because its ID map has no bottomActionBar; code that can
   * run in landscape must not assume a view here.
   */
  @NonNull
  public final ConstraintLayout bottomActionBar;

  /**
   * Also null in the landscape binding, whose ID map has no entry for this card.
   */
  @NonNull
  public final MaterialCardView bottomActionBarTopCardView;

  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final ConstraintLayout btnDone;

  @NonNull
  public final MaterialCardView btnGenerate;

  @NonNull
  public final ImageView btnPromptClear;

  @NonNull
  public final ConstraintLayout btnRedo;

  @NonNull
  public final MaterialCardView btnReport;

  @NonNull
  public final ConstraintLayout btnReset;

  @NonNull
  public final ConstraintLayout btnUndo;

  @NonNull
  public final MaterialCardView dimensionsCardView;

  @NonNull
  public final AppCompatEditText editTextPrompt;

  @NonNull
  public final MaterialCardView editTextPromptCardView;

  @NonNull
  public final NewExpander expanderView;

  @NonNull
  public final ImageView imDone;

  @NonNull
  public final ImageView imRedo;

  @NonNull
  public final ImageView imUndo;

  @NonNull
  public final FrameLayout keyboardContainer;

  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final RelativeLayout loadingLottieContainer;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final ConstraintLayout mainView;

  /**
   * Set to null by the default binding, whose ID map has no promptContainerCardView; only the
   * landscape binding fills it, from slot 17.
   */
  @NonNull
  public final MaterialCardView promptContainerCardView;

  @NonNull
  public final View promptContainerDivider;

  @NonNull
  public final TextView promptText;

  /**
   * Null in the default binding; the landscape binding fills it from slot 25.
   */
  @NonNull
  public final View reportContainerDivider;

  @NonNull
  public final MaterialCardView toastContainer;

  @NonNull
  public final ConstraintLayout topActionBarContainer;

  @NonNull
  public final TextView tvDimensions;

  @NonNull
  public final MarqueeTextView tvGenerate;

  /**
   * Null in the landscape binding, which has no tvPrompt entry; the default binding fills it from
   * slot 19.
   */
  @NonNull
  public final TextView tvPrompt;

  /**
   * Null in the landscape binding; the default binding fills it from slot 20.
   */
  @NonNull
  public final TextView tvPromptCount;

  @NonNull
  public final TextView tvTokenCount;

  @NonNull
  public final ConstraintLayout undoRedoContainer;

  /**
   * Called only from subclass constructors, with views already looked up by ID. _localFieldCount
   * is the number of observable fields the binding watches, and both subclasses pass 0.
   */
  protected ActivityExpandArtworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomActionBar, MaterialCardView bottomActionBarTopCardView,
      ConstraintLayout btnBack, ConstraintLayout btnDone, MaterialCardView btnGenerate,
      ImageView btnPromptClear, ConstraintLayout btnRedo, MaterialCardView btnReport,
      ConstraintLayout btnReset, ConstraintLayout btnUndo, MaterialCardView dimensionsCardView,
      AppCompatEditText editTextPrompt, MaterialCardView editTextPromptCardView,
      NewExpander expanderView, ImageView imDone, ImageView imRedo, ImageView imUndo,
      FrameLayout keyboardContainer, LottieAnimationView loadingLottie,
      RelativeLayout loadingLottieContainer, ImageView mainImageView, ConstraintLayout mainView,
      MaterialCardView promptContainerCardView, View promptContainerDivider, TextView promptText,
      View reportContainerDivider, MaterialCardView toastContainer,
      ConstraintLayout topActionBarContainer, TextView tvDimensions, MarqueeTextView tvGenerate,
      TextView tvPrompt, TextView tvPromptCount, TextView tvTokenCount,
      ConstraintLayout undoRedoContainer) {
    // The base class records the component and root before the view fields are assigned; the
    // assignments below only copy the references they are given.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomActionBar = bottomActionBar;
    this.bottomActionBarTopCardView = bottomActionBarTopCardView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.btnGenerate = btnGenerate;
    this.btnPromptClear = btnPromptClear;
    this.btnRedo = btnRedo;
    this.btnReport = btnReport;
    this.btnReset = btnReset;
    this.btnUndo = btnUndo;
    this.dimensionsCardView = dimensionsCardView;
    this.editTextPrompt = editTextPrompt;
    this.editTextPromptCardView = editTextPromptCardView;
    this.expanderView = expanderView;
    this.imDone = imDone;
    this.imRedo = imRedo;
    this.imUndo = imUndo;
    this.keyboardContainer = keyboardContainer;
    this.loadingLottie = loadingLottie;
    this.loadingLottieContainer = loadingLottieContainer;
    this.mainImageView = mainImageView;
    this.mainView = mainView;
    this.promptContainerCardView = promptContainerCardView;
    this.promptContainerDivider = promptContainerDivider;
    this.promptText = promptText;
    this.reportContainerDivider = reportContainerDivider;
    this.toastContainer = toastContainer;
    this.topActionBarContainer = topActionBarContainer;
    this.tvDimensions = tvDimensions;
    this.tvGenerate = tvGenerate;
    this.tvPrompt = tvPrompt;
    this.tvPromptCount = tvPromptCount;
    this.tvTokenCount = tvTokenCount;
    this.undoRedoContainer = undoRedoContainer;
  }

  @NonNull
  public static ActivityExpandArtworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component from DataBindingUtil, which may be null, then delegates
    // to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpandArtworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent's layout params are applied to
    // the root; use the three-argument overload to supply a parent.
    return ViewDataBinding.<ActivityExpandArtworkBinding>inflateInternal(inflater, R.layout.activity_expand_artwork, null, false, component);
  }

  @NonNull
  public static ActivityExpandArtworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the same default component as the single-argument form. When attachToRoot is true, the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpandArtworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go straight to the library; the layout ID decides which subclass
    // is built for the current variant.
    return ViewDataBinding.<ActivityExpandArtworkBinding>inflateInternal(inflater, R.layout.activity_expand_artwork, root, attachToRoot, component);
  }

  public static ActivityExpandArtworkBinding bind(@NonNull View view) {
    // For a view tree that is already inflated, such as one set with setContentView; no new views
    // are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpandArtworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for activity_expand_artwork,
    // so the view must be that layout's root.
    return (ActivityExpandArtworkBinding)bind(component, view, R.layout.activity_expand_artwork);
  }
}
