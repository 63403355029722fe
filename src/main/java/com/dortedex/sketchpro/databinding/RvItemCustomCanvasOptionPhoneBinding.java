/*
 * Exposes the card, name text and dimensions text of the rv_item_custom_canvas_option_phone layout
 * as typed fields. The inflate overloads build the tree from the layout resource, while bind wraps
 * a tree that is already inflated. The short overloads add DataBindingUtil's default component and
 * delegate to the deprecated ones, which hand the layout id to ViewDataBinding.
 * RvItemCustomCanvasOptionPhoneBindingImpl fills the fields through the protected constructor.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Callers hold this abstract type, while the Impl subclass does the view mapping.
 */
public abstract class RvItemCustomCanvasOptionPhoneBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mainCardView;

  @NonNull
  public final TextView optionDimensions;

  @NonNull
  public final TextView optionName;

  /**
   * Parameter order is card, dimensions, name, and the two TextViews share a type, so swapping
   * them would still compile but bind the wrong views.
   */
  protected RvItemCustomCanvasOptionPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView mainCardView, TextView optionDimensions,
      TextView optionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainCardView = mainCardView;
    this.optionDimensions = optionDimensions;
    this.optionName = optionName;
  }

  @NonNull
  public static RvItemCustomCanvasOptionPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemCustomCanvasOptionPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root, and when it is false root only
    // provides layout params.
    return ViewDataBinding.<RvItemCustomCanvasOptionPhoneBinding>inflateInternal(inflater, R.layout.rv_item_custom_canvas_option_phone, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemCustomCanvasOptionPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemCustomCanvasOptionPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root is detached and carries no layout params from a
    // container.
    return ViewDataBinding.<RvItemCustomCanvasOptionPhoneBinding>inflateInternal(inflater, R.layout.rv_item_custom_canvas_option_phone, null, false, component);
  }

  @NonNull
  public static RvItemCustomCanvasOptionPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemCustomCanvasOptionPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout, so a view from another layout cannot
    // be wrapped.
    return (RvItemCustomCanvasOptionPhoneBinding)bind(component, view, R.layout.rv_item_custom_canvas_option_phone);
  }
}
