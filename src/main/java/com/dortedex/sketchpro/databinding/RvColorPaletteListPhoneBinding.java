/*
 * Exposes the views of the rv_color_palette_list_phone layout as typed final fields, and offers
 * static factories that inflate or bind that layout through the data binding library. Each
 * overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). That twin calls inflateInternal, or ViewDataBinding.bind,
 * with R.layout.rv_color_palette_list_phone. RvColorPaletteListPhoneBindingImpl is the concrete
 * class that fills the fields from the mapped view array.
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
import com.dortedex.sketchpro.ui.colorpicker.utils.etdoubleclick.DoubleClickEditText;
import com.google.android.material.card.MaterialCardView;

public abstract class RvColorPaletteListPhoneBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnDeleteClose;

  @NonNull
  public final RelativeLayout btnDeletePallet;

  @NonNull
  public final RelativeLayout btnPinPallet;

  @NonNull
  public final RelativeLayout btnSyncPallet;

  @NonNull
  public final ConstraintLayout deletePalletBtnContainer;

  @NonNull
  public final ImageView imDeleteClose;

  @NonNull
  public final ImageView imDeletePallet;

  @NonNull
  public final ImageView imPinPallet;

  @NonNull
  public final ImageView imSyncPallet;

  /**
   * Holds the layout's root card; RvColorPaletteListPhoneBindingImpl fills it from slot 0 of the
   * mapped array.
   */
  @NonNull
  public final MaterialCardView mainView;

  @NonNull
  public final RecyclerView palletRecyclerView;

  @NonNull
  public final DoubleClickEditText palletTitle;

  @NonNull
  public final ConstraintLayout syncPinBtnContainer;

  /**
   * Stores each view once, and the fields are final, so a binding always refers to the views of
   * the layout it was built from. _localFieldCount is the number of observed fields the subclass
   * tracks; RvColorPaletteListPhoneBindingImpl passes 0.
   */
  protected RvColorPaletteListPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnDeleteClose, RelativeLayout btnDeletePallet,
      RelativeLayout btnPinPallet, RelativeLayout btnSyncPallet,
      ConstraintLayout deletePalletBtnContainer, ImageView imDeleteClose, ImageView imDeletePallet,
      ImageView imPinPallet, ImageView imSyncPallet, MaterialCardView mainView,
      RecyclerView palletRecyclerView, DoubleClickEditText palletTitle,
      ConstraintLayout syncPinBtnContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteClose = btnDeleteClose;
    this.btnDeletePallet = btnDeletePallet;
    this.btnPinPallet = btnPinPallet;
    this.btnSyncPallet = btnSyncPallet;
    this.deletePalletBtnContainer = deletePalletBtnContainer;
    this.imDeleteClose = imDeleteClose;
    this.imDeletePallet = imDeletePallet;
    this.imPinPallet = imPinPallet;
    this.imSyncPallet = imSyncPallet;
    this.mainView = mainView;
    this.palletRecyclerView = palletRecyclerView;
    this.palletTitle = palletTitle;
    this.syncPinBtnContainer = syncPinBtnContainer;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must add the returned
   * view itself; with true, the view is added to root during inflation.
   */
  @NonNull
  public static RvColorPaletteListPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvColorPaletteListPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through the data binding library, and the type
    // argument fixes the binding type that comes back.
    return ViewDataBinding.<RvColorPaletteListPhoneBinding>inflateInternal(inflater, R.layout.rv_color_palette_list_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static RvColorPaletteListPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvColorPaletteListPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the new root detached and without container
    // layout params.
    return ViewDataBinding.<RvColorPaletteListPhoneBinding>inflateInternal(inflater, R.layout.rv_color_palette_list_phone, null, false, component);
  }

  /**
   * Binds a view that already holds this layout, using the default component.
   */
  public static RvColorPaletteListPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvColorPaletteListPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to pair with view, and the cast narrows
    // the result to this type.
    return (RvColorPaletteListPhoneBinding)bind(component, view, R.layout.rv_color_palette_list_phone);
  }
}
