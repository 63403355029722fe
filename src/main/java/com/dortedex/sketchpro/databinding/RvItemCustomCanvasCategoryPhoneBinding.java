/*
 * Gives typed access to the selection line, label and container of the
 * rv_item_custom_canvas_category_phone layout. An instance comes from an inflate overload, which
 * builds the view tree from the layout resource, or from bind, which wraps a tree that is already
 * inflated. The overloads without a component argument fetch DataBindingUtil's default component
 * and forward to the deprecated overloads. Only the deprecated overloads pass the layout id to the
 * ViewDataBinding helpers.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

/**
 * Abstract, so view lookup and rebinding are left to a subclass that calls the protected
 * constructor.
 */
public abstract class RvItemCustomCanvasCategoryPhoneBinding extends ViewDataBinding {
  @NonNull
  public final View customCanvasCategorySelectedLine;

  @NonNull
  public final TextView customCanvasCategoryTextView;

  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * Views are stored exactly as given, and the fields are final, so they cannot be swapped after
   * construction.
   */
  protected RvItemCustomCanvasCategoryPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View customCanvasCategorySelectedLine,
      TextView customCanvasCategoryTextView, ConstraintLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customCanvasCategorySelectedLine = customCanvasCategorySelectedLine;
    this.customCanvasCategoryTextView = customCanvasCategoryTextView;
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static RvItemCustomCanvasCategoryPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last set, or null if
    // nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemCustomCanvasCategoryPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view to
    // root later.
    return ViewDataBinding.<RvItemCustomCanvasCategoryPhoneBinding>inflateInternal(inflater, R.layout.rv_item_custom_canvas_category_phone, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemCustomCanvasCategoryPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemCustomCanvasCategoryPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<RvItemCustomCanvasCategoryPhoneBinding>inflateInternal(inflater, R.layout.rv_item_custom_canvas_category_phone, null, false, component);
  }

  @NonNull
  public static RvItemCustomCanvasCategoryPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemCustomCanvasCategoryPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated rv_item_custom_canvas_category_phone tree for the
    // lookup and cast to succeed.
    return (RvItemCustomCanvasCategoryPhoneBinding)bind(component, view, R.layout.rv_item_custom_canvas_category_phone);
  }
}
