/*
 * Holds final references to the views of the dialog_custom_canvas_dimensions_phone layout and
 * offers static inflate and bind entry points for it. Each entry point passes
 * R.layout.dialog_custom_canvas_dimensions_phone to ViewDataBinding, which builds the concrete
 * subclass. That subclass supplies the views to the protected constructor, which only stores them.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;
import com.google.android.material.card.MaterialCardView;

public abstract class DialogCustomCanvasDimensionsPhoneBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final MaterialCardView btnCreate;

  /**
   * The EditText references are exposed as bare widgets; their text is neither read nor validated
   * in this class.
   */
  @NonNull
  public final EditText customCanvasEditHeight;

  @NonNull
  public final MaterialCardView customCanvasEditHeightContainer;

  @NonNull
  public final EditText customCanvasEditName;

  @NonNull
  public final EditText customCanvasEditWidth;

  @NonNull
  public final MaterialCardView customCanvasEditWidthContainer;

  @NonNull
  public final ImageView imBtnClose;

  @NonNull
  public final MaterialCardView mainCardView;

  @NonNull
  public final CheckBox saveSizeCheckbox;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHeightDimensions;

  @NonNull
  public final TextView tvSaveThisSize;

  @NonNull
  public final TextView tvWdith;

  @NonNull
  public final TextView tvWidthDimensions;

  /**
   * The subclass must pass views in exactly this order; neighbours of the same type, such as the
   * run of TextView parameters at the end, would be swapped without any compile error if
   * reordered.
   */
  protected DialogCustomCanvasDimensionsPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnClose, MaterialCardView btnCreate,
      EditText customCanvasEditHeight, MaterialCardView customCanvasEditHeightContainer,
      EditText customCanvasEditName, EditText customCanvasEditWidth,
      MaterialCardView customCanvasEditWidthContainer, ImageView imBtnClose,
      MaterialCardView mainCardView, CheckBox saveSizeCheckbox, TextView tvHeight,
      TextView tvHeightDimensions, TextView tvSaveThisSize, TextView tvWdith,
      TextView tvWidthDimensions) {
    // The super call comes first, so every view field is still unset while the base constructor
    // runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCreate = btnCreate;
    this.customCanvasEditHeight = customCanvasEditHeight;
    this.customCanvasEditHeightContainer = customCanvasEditHeightContainer;
    this.customCanvasEditName = customCanvasEditName;
    this.customCanvasEditWidth = customCanvasEditWidth;
    this.customCanvasEditWidthContainer = customCanvasEditWidthContainer;
    this.imBtnClose = imBtnClose;
    this.mainCardView = mainCardView;
    this.saveSizeCheckbox = saveSizeCheckbox;
    this.tvHeight = tvHeight;
    this.tvHeightDimensions = tvHeightDimensions;
    this.tvSaveThisSize = tvSaveThisSize;
    this.tvWdith = tvWdith;
    this.tvWidthDimensions = tvWidthDimensions;
  }

  @NonNull
  public static DialogCustomCanvasDimensionsPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves like the deprecated overload given
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomCanvasDimensionsPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it, cast to this class
    // through the type argument.
    return ViewDataBinding.<DialogCustomCanvasDimensionsPhoneBinding>inflateInternal(inflater, R.layout.dialog_custom_canvas_dimensions_phone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomCanvasDimensionsPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomCanvasDimensionsPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the tree detached; the caller must add the root
    // view to a container.
    return ViewDataBinding.<DialogCustomCanvasDimensionsPhoneBinding>inflateInternal(inflater, R.layout.dialog_custom_canvas_dimensions_phone, null, false, component);
  }

  /**
   * Binds an existing view rather than inflating one; the view must come from this layout.
   */
  public static DialogCustomCanvasDimensionsPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomCanvasDimensionsPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns for this layout id.
    return (DialogCustomCanvasDimensionsPhoneBinding)bind(component, view, R.layout.dialog_custom_canvas_dimensions_phone);
  }
}
