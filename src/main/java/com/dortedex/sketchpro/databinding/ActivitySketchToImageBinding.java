/*
 * Declares typed, final references to the views of the activity_sketch_to_image layout, plus
 * static factories that create or attach a binding for it. Callers either inflate through an
 * inflate overload or wrap an existing root with bind. Both paths pass the layout id and a binding
 * component to ViewDataBinding, which builds the concrete subclass and calls the protected
 * constructor. That constructor forwards the component, root and local field count to
 * ViewDataBinding and then stores each view in its field, after which the fields never change. The
 * overloads without a component use DataBindingUtil's default component.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.utils.MarqueeTextView;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract because the rebind logic required by ViewDataBinding comes from a concrete subclass;
 * this class only holds view references and factory methods.
 */
public abstract class ActivitySketchToImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomActionBar;

  @NonNull
  public final MaterialCardView bottomActionBarTopCardView;

  @NonNull
  public final AppCompatSeekBar brushSizeChangeSeekBar;

  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final ConstraintLayout btnBrushTool;

  @NonNull
  public final ConstraintLayout btnDone;

  @NonNull
  public final ConstraintLayout btnEraserTool;

  @NonNull
  public final MaterialCardView btnGenerate;

  @NonNull
  public final MaterialCardView btnGeneratedOutputCancel;

  @NonNull
  public final MaterialCardView btnGeneratedOutputDone;

  @NonNull
  public final ImageView btnPromptClear;

  @NonNull
  public final ConstraintLayout btnRedo;

  @NonNull
  public final MaterialCardView btnReport;

  @NonNull
  public final ConstraintLayout btnReset;

  @NonNull
  public final MaterialCardView btnSettings;

  @NonNull
  public final ConstraintLayout btnUndo;

  /**
   * Generated outputs come in three numbered slots. Each slot pairs one of these cards with the
   * image view of the same number, imGeneratedOutput01 to imGeneratedOutput03.
   */
  @NonNull
  public final MaterialCardView cardViewGeneratedOutput01;

  @NonNull
  public final MaterialCardView cardViewGeneratedOutput02;

  @NonNull
  public final MaterialCardView cardViewGeneratedOutput03;

  @NonNull
  public final AppCompatEditText editTextPrompt;

  @NonNull
  public final MaterialCardView editTextPromptCardView;

  @NonNull
  public final MaterialCardView generatedObjectContainerCardView;

  @NonNull
  public final View generatedOutputContainerDivider;

  @NonNull
  public final ImageView imBrushSize;

  @NonNull
  public final ImageView imBrushTool;

  @NonNull
  public final ImageView imDone;

  @NonNull
  public final ImageView imEraserTool;

  @NonNull
  public final ImageView imGeneratedDone;

  @NonNull
  public final ImageView imGeneratedOutput01;

  @NonNull
  public final ImageView imGeneratedOutput02;

  @NonNull
  public final ImageView imGeneratedOutput03;

  @NonNull
  public final ImageView imRedo;

  @NonNull
  public final ImageView imSettings;

  @NonNull
  public final ImageView imUndo;

  @NonNull
  public final FrameLayout keyboardContainer;

  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final RelativeLayout loadingLottieContainer;

  @NonNull
  public final LottieAnimationView loadingLottieOld;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final MaterialCardView promptContainerCardView;

  @NonNull
  public final View promptContainerDivider;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final View reportContainerDivider;

  @NonNull
  public final ConstraintLayout sizeSeekBarContainer;

  @NonNull
  public final MaterialCardView toastContainer;

  @NonNull
  public final ConstraintLayout toolContainer;

  @NonNull
  public final MaterialCardView toolContainerCardView;

  @NonNull
  public final ConstraintLayout topActionBarContainer;

  @NonNull
  public final MarqueeTextView tvGenerate;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvPromptCount;

  @NonNull
  public final TextView tvTokenCount;

  @NonNull
  public final ConstraintLayout undoRedoContainer;

  /**
   * Parameters are sorted by name, matching the field order, and each is stored unchanged. Several
   * share a type (many ConstraintLayout, MaterialCardView and ImageView arguments), so swapping
   * two of them still compiles but wires the wrong view to a field.
   */
  protected ActivitySketchToImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomActionBar, MaterialCardView bottomActionBarTopCardView,
      AppCompatSeekBar brushSizeChangeSeekBar, ConstraintLayout btnBack,
      ConstraintLayout btnBrushTool, ConstraintLayout btnDone, ConstraintLayout btnEraserTool,
      MaterialCardView btnGenerate, MaterialCardView btnGeneratedOutputCancel,
      MaterialCardView btnGeneratedOutputDone, ImageView btnPromptClear, ConstraintLayout btnRedo,
      MaterialCardView btnReport, ConstraintLayout btnReset, MaterialCardView btnSettings,
      ConstraintLayout btnUndo, MaterialCardView cardViewGeneratedOutput01,
      MaterialCardView cardViewGeneratedOutput02, MaterialCardView cardViewGeneratedOutput03,
      AppCompatEditText editTextPrompt, MaterialCardView editTextPromptCardView,
      MaterialCardView generatedObjectContainerCardView, View generatedOutputContainerDivider,
      ImageView imBrushSize, ImageView imBrushTool, ImageView imDone, ImageView imEraserTool,
      ImageView imGeneratedDone, ImageView imGeneratedOutput01, ImageView imGeneratedOutput02,
      ImageView imGeneratedOutput03, ImageView imRedo, ImageView imSettings, ImageView imUndo,
      FrameLayout keyboardContainer, LottieAnimationView loadingLottie,
      RelativeLayout loadingLottieContainer, LottieAnimationView loadingLottieOld,
      ImageView mainImageView, ConstraintLayout mainView, MaterialCardView promptContainerCardView,
      View promptContainerDivider, TextView promptText, View reportContainerDivider,
      ConstraintLayout sizeSeekBarContainer, MaterialCardView toastContainer,
      ConstraintLayout toolContainer, MaterialCardView toolContainerCardView,
      ConstraintLayout topActionBarContainer, MarqueeTextView tvGenerate, TextView tvPrompt,
      TextView tvPromptCount, TextView tvTokenCount, ConstraintLayout undoRedoContainer) {
    // Java requires this call first; it hands the component, root and local field count to
    // ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomActionBar = bottomActionBar;
    this.bottomActionBarTopCardView = bottomActionBarTopCardView;
    this.brushSizeChangeSeekBar = brushSizeChangeSeekBar;
    this.btnBack = btnBack;
    this.btnBrushTool = btnBrushTool;
    this.btnDone = btnDone;
    this.btnEraserTool = btnEraserTool;
    this.btnGenerate = btnGenerate;
    this.btnGeneratedOutputCancel = btnGeneratedOutputCancel;
    this.btnGeneratedOutputDone = btnGeneratedOutputDone;
    this.btnPromptClear = btnPromptClear;
    this.btnRedo = btnRedo;
    this.btnReport = btnReport;
    this.btnReset = btnReset;
    this.btnSettings = btnSettings;
    this.btnUndo = btnUndo;
    this.cardViewGeneratedOutput01 = cardViewGeneratedOutput01;
    this.cardViewGeneratedOutput02 = cardViewGeneratedOutput02;
    this.cardViewGeneratedOutput03 = cardViewGeneratedOutput03;
    this.editTextPrompt = editTextPrompt;
    this.editTextPromptCardView = editTextPromptCardView;
    this.generatedObjectContainerCardView = generatedObjectContainerCardView;
    this.generatedOutputContainerDivider = generatedOutputContainerDivider;
    this.imBrushSize = imBrushSize;
    this.imBrushTool = imBrushTool;
    this.imDone = imDone;
    this.imEraserTool = imEraserTool;
    this.imGeneratedDone = imGeneratedDone;
    this.imGeneratedOutput01 = imGeneratedOutput01;
    this.imGeneratedOutput02 = imGeneratedOutput02;
    this.imGeneratedOutput03 = imGeneratedOutput03;
    this.imRedo = imRedo;
    this.imSettings = imSettings;
    this.imUndo = imUndo;
    this.keyboardContainer = keyboardContainer;
    this.loadingLottie = loadingLottie;
    this.loadingLottieContainer = loadingLottieContainer;
    this.loadingLottieOld = loadingLottieOld;
    this.mainImageView = mainImageView;
    this.mainView = mainView;
    this.promptContainerCardView = promptContainerCardView;
    this.promptContainerDivider = promptContainerDivider;
    this.promptText = promptText;
    this.reportContainerDivider = reportContainerDivider;
    this.sizeSeekBarContainer = sizeSeekBarContainer;
    this.toastContainer = toastContainer;
    this.toolContainer = toolContainer;
    this.toolContainerCardView = toolContainerCardView;
    this.topActionBarContainer = topActionBarContainer;
    this.tvGenerate = tvGenerate;
    this.tvPrompt = tvPrompt;
    this.tvPromptCount = tvPromptCount;
    this.tvTokenCount = tvTokenCount;
    this.undoRedoContainer = undoRedoContainer;
  }

  /**
   * Inflates with the default component, which is null unless the app set one through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivitySketchToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly. inflateInternal inflates R.layout.activity_sketch_to_image
   * into root, attaching the result when attachToRoot is true, and returns the binding created for
   * that layout.
   */
  @Deprecated
  @NonNull
  public static ActivitySketchToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySketchToImageBinding>inflateInternal(inflater, R.layout.activity_sketch_to_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view comes back detached and the caller must attach
   * binding.getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivitySketchToImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySketchToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false matches LayoutInflater.inflate(layout, null, false), so the
    // root's XML layout parameters are not resolved against any parent.
    return ViewDataBinding.<ActivitySketchToImageBinding>inflateInternal(inflater, R.layout.activity_sketch_to_image, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_sketch_to_image, using the default
   * component.
   */
  @NonNull
  public static ActivitySketchToImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySketchToImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's protected static bind with this layout id and casts the result to
    // this class, so the binding produced for that layout must be one of its subclasses.
    return (ActivitySketchToImageBinding)bind(component, view, R.layout.activity_sketch_to_image);
  }
}
