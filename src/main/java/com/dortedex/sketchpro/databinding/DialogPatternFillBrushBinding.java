/*
 * Holds typed references to the views of the dialog_pattern_fill_brush layout: a card container, a
 * RecyclerView, and a page indicator inside its own container. The constructor stores the four
 * views a subclass supplies into final fields. Inflate and bind overloads without a component
 * fetch DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those
 * overloads pass R.layout.dialog_pattern_fill_brush to ViewDataBinding.inflateInternal or to the
 * protected ViewDataBinding.bind.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.google.android.material.card.MaterialCardView;
import com.rd.PageIndicatorView;

public abstract class DialogPatternFillBrushBinding extends ViewDataBinding {

  /**
   * The subclass shown passes the layout's root view here, so this field and getRoot() refer to
   * the same card.
   */
  @NonNull
  public final MaterialCardView dialogContainer;

  @NonNull
  public final RecyclerView mainRecycleView;

  @NonNull
  public final ConstraintLayout pageIndicatorContainer;

  /**
   * The indicator type comes from the com.rd library, not from the platform.
   */
  @NonNull
  public final PageIndicatorView pageIndicatorView;

  /**
   * Parameters follow alphabetical field order, which the subclass's slot casts must match.
   */
  protected DialogPatternFillBrushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView dialogContainer, RecyclerView mainRecycleView,
      ConstraintLayout pageIndicatorContainer, PageIndicatorView pageIndicatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContainer = dialogContainer;
    this.mainRecycleView = mainRecycleView;
    this.pageIndicatorContainer = pageIndicatorContainer;
    this.pageIndicatorView = pageIndicatorView;
  }

  @NonNull
  public static DialogPatternFillBrushBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPatternFillBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the binding created for this layout id, cast to this type.
    return ViewDataBinding.<DialogPatternFillBrushBinding>inflateInternal(inflater, R.layout.dialog_pattern_fill_brush, null, false, component);
  }

  @NonNull
  public static DialogPatternFillBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPatternFillBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, LayoutInflater ignores attachToRoot.
    return ViewDataBinding.<DialogPatternFillBrushBinding>inflateInternal(inflater, R.layout.dialog_pattern_fill_brush, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPatternFillBrushBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPatternFillBrushBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for this layout id being a subclass of this type.
    return (DialogPatternFillBrushBinding)bind(component, view, R.layout.dialog_pattern_fill_brush);
  }
}
