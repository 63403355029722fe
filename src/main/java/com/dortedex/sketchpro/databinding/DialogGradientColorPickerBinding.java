/*
 * Gives the tablet-style gradient picker dialog layout typed, non-null handles to its views and
 * the static ways to create such a handle. Callers get an instance from one of the inflate
 * methods, which build the view tree from R.layout.dialog_gradient_color_picker, or from bind,
 * which attaches to a tree that already exists. Both paths end in a subclass constructor that
 * passes every view into the protected constructor here. The views come in pairs, one plain and
 * one with a Small suffix, except for a few single views.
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

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.colorpicker.circlehslpicker.ColorPickerCirCleView;
import com.dortedex.sketchpro.ui.dialogs.gradientColorPicker.GradientSliderView;

/**
 * Abstract holder of view references with a protected constructor. Outside this package, only
 * subclasses can create one; callers use the static factories below.
 */
public abstract class DialogGradientColorPickerBinding extends ViewDataBinding {
  /**
   * Most fields have a partner of the same type whose name adds Small, for example btnClose and
   * btnCloseSmall. Both are looked up in the same layout, so code that changes one set of controls
   * usually needs a matching change for the other.
   */
  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final RelativeLayout btnCloseSmall;

  @NonNull
  public final RelativeLayout btnColorPicker;

  @NonNull
  public final RelativeLayout btnColorPickerSmall;

  @NonNull
  public final RelativeLayout btnDelete;

  @NonNull
  public final RelativeLayout btnDeleteSmall;

  @NonNull
  public final LinearLayout btnLinear;

  @NonNull
  public final LinearLayout btnLinearSmall;

  @NonNull
  public final LinearLayout btnRadial;

  @NonNull
  public final LinearLayout btnRadialSmall;

  @NonNull
  public final ColorPickerCirCleView colorPickerView;

  @NonNull
  public final ColorPickerCirCleView colorPickerViewSmall;

  /**
   * dialogCP and dialogCPSmall are the only CardView fields and form the two card containers.
   */
  @NonNull
  public final CardView dialogCP;

  @NonNull
  public final CardView dialogCPSmall;

  @NonNull
  public final FrameLayout dragMinimize;

  @NonNull
  public final FrameLayout dragMinimizeSmall;

  /**
   * dragView has no Small partner. The same holds for gradientColorPickerBackground,
   * gradientPickerView, rvGradientColors, tvLinear and tvRadial.
   */
  @NonNull
  public final FrameLayout dragView;

  @NonNull
  public final RelativeLayout gradientColorPickerBackground;

  @NonNull
  public final RelativeLayout gradientPickerView;

  @NonNull
  public final GradientSliderView gradientSliderView;

  @NonNull
  public final GradientSliderView gradientSliderViewSmall;

  @NonNull
  public final ImageView imDelete;

  @NonNull
  public final ImageView imDeleteSmall;

  @NonNull
  public final ImageView imLinear;

  @NonNull
  public final RelativeLayout imLinearContainer;

  @NonNull
  public final RelativeLayout imLinearContainerSmall;

  @NonNull
  public final ImageView imLinearSmall;

  @NonNull
  public final ImageView imRadial;

  @NonNull
  public final RelativeLayout imRadialContainer;

  @NonNull
  public final RelativeLayout imRadialContainerSmall;

  @NonNull
  public final ImageView imRadialSmall;

  @NonNull
  public final RecyclerView rvGradientColors;

  @NonNull
  public final TextView tvLinear;

  @NonNull
  public final TextView tvRadial;

  /**
   * The parameter order is a contract with the subclass, which passes views by array index in
   * exactly this order. Swapping two parameters of the same type, such as btnClose and
   * btnCloseSmall, would still compile but would wire each field to the other view.
   */
  protected DialogGradientColorPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnClose, RelativeLayout btnCloseSmall,
      RelativeLayout btnColorPicker, RelativeLayout btnColorPickerSmall, RelativeLayout btnDelete,
      RelativeLayout btnDeleteSmall, LinearLayout btnLinear, LinearLayout btnLinearSmall,
      LinearLayout btnRadial, LinearLayout btnRadialSmall, ColorPickerCirCleView colorPickerView,
      ColorPickerCirCleView colorPickerViewSmall, CardView dialogCP, CardView dialogCPSmall,
      FrameLayout dragMinimize, FrameLayout dragMinimizeSmall, FrameLayout dragView,
      RelativeLayout gradientColorPickerBackground, RelativeLayout gradientPickerView,
      GradientSliderView gradientSliderView, GradientSliderView gradientSliderViewSmall,
      ImageView imDelete, ImageView imDeleteSmall, ImageView imLinear,
      RelativeLayout imLinearContainer, RelativeLayout imLinearContainerSmall,
      ImageView imLinearSmall, ImageView imRadial, RelativeLayout imRadialContainer,
      RelativeLayout imRadialContainerSmall, ImageView imRadialSmall,
      RecyclerView rvGradientColors, TextView tvLinear, TextView tvRadial) {
    // The superclass keeps the binding component, the root view and the count of observed local
    // fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCloseSmall = btnCloseSmall;
    this.btnColorPicker = btnColorPicker;
    this.btnColorPickerSmall = btnColorPickerSmall;
    this.btnDelete = btnDelete;
    this.btnDeleteSmall = btnDeleteSmall;
    this.btnLinear = btnLinear;
    this.btnLinearSmall = btnLinearSmall;
    this.btnRadial = btnRadial;
    this.btnRadialSmall = btnRadialSmall;
    this.colorPickerView = colorPickerView;
    this.colorPickerViewSmall = colorPickerViewSmall;
    this.dialogCP = dialogCP;
    this.dialogCPSmall = dialogCPSmall;
    this.dragMinimize = dragMinimize;
    this.dragMinimizeSmall = dragMinimizeSmall;
    this.dragView = dragView;
    this.gradientColorPickerBackground = gradientColorPickerBackground;
    this.gradientPickerView = gradientPickerView;
    this.gradientSliderView = gradientSliderView;
    this.gradientSliderViewSmall = gradientSliderViewSmall;
    this.imDelete = imDelete;
    this.imDeleteSmall = imDeleteSmall;
    this.imLinear = imLinear;
    this.imLinearContainer = imLinearContainer;
    this.imLinearContainerSmall = imLinearContainerSmall;
    this.imLinearSmall = imLinearSmall;
    this.imRadial = imRadial;
    this.imRadialContainer = imRadialContainer;
    this.imRadialContainerSmall = imRadialContainerSmall;
    this.imRadialSmall = imRadialSmall;
    this.rvGradientColors = rvGradientColors;
    this.tvLinear = tvLinear;
    this.tvRadial = tvRadial;
  }

  /**
   * Uses the default binding component from DataBindingUtil, so callers need not supply one. A
   * null root means the inflated tree has no parent to take layout params from.
   */
  @NonNull
  public static DialogGradientColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the fixed layout resource and returns the binding that matches it.
   * When attachToRoot is true, the new tree is added to root.
   */
  @Deprecated
  @NonNull
  public static DialogGradientColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGradientColorPickerBinding>inflateInternal(inflater, R.layout.dialog_gradient_color_picker, root, attachToRoot, component);
  }

  /**
   * Parentless shortcut; delegates to the component overload with the default component.
   */
  @NonNull
  public static DialogGradientColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @Deprecated
  @NonNull
  public static DialogGradientColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGradientColorPickerBinding>inflateInternal(inflater, R.layout.dialog_gradient_color_picker, null, false, component);
  }

  /**
   * For a view tree that was already inflated from this layout, the default component is used.
   */
  public static DialogGradientColorPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGradientColorPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind is told the expected layout id, and its result is cast to this type. The
    // view therefore has to come from dialog_gradient_color_picker.
    return (DialogGradientColorPickerBinding)bind(component, view, R.layout.dialog_gradient_color_picker);
  }
}
