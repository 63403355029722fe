/*
 * Holds typed references to the four views of the drag_drop_view layout. Static inflate and bind
 * methods hand R.layout.drag_drop_view to ViewDataBinding and cast the result to this type.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and call the overload
 * that takes one.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public abstract class DragDropViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnDragColor;

  @NonNull
  public final CardView cvColorPicker;

  @NonNull
  public final CardView cvColorPickerChild;

  @NonNull
  public final ImageView dotColorPicker;

  /**
   * Views are positional, so a subclass must pass them in declaration order; they are stored once
   * in final fields.
   */
  protected DragDropViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnDragColor, CardView cvColorPicker, CardView cvColorPickerChild,
      ImageView dotColorPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDragColor = btnDragColor;
    this.cvColorPicker = cvColorPicker;
    this.cvColorPickerChild = cvColorPickerChild;
    this.dotColorPicker = dotColorPicker;
  }

  /**
   * Adds the default component, then delegates; when attachToRoot is true, the layout is added to
   * root.
   */
  @NonNull
  public static DragDropViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.drag_drop_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DragDropViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.drag_drop_view being a
    // DragDropViewBinding.
    return (DragDropViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drag_drop_view, root, attachToRoot, component);
  }

  @NonNull
  public static DragDropViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, supplying the default component first.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.drag_drop_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DragDropViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must attach the binding's root view
    // itself.
    return (DragDropViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drag_drop_view, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static DragDropViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DragDropViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the view is bound as drag_drop_view, then casts the result.
    return (DragDropViewBinding)bind(component, view, R.layout.drag_drop_view);
  }
}
