/*
 * Holds typed references to the views of layout activity_ai_colorize_phone and gives static
 * factories to create or attach them. The inflate overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with the layout id; bind does the same for a view that already
 * exists. The class is abstract, so instances come from a subclass, which passes the views to the
 * protected constructor. There is no state beyond the final view fields and what the
 * ViewDataBinding base keeps.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.colorpickerlibs.ColorPickerPhoneViewLibs;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.dialogs.addnewpalettedialog.ColorPaletteView;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils.AIColorizeDrawingView;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils.CWHDrawingCanvas;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.zoomview.AiColorizeZoomView;
import com.dortedex.sketchpro.utils.MarqueeTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityAiColorizePhoneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout aiColorizeRightContainer;

  @NonNull
  public final AIColorizeDrawingView aiColourizeDrawingView;

  @NonNull
  public final ConstraintLayout bottomContainerAutoColorizeGeneral;

  @NonNull
  public final AppCompatSeekBar brushSizeChangeSeekBar;

  @NonNull
  public final MaterialCardView btnAiColorization;

  @NonNull
  public final ConstraintLayout btnAiColorizeCustomBrush;

  @NonNull
  public final ConstraintLayout btnAiColorizeEraser;

  @NonNull
  public final ConstraintLayout btnAutoColorizeGeneralBack;

  @NonNull
  public final ConstraintLayout btnColorPicker;

  @NonNull
  public final ConstraintLayout btnInspiration;

  @NonNull
  public final ConstraintLayout btnPaintReset;

  @NonNull
  public final RelativeLayout btnRedo;

  @NonNull
  public final RelativeLayout btnUndo;

  /**
   * A CameraX PreviewView, which shows camera frames only after a Preview use case is bound to its
   * surface provider.
   */
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final FrameLayout cameraView;

  @NonNull
  public final ColorPaletteView colorPaletteView;

  @NonNull
  public final ConstraintLayout colorPickerContainer;

  /**
   * This picker type comes from the separate com.dortedex.colorpickerlibs package, not from this
   * app's ui packages.
   */
  @NonNull
  public final ColorPickerPhoneViewLibs customColorPicker;

  /**
   * Like the other custom view types from the superpower tools dialog packages, the binding only
   * holds this reference and adds no behavior to it.
   */
  @NonNull
  public final CWHDrawingCanvas drawingCanvas;

  @NonNull
  public final ImageView imAiColorizeCustomBrush;

  @NonNull
  public final ImageView imAiColorizeEraser;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imColor;

  @NonNull
  public final ImageView imDrawing;

  @NonNull
  public final ImageView imInspiration;

  @NonNull
  public final ImageView imPaintReset;

  @NonNull
  public final ImageView imRedo;

  @NonNull
  public final ImageView imUndo;

  @NonNull
  public final FrameLayout imageCanvas;

  @NonNull
  public final RelativeLayout loadingLottieContainer;

  @NonNull
  public final ImageView magicWandTransparentImage;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final ConstraintLayout seekBarMainContainer;

  @NonNull
  public final MaterialCardView toastContainer;

  @NonNull
  public final ConstraintLayout topContainerAutoColorizeGeneral;

  /**
   * MarqueeTextView is the app's own text view type, distinct from the plain TextView fields
   * around it.
   */
  @NonNull
  public final MarqueeTextView tvAiColorization;

  @NonNull
  public final TextView tvTokenCount;

  @NonNull
  public final LinearLayout undoRedoContainer;

  @NonNull
  public final AiColorizeZoomView zoomView;

  @NonNull
  public final ConstraintLayout zoomViewContainer;

  /**
   * Takes the views positionally and copies each into its field. Many parameters share a type,
   * such as the ConstraintLayout ones, so swapping two arguments in a caller still compiles but
   * wires the wrong views to the fields.
   */
  protected ActivityAiColorizePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout aiColorizeRightContainer, AIColorizeDrawingView aiColourizeDrawingView,
      ConstraintLayout bottomContainerAutoColorizeGeneral, AppCompatSeekBar brushSizeChangeSeekBar,
      MaterialCardView btnAiColorization, ConstraintLayout btnAiColorizeCustomBrush,
      ConstraintLayout btnAiColorizeEraser, ConstraintLayout btnAutoColorizeGeneralBack,
      ConstraintLayout btnColorPicker, ConstraintLayout btnInspiration,
      ConstraintLayout btnPaintReset, RelativeLayout btnRedo, RelativeLayout btnUndo,
      PreviewView cameraPreview, FrameLayout cameraView, ColorPaletteView colorPaletteView,
      ConstraintLayout colorPickerContainer, ColorPickerPhoneViewLibs customColorPicker,
      CWHDrawingCanvas drawingCanvas, ImageView imAiColorizeCustomBrush,
      ImageView imAiColorizeEraser, ImageView imBack, ImageView imColor, ImageView imDrawing,
      ImageView imInspiration, ImageView imPaintReset, ImageView imRedo, ImageView imUndo,
      FrameLayout imageCanvas, RelativeLayout loadingLottieContainer,
      ImageView magicWandTransparentImage, TextView promptText,
      ConstraintLayout seekBarMainContainer, MaterialCardView toastContainer,
      ConstraintLayout topContainerAutoColorizeGeneral, MarqueeTextView tvAiColorization,
      TextView tvTokenCount, LinearLayout undoRedoContainer, AiColorizeZoomView zoomView,
      ConstraintLayout zoomViewContainer) {
    // The base class receives the binding component, the root view and the count of local fields
    // it should track; this class keeps none of those itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.aiColorizeRightContainer = aiColorizeRightContainer;
    this.aiColourizeDrawingView = aiColourizeDrawingView;
    this.bottomContainerAutoColorizeGeneral = bottomContainerAutoColorizeGeneral;
    this.brushSizeChangeSeekBar = brushSizeChangeSeekBar;
    this.btnAiColorization = btnAiColorization;
    this.btnAiColorizeCustomBrush = btnAiColorizeCustomBrush;
    this.btnAiColorizeEraser = btnAiColorizeEraser;
    this.btnAutoColorizeGeneralBack = btnAutoColorizeGeneralBack;
    this.btnColorPicker = btnColorPicker;
    this.btnInspiration = btnInspiration;
    this.btnPaintReset = btnPaintReset;
    this.btnRedo = btnRedo;
    this.btnUndo = btnUndo;
    this.cameraPreview = cameraPreview;
    this.cameraView = cameraView;
    this.colorPaletteView = colorPaletteView;
    this.colorPickerContainer = colorPickerContainer;
    this.customColorPicker = customColorPicker;
    this.drawingCanvas = drawingCanvas;
    this.imAiColorizeCustomBrush = imAiColorizeCustomBrush;
    this.imAiColorizeEraser = imAiColorizeEraser;
    this.imBack = imBack;
    this.imColor = imColor;
    this.imDrawing = imDrawing;
    this.imInspiration = imInspiration;
    this.imPaintReset = imPaintReset;
    this.imRedo = imRedo;
    this.imUndo = imUndo;
    this.imageCanvas = imageCanvas;
    this.loadingLottieContainer = loadingLottieContainer;
    this.magicWandTransparentImage = magicWandTransparentImage;
    this.promptText = promptText;
    this.seekBarMainContainer = seekBarMainContainer;
    this.toastContainer = toastContainer;
    this.topContainerAutoColorizeGeneral = topContainerAutoColorizeGeneral;
    this.tvAiColorization = tvAiColorization;
    this.tvTokenCount = tvTokenCount;
    this.undoRedoContainer = undoRedoContainer;
    this.zoomView = zoomView;
    this.zoomViewContainer = zoomViewContainer;
  }

  /**
   * Inflates with the default binding component. When attachToParent is true the root is added to
   * parent; when false, a non-null parent is used only to build the root's layout params.
   */
  @NonNull
  public static ActivityAiColorizePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component; inflateInternal inflates
   * R.layout.activity_ai_colorize_phone and returns it already typed as this binding.
   */
  @Deprecated
  @NonNull
  public static ActivityAiColorizePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiColorizePhoneBinding>inflateInternal(inflater, R.layout.activity_ai_colorize_phone, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityAiColorizePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with parent null and attachToParent false.
   */
  @Deprecated
  @NonNull
  public static ActivityAiColorizePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiColorizePhoneBinding>inflateInternal(inflater, R.layout.activity_ai_colorize_phone, null, false, component);
  }

  /**
   * Binds an existing view with the default component instead of inflating; the view should be the
   * root of activity_ai_colorize_phone.
   */
  public static ActivityAiColorizePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiColorizePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (ActivityAiColorizePhoneBinding)bind(component, view, R.layout.activity_ai_colorize_phone);
  }
}
