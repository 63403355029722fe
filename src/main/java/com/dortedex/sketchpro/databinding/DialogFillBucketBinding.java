/*
 * Gives the fill-bucket dialog non-null references to its two option containers and their images.
 * The binding comes from inflating R.layout.dialog_fill_bucket or from binding to a view inflated
 * from it. Each inflate overload reaches ViewDataBinding.inflateInternal and each bind overload
 * reaches the inherited bind, both with that layout id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The fields are assigned once, in the constructor, and
 * never change afterwards.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

/**
 * Views of dialog_fill_bucket: the solid and gradient choices, each a container with its image.
 * The dialog gives both containers LinearLayout parameters, so their parent is a LinearLayout.
 */
public abstract class DialogFillBucketBinding extends ViewDataBinding {
  /**
   * Being a RelativeLayout, the container can host the image and anything layered over it.
   */
  @NonNull
  public final RelativeLayout btnGradientColorContainer;

  @NonNull
  public final RelativeLayout btnSolidColorContainer;

  @NonNull
  public final ImageView imGradientColor;

  @NonNull
  public final ImageView imSolidColor;

  /**
   * Parameters are alphabetical: both containers first (gradient, solid), then both images
   * (gradient, solid); a subclass must match views by name, not by layout position.
   */
  protected DialogFillBucketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnGradientColorContainer, RelativeLayout btnSolidColorContainer,
      ImageView imGradientColor, ImageView imSolidColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGradientColorContainer = btnGradientColorContainer;
    this.btnSolidColorContainer = btnSolidColorContainer;
    this.imGradientColor = imGradientColor;
    this.imSolidColor = imSolidColor;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and does not gain the view as a
   * child.
   */
  @NonNull
  public static DialogFillBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFillBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFillBucketBinding>inflateInternal(inflater, R.layout.dialog_fill_bucket, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes give no LayoutParams until the view
   * is added.
   */
  @NonNull
  public static DialogFillBucketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFillBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFillBucketBinding>inflateInternal(inflater, R.layout.dialog_fill_bucket, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_fill_bucket instead of inflating a new tree.
   */
  public static DialogFillBucketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFillBucketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the inherited bind returns to this type.
    return (DialogFillBucketBinding)bind(component, view, R.layout.dialog_fill_bucket);
  }
}
