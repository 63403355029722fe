/*
 * Exposes the views of the rv_color_palette_lits layout as typed final fields, and offers static
 * factories to inflate or bind that layout through the data binding library. Overloads without a
 * component argument forward to their deprecated twins with DataBindingUtil.getDefaultComponent().
 * Each twin calls inflateInternal, or ViewDataBinding.bind, with R.layout.rv_color_palette_lits.
 * RvColorPaletteLitsBindingImpl supplies the views from its mapped array, including four CardView
 * buttons each paired with an ImageView.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.colorpicker.utils.etdoubleclick.DoubleClickEditText;

public abstract class RvColorPaletteLitsBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnDefault;

  @NonNull
  public final CardView btnDelete;

  @NonNull
  public final CardView btnDeleteClose;

  @NonNull
  public final CardView btnSetDefault;

  @NonNull
  public final RelativeLayout btnSync;

  @NonNull
  public final ImageView imSync;

  @NonNull
  public final ImageView imSynced;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDeleteClose;

  @NonNull
  public final ImageView imgSetDefault;

  @NonNull
  public final DoubleClickEditText paletteTitle;

  /**
   * The inner list view; RvColorPaletteLitsBindingImpl fills it from slot 16 of the mapped array.
   */
  @NonNull
  public final RecyclerView rvCPInsideList;

  @NonNull
  public final RelativeLayout rvContainerInsideList;

  @NonNull
  public final LinearLayout rvItemContainer;

  @NonNull
  public final RelativeLayout rvListDetailsContainer;

  /**
   * Unlike the other palette bindings, this one takes no parameter for the root view, so the root
   * can only be reached through getRoot or the subclass's own field. _localFieldCount is 0 when
   * RvColorPaletteLitsBindingImpl calls this.
   */
  protected RvColorPaletteLitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnDefault, CardView btnDelete, CardView btnDeleteClose, CardView btnSetDefault,
      RelativeLayout btnSync, ImageView imSync, ImageView imSynced, ImageView imgDefault,
      ImageView imgDelete, ImageView imgDeleteClose, ImageView imgSetDefault,
      DoubleClickEditText paletteTitle, RecyclerView rvCPInsideList,
      RelativeLayout rvContainerInsideList, LinearLayout rvItemContainer,
      RelativeLayout rvListDetailsContainer) {
    // The superclass must be built before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDefault = btnDefault;
    this.btnDelete = btnDelete;
    this.btnDeleteClose = btnDeleteClose;
    this.btnSetDefault = btnSetDefault;
    this.btnSync = btnSync;
    this.imSync = imSync;
    this.imSynced = imSynced;
    this.imgDefault = imgDefault;
    this.imgDelete = imgDelete;
    this.imgDeleteClose = imgDeleteClose;
    this.imgSetDefault = imgSetDefault;
    this.paletteTitle = paletteTitle;
    this.rvCPInsideList = rvCPInsideList;
    this.rvContainerInsideList = rvContainerInsideList;
    this.rvItemContainer = rvItemContainer;
    this.rvListDetailsContainer = rvListDetailsContainer;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * view; with true, the view joins root during inflation.
   */
  @NonNull
  public static RvColorPaletteLitsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvColorPaletteLitsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates rv_color_palette_lits through the data binding library, and the
    // type argument fixes the binding type returned.
    return ViewDataBinding.<RvColorPaletteLitsBinding>inflateInternal(inflater, R.layout.rv_color_palette_lits, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout params.
   */
  @NonNull
  public static RvColorPaletteLitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvColorPaletteLitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the new root detached.
    return ViewDataBinding.<RvColorPaletteLitsBinding>inflateInternal(inflater, R.layout.rv_color_palette_lits, null, false, component);
  }

  /**
   * Binds a view that already holds this layout, using the default component.
   */
  public static RvColorPaletteLitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvColorPaletteLitsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to pair with view, and the cast narrows
    // the result to this type.
    return (RvColorPaletteLitsBinding)bind(component, view, R.layout.rv_color_palette_lits);
  }
}
