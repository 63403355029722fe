/*
 * Gives typed access to the four views of the drag_drop_view_phone layout, under the same field
 * names and types as DragDropViewBinding. The two classes share no type beyond ViewDataBinding, so
 * code written against one cannot accept the other. Inflate and bind overloads without a component
 * add DataBindingUtil.getDefaultComponent() and call the overload that takes one. Those overloads
 * pass R.layout.drag_drop_view_phone to the library and cast the result.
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

public abstract class DragDropViewPhoneBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnDragColor;

  @NonNull
  public final CardView cvColorPicker;

  @NonNull
  public final CardView cvColorPickerChild;

  @NonNull
  public final ImageView dotColorPicker;

  /**
   * The four views are positional and stored once in final fields, so a subclass must pass them in
   * declaration order.
   */
  protected DragDropViewPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnDragColor, CardView cvColorPicker, CardView cvColorPickerChild,
      ImageView dotColorPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDragColor = btnDragColor;
    this.cvColorPicker = cvColorPicker;
    this.cvColorPickerChild = cvColorPickerChild;
    this.dotColorPicker = dotColorPicker;
  }

  /**
   * Fills in the default component and delegates; attachToRoot decides whether the layout joins
   * root.
   */
  @NonNull
  public static DragDropViewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.drag_drop_view_phone, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DragDropViewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the library builds a DragDropViewPhoneBinding for
    // R.layout.drag_drop_view_phone.
    return (DragDropViewPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drag_drop_view_phone, root, attachToRoot, component);
  }

  @NonNull
  public static DragDropViewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the default component is added before delegating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.drag_drop_view_phone, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DragDropViewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the view detached until the caller adds it to a
    // parent.
    return (DragDropViewPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.drag_drop_view_phone, null, false, component);
  }

  /**
   * Binds a view that already exists, using the default component.
   */
  public static DragDropViewPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DragDropViewPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed with the view so it is bound as drag_drop_view_phone before the
    // cast.
    return (DragDropViewPhoneBinding)bind(component, view, R.layout.drag_drop_view_phone);
  }
}
