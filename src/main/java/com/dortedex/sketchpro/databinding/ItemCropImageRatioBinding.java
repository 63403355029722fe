/*
 * Declares the three views of the crop-ratio item as public final fields, filled once by the
 * concrete binding's constructor, and offers static factories. Every inflate overload ends in
 * inflateInternal with R.layout.item_crop_image_ratio, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

/**
 * Views of item_crop_image_ratio: the clickable container, the ratio icon and its name.
 */
public abstract class ItemCropImageRatioBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cropRatioContainer;

  @NonNull
  public final ImageView imRatio;

  @NonNull
  public final TextView tvRatio;

  protected ItemCropImageRatioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cropRatioContainer, ImageView imRatio, TextView tvRatio) {
    // The local field count reaches ViewDataBinding unchanged, and ViewDataBinding sizes its
    // observer table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cropRatioContainer = cropRatioContainer;
    this.imRatio = imRatio;
    this.tvRatio = tvRatio;
  }

  @NonNull
  public static ItemCropImageRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCropImageRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters even when attachToRoot is false. With
    // attachToRoot true, the item's root is added as a child of root.
    return ViewDataBinding.<ItemCropImageRatioBinding>inflateInternal(inflater, R.layout.item_crop_image_ratio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCropImageRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCropImageRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view has no layout parameters from a container until one adds
    // it.
    return ViewDataBinding.<ItemCropImageRatioBinding>inflateInternal(inflater, R.layout.item_crop_image_ratio, null, false, component);
  }

  public static ItemCropImageRatioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCropImageRatioBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library creates for the view, and the cast relies on
    // that being this type.
    return (ItemCropImageRatioBinding)bind(component, view, R.layout.item_crop_image_ratio);
  }
}
