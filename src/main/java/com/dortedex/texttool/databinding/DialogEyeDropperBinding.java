/*
 * Exposes the four named views of the eye dropper dialog layout and the static factory methods
 * that return this binding for it. The inflate variants hand R.layout.dialog_eye_dropper to
 * ViewDataBinding.inflateInternal with either the default component or the one passed in. bind
 * resolves an existing view through the data-binding mapper. The concrete type is
 * DialogEyeDropperBindingImpl, and every field is final and set once by the constructor.
 */
package com.dortedex.texttool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.texttool.R;
import com.dortedex.texttool.eyeDropper.ColorPickerImageView;

/**
 * Binding for R.layout.dialog_eye_dropper: the close and done buttons, and the picker view inside
 * the container that EyeDropperDialog sizes.
 */
public abstract class DialogEyeDropperBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final RelativeLayout btnDone;

  @NonNull
  public final ColorPickerImageView imageColorPicker;

  @NonNull
  public final FrameLayout imageContainer;

  /**
   * The subclass passes 0 for _localFieldCount and supplies the four views in parameter order;
   * each one goes to the field of the same name.
   */
  protected DialogEyeDropperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnClose, RelativeLayout btnDone, ColorPickerImageView imageColorPicker,
      FrameLayout imageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.imageColorPicker = imageColorPicker;
    this.imageContainer = imageContainer;
  }

  /**
   * attachToRoot decides whether root becomes the parent of the inflated tree or only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogEyeDropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEyeDropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEyeDropperBinding>inflateInternal(inflater, R.layout.dialog_eye_dropper, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEyeDropperBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent and left unattached, so the caller must add getRoot()
    // to a window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEyeDropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEyeDropperBinding>inflateInternal(inflater, R.layout.dialog_eye_dropper, null, false, component);
  }

  /**
   * The mapper throws unless the view is the root of a dialog_eye_dropper inflation with its
   * layout tag still set.
   */
  public static DialogEyeDropperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the mapper returns this layout's binding type; a null result is returned as
   * null.
   */
  @Deprecated
  public static DialogEyeDropperBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEyeDropperBinding)bind(component, view, R.layout.dialog_eye_dropper);
  }
}
