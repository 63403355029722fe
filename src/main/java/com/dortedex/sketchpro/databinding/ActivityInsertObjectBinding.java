/*
 * Gives typed access to the views of the R.layout.activity_insert_object layout, with one public
 * final field per view, plus static factories that produce a binding either by inflating that
 * layout or by wrapping an already inflated view. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The data binding
 * library then builds the concrete subclass, ActivityInsertObjectBindingImpl in this document,
 * which finds each view and hands it to the protected constructor. The class is abstract, so
 * callers get instances only through inflate or bind.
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
import com.dortedex.sketchpro.utils.ZoomView;
import com.dortedex.sketchpro.utils.drawingCanvas.DrawingCanvas;
import com.google.android.material.card.MaterialCardView;

/**
 * Fields are assigned once in the constructor and never reassigned, so a reference read from a
 * binding stays valid for the life of that view hierarchy. The nullability annotations record
 * which fields a caller may find empty.
 */
public abstract class ActivityInsertObjectBinding extends ViewDataBinding {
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

  @NonNull
  public final MaterialCardView cardViewGeneratedOutput01;

  @NonNull
  public final MaterialCardView cardViewGeneratedOutput02;

  @NonNull
  public final MaterialCardView cardViewGeneratedOutput03;

  @NonNull
  public final DrawingCanvas drawingCanvas;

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

  @Nullable
  public final MaterialCardView promptContainerCardView;

  @Nullable
  public final View promptContainerDivider;

  @NonNull
  public final TextView promptText;

  @Nullable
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

  @NonNull
  public final ZoomView zoomView;

  /**
   * Receives every view in a fixed positional order, and ActivityInsertObjectBindingImpl must
   * match it argument by argument. Many parameters share a type, such as the ConstraintLayout
   * buttons, so swapping two of them still compiles but wires the wrong view to a field. The first
   * three values go straight to ViewDataBinding.
   */
  protected ActivityInsertObjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomActionBar, MaterialCardView bottomActionBarTopCardView,
      AppCompatSeekBar brushSizeChangeSeekBar, ConstraintLayout btnBack,
      ConstraintLayout btnBrushTool, ConstraintLayout btnDone, ConstraintLayout btnEraserTool,
      MaterialCardView btnGenerate, MaterialCardView btnGeneratedOutputCancel,
      MaterialCardView btnGeneratedOutputDone, ImageView btnPromptClear, ConstraintLayout btnRedo,
      MaterialCardView btnReport, ConstraintLayout btnReset, MaterialCardView btnSettings,
      ConstraintLayout btnUndo, MaterialCardView cardViewGeneratedOutput01,
      MaterialCardView cardViewGeneratedOutput02, MaterialCardView cardViewGeneratedOutput03,
      DrawingCanvas drawingCanvas, AppCompatEditText editTextPrompt,
      MaterialCardView editTextPromptCardView, MaterialCardView generatedObjectContainerCardView,
      View generatedOutputContainerDivider, ImageView imBrushSize, ImageView imBrushTool,
      ImageView imDone, ImageView imEraserTool, ImageView imGeneratedDone,
      ImageView imGeneratedOutput01, ImageView imGeneratedOutput02, ImageView imGeneratedOutput03,
      ImageView imRedo, ImageView imSettings, ImageView imUndo, FrameLayout keyboardContainer,
      LottieAnimationView loadingLottie, RelativeLayout loadingLottieContainer,
      LottieAnimationView loadingLottieOld, ImageView mainImageView, ConstraintLayout mainView,
      MaterialCardView promptContainerCardView, View promptContainerDivider, TextView promptText,
      View reportContainerDivider, ConstraintLayout sizeSeekBarContainer,
      MaterialCardView toastContainer, ConstraintLayout toolContainer,
      MaterialCardView toolContainerCardView, ConstraintLayout topActionBarContainer,
      MarqueeTextView tvGenerate, TextView tvPrompt, TextView tvPromptCount, TextView tvTokenCount,
      ConstraintLayout undoRedoContainer, ZoomView zoomView) {
    // ViewDataBinding keeps the binding component, the root view and the count of observable local
    // fields. The subclass passes 0 for that count, so no field listeners are registered.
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
    this.drawingCanvas = drawingCanvas;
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
    this.zoomView = zoomView;
  }

  /**
   * Inflates a new hierarchy using DataBindingUtil.getDefaultComponent(), which may be null. As
   * with LayoutInflater, root only supplies layout parameters when attachToRoot is false, and it
   * becomes the parent when attachToRoot is true.
   */
  @NonNull
  public static ActivityInsertObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that lets the caller pass its own component. The three-argument overload
   * forwards here with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityInsertObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id through DataBindingUtil and returns the binding
    // built for it, so the type argument and R.layout.activity_insert_object must stay paired.
    return ViewDataBinding.<ActivityInsertObjectBinding>inflateInternal(inflater, R.layout.activity_insert_object, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent. The caller must add binding.getRoot() to a window or container itself, for example
   * with setContentView.
   */
  @NonNull
  public static ActivityInsertObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component. It fixes root to null and attachToRoot to
   * false, matching the single-argument overload that forwards here.
   */
  @Deprecated
  @NonNull
  public static ActivityInsertObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInsertObjectBinding>inflateInternal(inflater, R.layout.activity_insert_object, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from R.layout.activity_insert_object, for instance by
   * setContentView, using the default component.
   */
  public static ActivityInsertObjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInsertObjectBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class registered for the layout id and builds it
    // over the existing views. The cast relies on that lookup yielding an
    // ActivityInsertObjectBinding, which ties it to this layout id.
    return (ActivityInsertObjectBinding)bind(component, view, R.layout.activity_insert_object);
  }
}
