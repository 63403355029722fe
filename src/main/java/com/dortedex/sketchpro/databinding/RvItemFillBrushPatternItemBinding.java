/*
 * Exposes the pattern image, selection icon and card of the rv_item_fill_brush_pattern_item layout
 * as typed fields. The inflate overloads create the view tree from the layout resource, while bind
 * wraps a tree that is already inflated. The component-less overloads add DataBindingUtil's
 * default component and delegate to the deprecated overloads, which pass the layout id to
 * ViewDataBinding. The fields are set once by a subclass through the protected constructor.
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
import com.google.android.material.card.MaterialCardView;

/**
 * Callers use this abstract type, and a subclass does the view mapping.
 */
public abstract class RvItemFillBrushPatternItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imFillBrushPattern;

  /**
   * A separate ImageView from imFillBrushPattern, so the selection icon and the pattern are shown
   * and changed independently.
   */
  @NonNull
  public final ImageView imSelectedIcon;

  @NonNull
  public final MaterialCardView mainCardView;

  /**
   * Both ImageView parameters share a type, so passing them in the wrong order compiles but swaps
   * the pattern and the selection icon.
   */
  protected RvItemFillBrushPatternItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imFillBrushPattern, ImageView imSelectedIcon,
      MaterialCardView mainCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imFillBrushPattern = imFillBrushPattern;
    this.imSelectedIcon = imSelectedIcon;
    this.mainCardView = mainCardView;
  }

  @NonNull
  public static RvItemFillBrushPatternItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemFillBrushPatternItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and is attached to only when attachToRoot is true.
    return ViewDataBinding.<RvItemFillBrushPatternItemBinding>inflateInternal(inflater, R.layout.rv_item_fill_brush_pattern_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemFillBrushPatternItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemFillBrushPatternItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned root detached, and the caller must add it to a container.
    return ViewDataBinding.<RvItemFillBrushPatternItemBinding>inflateInternal(inflater, R.layout.rv_item_fill_brush_pattern_item, null, false, component);
  }

  @NonNull
  public static RvItemFillBrushPatternItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemFillBrushPatternItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout's inflated tree for the cast to hold.
    return (RvItemFillBrushPatternItemBinding)bind(component, view, R.layout.rv_item_fill_brush_pattern_item);
  }
}
