/*
 * Holds typed references to the views of the dialog_shapes_phone layout and provides static
 * factories that inflate that layout or bind to a tree already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_shapes_phone and casts the result to this class. Overloads without a component
 * first fetch DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the
 * protected constructor, which stores each one in a public final field.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.google.android.material.card.MaterialCardView;

public abstract class DialogShapesPhoneBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnFavouritesBack;

  @NonNull
  public final RelativeLayout btnFavouritesDone;

  @NonNull
  public final RelativeLayout btnSearchClose;

  @NonNull
  public final RelativeLayout btnShapeClose;

  @NonNull
  public final EditText etSearchShapes;

  @NonNull
  public final ImageView imSearchShapes;

  @NonNull
  public final RecyclerView rvSearchDropDown;

  @NonNull
  public final RecyclerView rvSearchResults;

  @NonNull
  public final RecyclerView rvShapeCategories;

  @NonNull
  public final RecyclerView rvShapeItems;

  /**
   * The two search containers are MaterialCardView, not the plain CardView type.
   */
  @NonNull
  public final MaterialCardView searchCardContainer;

  @NonNull
  public final MaterialCardView searchDropDownCardView;

  @NonNull
  public final RelativeLayout shapeDialogRightButtonContainer;

  @NonNull
  public final ConstraintLayout shapeTopContainer;

  @NonNull
  public final TextView tvEmptyFavourite;

  @NonNull
  public final TextView tvNoInternet;

  @NonNull
  public final TextView tvShapeNotFound;

  @NonNull
  public final TextView tvShapes;

  /**
   * Parameters follow the fields' name order. Four RelativeLayout parameters and four RecyclerView
   * parameters each run back to back, so two of them swapped would still compile and bind the
   * wrong views. _localFieldCount goes to the base class as the number of observed fields.
   */
  protected DialogShapesPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnFavouritesBack, RelativeLayout btnFavouritesDone,
      RelativeLayout btnSearchClose, RelativeLayout btnShapeClose, EditText etSearchShapes,
      ImageView imSearchShapes, RecyclerView rvSearchDropDown, RecyclerView rvSearchResults,
      RecyclerView rvShapeCategories, RecyclerView rvShapeItems,
      MaterialCardView searchCardContainer, MaterialCardView searchDropDownCardView,
      RelativeLayout shapeDialogRightButtonContainer, ConstraintLayout shapeTopContainer,
      TextView tvEmptyFavourite, TextView tvNoInternet, TextView tvShapeNotFound,
      TextView tvShapes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavouritesBack = btnFavouritesBack;
    this.btnFavouritesDone = btnFavouritesDone;
    this.btnSearchClose = btnSearchClose;
    this.btnShapeClose = btnShapeClose;
    this.etSearchShapes = etSearchShapes;
    this.imSearchShapes = imSearchShapes;
    this.rvSearchDropDown = rvSearchDropDown;
    this.rvSearchResults = rvSearchResults;
    this.rvShapeCategories = rvShapeCategories;
    this.rvShapeItems = rvShapeItems;
    this.searchCardContainer = searchCardContainer;
    this.searchDropDownCardView = searchDropDownCardView;
    this.shapeDialogRightButtonContainer = shapeDialogRightButtonContainer;
    this.shapeTopContainer = shapeTopContainer;
    this.tvEmptyFavourite = tvEmptyFavourite;
    this.tvNoInternet = tvNoInternet;
    this.tvShapeNotFound = tvShapeNotFound;
    this.tvShapes = tvShapes;
  }

  /**
   * If root is non-null and attachToRoot is false, root only lends layout parameters. If
   * attachToRoot is true, the inflated tree is added to root.
   */
  @NonNull
  public static DialogShapesPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShapesPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast assumes the binding built for R.layout.dialog_shapes_phone is of this type.
    return (DialogShapesPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_shapes_phone, root, attachToRoot, _bindingComponent);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned tree is detached and its top
   * view's layout_* attributes are not applied.
   */
  @NonNull
  public static DialogShapesPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShapesPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (DialogShapesPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_shapes_phone, null, false, _bindingComponent);
  }

  /**
   * view must be the root of a tree already inflated from dialog_shapes_phone.
   */
  public static DialogShapesPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShapesPhoneBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Delegates to the base class's static bind with the layout id and casts the result.
    return (DialogShapesPhoneBinding)bind(_bindingComponent, view, R.layout.dialog_shapes_phone);
  }
}
