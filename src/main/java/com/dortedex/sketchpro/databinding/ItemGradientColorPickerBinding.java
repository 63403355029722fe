/*
 * Exposes the gradient picker item's single ImageView as a public final field and provides static
 * inflate and bind factories for R.layout.item_gradient_color_picker. The short overloads delegate
 * to the deprecated ones, passing DataBindingUtil.getDefaultComponent() as the component.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

/**
 * Views of item_gradient_color_picker: the image showing one gradient. The adapter gives it
 * FrameLayout parameters, so its parent is the root FrameLayout.
 */
public abstract class ItemGradientColorPickerBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view tree and never reassigned.
   */
  @NonNull
  public final ImageView imGradientColorView;

  protected ItemGradientColorPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imGradientColorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imGradientColorView = imGradientColorView;
  }

  @NonNull
  public static ItemGradientColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGradientColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one step. Unless attachToRoot is true, root
    // only lends its layout parameters.
    return ViewDataBinding.<ItemGradientColorPickerBinding>inflateInternal(inflater, R.layout.item_gradient_color_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGradientColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGradientColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller decides where the root view goes.
    return ViewDataBinding.<ItemGradientColorPickerBinding>inflateInternal(inflater, R.layout.item_gradient_color_picker, null, false, component);
  }

  public static ItemGradientColorPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGradientColorPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast assumes the library returns this
    // binding type for that layout id.
    return (ItemGradientColorPickerBinding)bind(component, view, R.layout.item_gradient_color_picker);
  }
}
