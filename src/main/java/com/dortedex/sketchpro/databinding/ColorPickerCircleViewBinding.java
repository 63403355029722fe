package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.colorpicker.circlehslpicker.ColorPickerHSLView;
import com.dortedex.sketchpro.ui.colorpicker.circlehslpicker.RingColorPickerOuterCircle;

/**
 * Holds the three id'd views of R.layout.color_picker_circle_view. Each is assigned once in the
 * constructor.
 */
public abstract class ColorPickerCircleViewBinding extends ViewDataBinding {
  @NonNull
  public final ColorPickerHSLView hslView;

  @NonNull
  public final FrameLayout mainView;

  @NonNull
  public final RingColorPickerOuterCircle outerCircleView;

  /**
   * Arguments arrive in the order hslView, mainView, outerCircleView. The subclass must pass its
   * views in that order.
   */
  protected ColorPickerCircleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ColorPickerHSLView hslView, FrameLayout mainView,
      RingColorPickerOuterCircle outerCircleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hslView = hslView;
    this.mainView = mainView;
    this.outerCircleView = outerCircleView;
  }

  /**
   * root supplies the layout parameters. The view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ColorPickerCircleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) from DataBindingUtil class
   */
  @NonNull
  @Deprecated
  public static ColorPickerCircleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ColorPickerCircleViewBinding>inflateInternal(inflater, R.layout.color_picker_circle_view, root, attachToRoot, component);
  }

  @NonNull
  public static ColorPickerCircleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) from DataBindingUtil class
   */
  @NonNull
  @Deprecated
  public static ColorPickerCircleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<ColorPickerCircleViewBinding>inflateInternal(inflater, R.layout.color_picker_circle_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated color_picker_circle_view.
   */
  @NonNull
  public static ColorPickerCircleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) from DataBindingUtil class
   */
  @Deprecated
  public static ColorPickerCircleViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ColorPickerCircleViewBinding)bind(component, view, R.layout.color_picker_circle_view);
  }
}
