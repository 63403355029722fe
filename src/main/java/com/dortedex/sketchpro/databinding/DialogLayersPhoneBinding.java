/*
 * Declares the typed view handles for the phone layers dialog layout: two constraint sections, add
 * and done buttons with their icons, and the RecyclerView listing layer items. The static inflate
 * and bind helpers all resolve to the layout resource dialog_layers_phone and let the data binding
 * library build the concrete binding. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;

/**
 * Abstract because the library supplies the subclass that finds each view and passes it to the
 * protected constructor.
 */
public abstract class DialogLayersPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomConstraintLayout;

  @NonNull
  public final RelativeLayout btnAddNewLayer;

  @NonNull
  public final RelativeLayout btnLayerDone;

  @NonNull
  public final ImageView imAddNewLayer;

  @NonNull
  public final ImageView imLayerDone;

  @NonNull
  public final RecyclerView layerItemRecyclerView;

  @NonNull
  public final ConstraintLayout topConstraintLayout;

  /**
   * Stores each view exactly as passed; the fields are final, so they stay fixed for the life of
   * the binding.
   */
  protected DialogLayersPhoneBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ConstraintLayout bottomConstraintLayout,
      RelativeLayout btnAddNewLayer, RelativeLayout btnLayerDone, ImageView imAddNewLayer,
      ImageView imLayerDone, RecyclerView layerItemRecyclerView,
      ConstraintLayout topConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomConstraintLayout = bottomConstraintLayout;
    this.btnAddNewLayer = btnAddNewLayer;
    this.btnLayerDone = btnLayerDone;
    this.imAddNewLayer = imAddNewLayer;
    this.imLayerDone = imLayerDone;
    this.layerItemRecyclerView = layerItemRecyclerView;
    this.topConstraintLayout = topConstraintLayout;
  }

  @NonNull
  public static DialogLayersPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component, inflating into or beside the
    // given parent as attachToRoot decides.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayersPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_layers_phone and returns the binding typed by the generic
    // argument.
    return ViewDataBinding.<DialogLayersPhoneBinding>inflateInternal(inflater, R.layout.dialog_layers_phone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayersPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayersPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<DialogLayersPhoneBinding>inflateInternal(inflater, R.layout.dialog_layers_phone, null, false, component);
  }

  public static DialogLayersPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayersPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which is expected to be the root of dialog_layers_phone, and
    // casts the library's result to this type.
    return (DialogLayersPhoneBinding)bind(component, view, R.layout.dialog_layers_phone);
  }
}
