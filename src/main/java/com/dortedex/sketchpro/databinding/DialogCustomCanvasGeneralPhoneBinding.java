/*
 * Declares typed view handles for the phone general custom-canvas dialog and the static entry
 * points that create them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * layout dialog_custom_canvas_general_phone, either filling in DataBindingUtil's default component
 * or taking one explicitly. bind attaches to a view tree that already exists. A concrete subclass
 * supplies every view once through the protected constructor, and the public final fields never
 * change after that.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;
import com.google.android.material.card.MaterialCardView;

public abstract class DialogCustomCanvasGeneralPhoneBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView assistedDrawingMainCardView;

  @NonNull
  public final AppCompatToggleButton assistedDrawingToggleButton;

  /**
   * The three canvas colour choices (black, white and transparent) each have a ConstraintLayout
   * container plus a TextView and an ImageView field with the matching colour name.
   */
  @NonNull
  public final ConstraintLayout btnCanvasColorBlack;

  @NonNull
  public final ConstraintLayout btnCanvasColorTransparent;

  @NonNull
  public final ConstraintLayout btnCanvasColorWhite;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final MaterialCardView btnCreate;

  @NonNull
  public final MaterialCardView canvasColorMainCardView;

  @NonNull
  public final ConstraintLayout canvasColorTitleContainer;

  @NonNull
  public final EditText customCanvasEditName;

  @NonNull
  public final MaterialCardView drawingGuideMainCardView;

  @NonNull
  public final AppCompatToggleButton drawingGuideToggleButton;

  @NonNull
  public final ImageView imBtnClose;

  @NonNull
  public final ImageView imCanvasColorBlack;

  @NonNull
  public final ImageView imCanvasColorTransparent;

  @NonNull
  public final ImageView imCanvasColorWhite;

  /**
   * The root of the layout; the subclass takes it from bindings[0].
   */
  @NonNull
  public final MaterialCardView mainCardView;

  @NonNull
  public final TextView tvCanvasColorBlack;

  @NonNull
  public final TextView tvCanvasColorTransparent;

  @NonNull
  public final TextView tvCanvasColorWhite;

  /**
   * Views arrive in alphabetical field-name order, and a subclass must pass them in exactly that
   * order. _localFieldCount tells ViewDataBinding how many observable fields to track; the
   * subclass in this package passes 0.
   */
  protected DialogCustomCanvasGeneralPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView assistedDrawingMainCardView,
      AppCompatToggleButton assistedDrawingToggleButton, ConstraintLayout btnCanvasColorBlack,
      ConstraintLayout btnCanvasColorTransparent, ConstraintLayout btnCanvasColorWhite,
      RelativeLayout btnClose, MaterialCardView btnCreate,
      MaterialCardView canvasColorMainCardView, ConstraintLayout canvasColorTitleContainer,
      EditText customCanvasEditName, MaterialCardView drawingGuideMainCardView,
      AppCompatToggleButton drawingGuideToggleButton, ImageView imBtnClose,
      ImageView imCanvasColorBlack, ImageView imCanvasColorTransparent,
      ImageView imCanvasColorWhite, MaterialCardView mainCardView, TextView tvCanvasColorBlack,
      TextView tvCanvasColorTransparent, TextView tvCanvasColorWhite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistedDrawingMainCardView = assistedDrawingMainCardView;
    this.assistedDrawingToggleButton = assistedDrawingToggleButton;
    this.btnCanvasColorBlack = btnCanvasColorBlack;
    this.btnCanvasColorTransparent = btnCanvasColorTransparent;
    this.btnCanvasColorWhite = btnCanvasColorWhite;
    this.btnClose = btnClose;
    this.btnCreate = btnCreate;
    this.canvasColorMainCardView = canvasColorMainCardView;
    this.canvasColorTitleContainer = canvasColorTitleContainer;
    this.customCanvasEditName = customCanvasEditName;
    this.drawingGuideMainCardView = drawingGuideMainCardView;
    this.drawingGuideToggleButton = drawingGuideToggleButton;
    this.imBtnClose = imBtnClose;
    this.imCanvasColorBlack = imCanvasColorBlack;
    this.imCanvasColorTransparent = imCanvasColorTransparent;
    this.imCanvasColorWhite = imCanvasColorWhite;
    this.mainCardView = mainCardView;
    this.tvCanvasColorBlack = tvCanvasColorBlack;
    this.tvCanvasColorTransparent = tvCanvasColorTransparent;
    this.tvCanvasColorWhite = tvCanvasColorWhite;
  }

  @NonNull
  public static DialogCustomCanvasGeneralPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is true the inflated tree is added
    // to root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomCanvasGeneralPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Entry point for callers that pass their own component. The explicit type argument makes
    // inflateInternal return this binding type directly.
    return ViewDataBinding.<DialogCustomCanvasGeneralPhoneBinding>inflateInternal(inflater, R.layout.dialog_custom_canvas_general_phone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomCanvasGeneralPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, because null root and attachToRoot false are passed on, so the
    // caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomCanvasGeneralPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCustomCanvasGeneralPhoneBinding>inflateInternal(inflater, R.layout.dialog_custom_canvas_general_phone, null, false, component);
  }

  public static DialogCustomCanvasGeneralPhoneBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_custom_canvas_general_phone; reuses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomCanvasGeneralPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding returned for this layout id to this class.
    return (DialogCustomCanvasGeneralPhoneBinding)bind(component, view, R.layout.dialog_custom_canvas_general_phone);
  }
}
