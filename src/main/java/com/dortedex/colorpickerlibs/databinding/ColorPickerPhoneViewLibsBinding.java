/*
 * Binds the color picker phone layout to typed fields, so callers can use each sub-view without
 * looking it up by id themselves. The layout can be inflated through either inflate overload,
 * which both end in bind, or an existing view tree can be passed to bind directly. bind resolves
 * every required child by id, wraps the three embedded picker layouts in their own binding
 * objects, and builds the instance only after every lookup succeeds. A missing view stops the
 * lookups and raises an exception naming that id, so a partly filled binding is never returned.
 */
package com.dortedex.colorpickerlibs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortedex.colorpickerlibs.R;
import com.dortedex.colorpickerlibs.utils.defaultpallets.DefaultPalletsView;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances are immutable once built: every field is final and is set once by the private
 * constructor, which only bind calls.
 */
public final class ColorPickerPhoneViewLibsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; it is the
   * same object as mainContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomActionBar;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final RelativeLayout btnColorPickerDone;

  @NonNull
  public final RelativeLayout btnColorPickerPalleteNew;

  @NonNull
  public final RelativeLayout btnLinerColorPicker;

  @NonNull
  public final RelativeLayout btnPalettes;

  @NonNull
  public final RelativeLayout btnRingColorPicker;

  @NonNull
  public final RelativeLayout btnSquareColorPicker;

  /**
   * Typed as the library's own DefaultPalletsView, so the found view must be of that class or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final DefaultPalletsView defaultPalletViewContainer;

  @NonNull
  public final ImageView imColorPickerDone;

  @NonNull
  public final ImageView imColorPickerPalleteNew;

  @NonNull
  public final ImageView imPreviouslySelectedColor;

  @NonNull
  public final ImageView imSelectColor;

  @NonNull
  public final ImageView imgLinerColorPicker;

  @NonNull
  public final ImageView imgPalettes;

  @NonNull
  public final ImageView imgRingColorPicker;

  @NonNull
  public final ImageView imgSquareColorPicker;

  @NonNull
  public final RelativeLayout linearColorPickerContainer;

  /**
   * Holds a nested binding, not a View: bind finds the included layout's root by id and hands it
   * to that binding's bind method, so callers reach its children through this field.
   */
  @NonNull
  public final LinearColorPickerViewPhoneLibsBinding linearColorPickerViewPhone;

  /**
   * Not found by id: bind casts the root view itself, so this field and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RelativeLayout middleContainer;

  /**
   * A nested binding built the same way as linearColorPickerViewPhone, from the view found under
   * the ringColorPickerView id.
   */
  @NonNull
  public final RingColorPickerViewLibsBinding ringColorPickerView;

  @NonNull
  public final RelativeLayout ringColorPickerViewContainer;

  @NonNull
  public final MaterialCardView selectedColorContainerCard;

  /**
   * A nested binding built from the view found under the squareColorPickerView id, the same way as
   * the other two picker layouts.
   */
  @NonNull
  public final SquareColorPickerViewLibsBinding squareColorPickerView;

  @NonNull
  public final RelativeLayout squareColorPickerViewContainer;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Private, so bind is the only way to build an instance and every argument has already been
   * checked for null.
   */
  private ColorPickerPhoneViewLibsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomActionBar, @NonNull ConstraintLayout bottomContainer,
      @NonNull RelativeLayout btnColorPickerDone,
      @NonNull RelativeLayout btnColorPickerPalleteNew, @NonNull RelativeLayout btnLinerColorPicker,
      @NonNull RelativeLayout btnPalettes, @NonNull RelativeLayout btnRingColorPicker,
      @NonNull RelativeLayout btnSquareColorPicker,
      @NonNull DefaultPalletsView defaultPalletViewContainer,
      @NonNull ImageView imColorPickerDone, @NonNull ImageView imColorPickerPalleteNew,
      @NonNull ImageView imPreviouslySelectedColor, @NonNull ImageView imSelectColor,
      @NonNull ImageView imgLinerColorPicker, @NonNull ImageView imgPalettes,
      @NonNull ImageView imgRingColorPicker, @NonNull ImageView imgSquareColorPicker,
      @NonNull RelativeLayout linearColorPickerContainer,
      @NonNull LinearColorPickerViewPhoneLibsBinding linearColorPickerViewPhone,
      @NonNull ConstraintLayout mainContainer, @NonNull RelativeLayout middleContainer,
      @NonNull RingColorPickerViewLibsBinding ringColorPickerView,
      @NonNull RelativeLayout ringColorPickerViewContainer,
      @NonNull MaterialCardView selectedColorContainerCard,
      @NonNull SquareColorPickerViewLibsBinding squareColorPickerView,
      @NonNull RelativeLayout squareColorPickerViewContainer, @NonNull ConstraintLayout topBar,
      @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.bottomActionBar = bottomActionBar;
    this.bottomContainer = bottomContainer;
    this.btnColorPickerDone = btnColorPickerDone;
    this.btnColorPickerPalleteNew = btnColorPickerPalleteNew;
    this.btnLinerColorPicker = btnLinerColorPicker;
    this.btnPalettes = btnPalettes;
    this.btnRingColorPicker = btnRingColorPicker;
    this.btnSquareColorPicker = btnSquareColorPicker;
    this.defaultPalletViewContainer = defaultPalletViewContainer;
    this.imColorPickerDone = imColorPickerDone;
    this.imColorPickerPalleteNew = imColorPickerPalleteNew;
    this.imPreviouslySelectedColor = imPreviouslySelectedColor;
    this.imSelectColor = imSelectColor;
    this.imgLinerColorPicker = imgLinerColorPicker;
    this.imgPalettes = imgPalettes;
    this.imgRingColorPicker = imgRingColorPicker;
    this.imgSquareColorPicker = imgSquareColorPicker;
    this.linearColorPickerContainer = linearColorPickerContainer;
    this.linearColorPickerViewPhone = linearColorPickerViewPhone;
    this.mainContainer = mainContainer;
    this.middleContainer = middleContainer;
    this.ringColorPickerView = ringColorPickerView;
    this.ringColorPickerViewContainer = ringColorPickerViewContainer;
    this.selectedColorContainerCard = selectedColorContainerCard;
    this.squareColorPickerView = squareColorPickerView;
    this.squareColorPickerViewContainer = squareColorPickerViewContainer;
    this.topBar = topBar;
    this.topContainer = topContainer;
  }

  /**
   * Narrows the return type to ConstraintLayout, which callers can use as a content view or add to
   * a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater cannot build layout
   * params for the root, so the root's own layout width and height settings are not applied until
   * the caller adds the view somewhere.
   */
  @NonNull
  public static ColorPickerPhoneViewLibsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static ColorPickerPhoneViewLibsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so inflate returns the
    // layout's own root rather than the parent, which bind needs because it casts that root to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.color_picker_phone_view_libs, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if bind then throws for a missing id the root has
      // already been added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every id below, whether it came from inflate or was
   * inflated elsewhere; rootView must be a ConstraintLayout, or the cast below throws a
   * ClassCastException.
   */
  @NonNull
  public static ColorPickerPhoneViewLibsBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each lookup stores its id in id before searching, so when a search returns
    // null the break leaves id naming the view that was not found. Lookups run in alphabetical
    // order of the field names, so only the first missing one is reported; if both btnPalettes and
    // topBar were absent, the error would name btnPalettes.
    missingId: {
      id = R.id.bottomActionBar;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id; the returned view is cast to the declared type.
      LinearLayout bottomActionBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionBar == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btnColorPickerDone;
      RelativeLayout btnColorPickerDone = ViewBindings.findChildViewById(rootView, id);
      if (btnColorPickerDone == null) {
        break missingId;
      }

      id = R.id.btnColorPickerPalleteNew;
      RelativeLayout btnColorPickerPalleteNew = ViewBindings.findChildViewById(rootView, id);
      if (btnColorPickerPalleteNew == null) {
        break missingId;
      }

      id = R.id.btnLinerColorPicker;
      RelativeLayout btnLinerColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (btnLinerColorPicker == null) {
        break missingId;
      }

      id = R.id.btnPalettes;
      RelativeLayout btnPalettes = ViewBindings.findChildViewById(rootView, id);
      if (btnPalettes == null) {
        break missingId;
      }

      id = R.id.btnRingColorPicker;
      RelativeLayout btnRingColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (btnRingColorPicker == null) {
        break missingId;
      }

      id = R.id.btnSquareColorPicker;
      RelativeLayout btnSquareColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (btnSquareColorPicker == null) {
        break missingId;
      }

      id = R.id.defaultPalletViewContainer;
      DefaultPalletsView defaultPalletViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (defaultPalletViewContainer == null) {
        break missingId;
      }

      id = R.id.imColorPickerDone;
      ImageView imColorPickerDone = ViewBindings.findChildViewById(rootView, id);
      if (imColorPickerDone == null) {
        break missingId;
      }

      id = R.id.imColorPickerPalleteNew;
      ImageView imColorPickerPalleteNew = ViewBindings.findChildViewById(rootView, id);
      if (imColorPickerPalleteNew == null) {
        break missingId;
      }

      id = R.id.imPreviouslySelectedColor;
      ImageView imPreviouslySelectedColor = ViewBindings.findChildViewById(rootView, id);
      if (imPreviouslySelectedColor == null) {
        break missingId;
      }

      id = R.id.imSelectColor;
      ImageView imSelectColor = ViewBindings.findChildViewById(rootView, id);
      if (imSelectColor == null) {
        break missingId;
      }

      id = R.id.imgLinerColorPicker;
      ImageView imgLinerColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (imgLinerColorPicker == null) {
        break missingId;
      }

      id = R.id.imgPalettes;
      ImageView imgPalettes = ViewBindings.findChildViewById(rootView, id);
      if (imgPalettes == null) {
        break missingId;
      }

      id = R.id.imgRingColorPicker;
      ImageView imgRingColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (imgRingColorPicker == null) {
        break missingId;
      }

      id = R.id.imgSquareColorPicker;
      ImageView imgSquareColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (imgSquareColorPicker == null) {
        break missingId;
      }

      id = R.id.linearColorPickerContainer;
      RelativeLayout linearColorPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearColorPickerContainer == null) {
        break missingId;
      }

      id = R.id.linearColorPickerViewPhone;
      // Held as a plain View because it is the root of an included layout; its children are
      // resolved by the nested binding on the next line.
      View linearColorPickerViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (linearColorPickerViewPhone == null) {
        break missingId;
      }
      // Runs as soon as the included view is found, before the remaining lookups, so an error in
      // the nested layout is raised before any missing view further down the list is checked.
      LinearColorPickerViewPhoneLibsBinding binding_linearColorPickerViewPhone = LinearColorPickerViewPhoneLibsBinding.bind(linearColorPickerViewPhone);

      // The cast sits in the middle of the lookups, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException, but only after every earlier lookup has succeeded.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.middleContainer;
      RelativeLayout middleContainer = ViewBindings.findChildViewById(rootView, id);
      if (middleContainer == null) {
        break missingId;
      }

      id = R.id.ringColorPickerView;
      View ringColorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (ringColorPickerView == null) {
        break missingId;
      }
      // Same pattern as the linear picker: the found view becomes the root of a
      // RingColorPickerViewLibsBinding.
      RingColorPickerViewLibsBinding binding_ringColorPickerView = RingColorPickerViewLibsBinding.bind(ringColorPickerView);

      id = R.id.ringColorPickerViewContainer;
      RelativeLayout ringColorPickerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (ringColorPickerViewContainer == null) {
        break missingId;
      }

      id = R.id.selectedColorContainerCard;
      MaterialCardView selectedColorContainerCard = ViewBindings.findChildViewById(rootView, id);
      if (selectedColorContainerCard == null) {
        break missingId;
      }

      id = R.id.squareColorPickerView;
      View squareColorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (squareColorPickerView == null) {
        break missingId;
      }
      // Same pattern again, for the square picker layout.
      SquareColorPickerViewLibsBinding binding_squareColorPickerView = SquareColorPickerViewLibsBinding.bind(squareColorPickerView);

      id = R.id.squareColorPickerViewContainer;
      RelativeLayout squareColorPickerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (squareColorPickerViewContainer == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view, which is what lets every public field
      // carry @NonNull.
      return new ColorPickerPhoneViewLibsBinding((ConstraintLayout) rootView, bottomActionBar,
          bottomContainer, btnColorPickerDone, btnColorPickerPalleteNew, btnLinerColorPicker,
          btnPalettes, btnRingColorPicker, btnSquareColorPicker, defaultPalletViewContainer,
          imColorPickerDone, imColorPickerPalleteNew, imPreviouslySelectedColor, imSelectColor,
          imgLinerColorPicker, imgPalettes, imgRingColorPicker, imgSquareColorPicker,
          linearColorPickerContainer, binding_linearColorPickerViewPhone, mainContainer,
          middleContainer, binding_ringColorPickerView, ringColorPickerViewContainer,
          selectedColorContainerCard, binding_squareColorPickerView, squareColorPickerViewContainer,
          topBar, topContainer);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name. For example, a
    // missing top bar is reported as "Missing required view with ID:
    // com.dortedex.colorpickerlibs:id/topBar".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for any missing view; it is unchecked, so callers of bind and
    // inflate are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
