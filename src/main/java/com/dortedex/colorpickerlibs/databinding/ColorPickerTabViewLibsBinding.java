/*
 * Gives typed access to every view of the color_picker_tab_view_libs layout, so callers reach its
 * buttons, icons, containers and three nested picker layouts without repeated id lookups. Both
 * inflate methods produce the root view and hand it to bind. bind resolves each id in a fixed
 * order, wraps the linear, ring and square picker subtrees in their own binding objects, and
 * passes everything to the private constructor. The finished object holds only final references
 * set once. If a required view is absent, binding stops with a NullPointerException that names the
 * missing resource.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortedex.colorpickerlibs.R;
import com.dortedex.colorpickerlibs.utils.defaultpallets.DefaultPalletsView;

/**
 * Instances come only from bind, because the constructor is private, so each public field refers
 * to a view that was present when bind ran.
 */
public final class ColorPickerTabViewLibsBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind also stores the same object in parentContainer, so both names
   * refer to one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addPallet;

  @NonNull
  public final LinearLayout bottomActionBar;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final RelativeLayout btnLinerColorPicker;

  @NonNull
  public final RelativeLayout btnPalettes;

  @NonNull
  public final RelativeLayout btnRingColorPicker;

  @NonNull
  public final RelativeLayout btnSquareColorPicker;

  @NonNull
  public final DefaultPalletsView defaultPalletViewContainer;

  @NonNull
  public final RelativeLayout draggable;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View draggableView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgLinerColorPicker;

  @NonNull
  public final ImageView imgPalettes;

  @NonNull
  public final ImageView imgRingColorPicker;

  @NonNull
  public final ImageView imgSquareColorPicker;

  @NonNull
  public final RelativeLayout lastSelectedColor;

  @NonNull
  public final RelativeLayout linearColorPickerContainer;

  /**
   * A nested binding object rather than a view: its root is the linear picker subtree, and its
   * fields hold that subtree's recycler, slider, recent colors and title views.
   */
  @NonNull
  public final LinearColorPickerViewLibsBinding linearColorPickerView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RelativeLayout middleContainer;

  /**
   * Not found by id. bind fills it with the root passed in, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout parentContainer;

  @NonNull
  public final RelativeLayout previousSelectedColor;

  /**
   * A nested binding object built by RingColorPickerViewLibsBinding.bind from the subtree found
   * under the ringColorPickerView id.
   */
  @NonNull
  public final RingColorPickerViewLibsBinding ringColorPickerView;

  @NonNull
  public final RelativeLayout ringColorPickerViewContainer;

  @NonNull
  public final CardView selectedColorContainer;

  /**
   * A nested binding object built by SquareColorPickerViewLibsBinding.bind from the subtree found
   * under the squareColorPickerView id.
   */
  @NonNull
  public final SquareColorPickerViewLibsBinding squareColorPickerView;

  @NonNull
  public final RelativeLayout squareColorPickerViewContainer;

  @NonNull
  public final RelativeLayout topTool;

  /**
   * Only stores the references and checks nothing, so the non-null guarantee on the fields rests
   * entirely on bind checking each lookup first.
   */
  private ColorPickerTabViewLibsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addPallet, @NonNull LinearLayout bottomActionBar,
      @NonNull RelativeLayout btnClose, @NonNull RelativeLayout btnLinerColorPicker,
      @NonNull RelativeLayout btnPalettes, @NonNull RelativeLayout btnRingColorPicker,
      @NonNull RelativeLayout btnSquareColorPicker,
      @NonNull DefaultPalletsView defaultPalletViewContainer, @NonNull RelativeLayout draggable,
      @NonNull View draggableView, @NonNull ImageView imgClose,
      @NonNull ImageView imgLinerColorPicker, @NonNull ImageView imgPalettes,
      @NonNull ImageView imgRingColorPicker, @NonNull ImageView imgSquareColorPicker,
      @NonNull RelativeLayout lastSelectedColor,
      @NonNull RelativeLayout linearColorPickerContainer,
      @NonNull LinearColorPickerViewLibsBinding linearColorPickerView,
      @NonNull LinearLayout mainContainer, @NonNull RelativeLayout middleContainer,
      @NonNull RelativeLayout parentContainer, @NonNull RelativeLayout previousSelectedColor,
      @NonNull RingColorPickerViewLibsBinding ringColorPickerView,
      @NonNull RelativeLayout ringColorPickerViewContainer,
      @NonNull CardView selectedColorContainer,
      @NonNull SquareColorPickerViewLibsBinding squareColorPickerView,
      @NonNull RelativeLayout squareColorPickerViewContainer, @NonNull RelativeLayout topTool) {
    this.rootView = rootView;
    this.addPallet = addPallet;
    this.bottomActionBar = bottomActionBar;
    this.btnClose = btnClose;
    this.btnLinerColorPicker = btnLinerColorPicker;
    this.btnPalettes = btnPalettes;
    this.btnRingColorPicker = btnRingColorPicker;
    this.btnSquareColorPicker = btnSquareColorPicker;
    this.defaultPalletViewContainer = defaultPalletViewContainer;
    this.draggable = draggable;
    this.draggableView = draggableView;
    this.imgClose = imgClose;
    this.imgLinerColorPicker = imgLinerColorPicker;
    this.imgPalettes = imgPalettes;
    this.imgRingColorPicker = imgRingColorPicker;
    this.imgSquareColorPicker = imgSquareColorPicker;
    this.lastSelectedColor = lastSelectedColor;
    this.linearColorPickerContainer = linearColorPickerContainer;
    this.linearColorPickerView = linearColorPickerView;
    this.mainContainer = mainContainer;
    this.middleContainer = middleContainer;
    this.parentContainer = parentContainer;
    this.previousSelectedColor = previousSelectedColor;
    this.ringColorPickerView = ringColorPickerView;
    this.ringColorPickerViewContainer = ringColorPickerViewContainer;
    this.selectedColorContainer = selectedColorContainer;
    this.squareColorPickerView = squareColorPickerView;
    this.squareColorPickerViewContainer = squareColorPickerViewContainer;
    this.topTool = topTool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root with its RelativeLayout type, which narrows the View type declared by the
    // ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static ColorPickerTabViewLibsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are not resolved against any
    // container, and the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerTabViewLibsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout params for the root. Attaching is
    // done by addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.color_picker_tab_view_libs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Example: if the draggable view were absent, the lookups from addPallet through
   * defaultPalletViewContainer succeed, id becomes R.id.draggable, the break skips the
   * constructor, and the error names draggable's resource. Views after it are never searched.
   */
  @NonNull
  public static ColorPickerTabViewLibsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.addPallet;
      RelativeLayout addPallet = ViewBindings.findChildViewById(rootView, id);
      if (addPallet == null) {
        break missingId;
      }

      id = R.id.bottomActionBar;
      LinearLayout bottomActionBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionBar == null) {
        break missingId;
      }

      id = R.id.btnClose;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      id = R.id.draggable;
      RelativeLayout draggable = ViewBindings.findChildViewById(rootView, id);
      if (draggable == null) {
        break missingId;
      }

      // The layout id is draggable_view while the field is draggableView, so the XML must keep
      // this underscored id.
      id = R.id.draggable_view;
      View draggableView = ViewBindings.findChildViewById(rootView, id);
      if (draggableView == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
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

      id = R.id.lastSelectedColor;
      RelativeLayout lastSelectedColor = ViewBindings.findChildViewById(rootView, id);
      if (lastSelectedColor == null) {
        break missingId;
      }

      id = R.id.linearColorPickerContainer;
      RelativeLayout linearColorPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearColorPickerContainer == null) {
        break missingId;
      }

      // Found as a plain View and then passed to LinearColorPickerViewLibsBinding.bind. That
      // method casts it to LinearLayout and checks its own four children, so a gap inside it
      // throws with the inner id before any later view here is searched.
      id = R.id.linearColorPickerView;
      View linearColorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (linearColorPickerView == null) {
        break missingId;
      }
      LinearColorPickerViewLibsBinding binding_linearColorPickerView = LinearColorPickerViewLibsBinding.bind(linearColorPickerView);

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.middleContainer;
      RelativeLayout middleContainer = ViewBindings.findChildViewById(rootView, id);
      if (middleContainer == null) {
        break missingId;
      }

      // Neither looked up nor null-checked: the root itself is reused. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout parentContainer = (RelativeLayout) rootView;

      id = R.id.previousSelectedColor;
      RelativeLayout previousSelectedColor = ViewBindings.findChildViewById(rootView, id);
      if (previousSelectedColor == null) {
        break missingId;
      }

      id = R.id.ringColorPickerView;
      View ringColorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (ringColorPickerView == null) {
        break missingId;
      }
      // The same two steps as the linear picker: the id finds the subtree root, and
      // RingColorPickerViewLibsBinding.bind turns it into a nested binding.
      RingColorPickerViewLibsBinding binding_ringColorPickerView = RingColorPickerViewLibsBinding.bind(ringColorPickerView);

      id = R.id.ringColorPickerViewContainer;
      RelativeLayout ringColorPickerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (ringColorPickerViewContainer == null) {
        break missingId;
      }

      id = R.id.selectedColorContainer;
      CardView selectedColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedColorContainer == null) {
        break missingId;
      }

      id = R.id.squareColorPickerView;
      View squareColorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (squareColorPickerView == null) {
        break missingId;
      }
      // Square picker subtree, wrapped the same way as the linear and ring pickers.
      SquareColorPickerViewLibsBinding binding_squareColorPickerView = SquareColorPickerViewLibsBinding.bind(squareColorPickerView);

      id = R.id.squareColorPickerViewContainer;
      RelativeLayout squareColorPickerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (squareColorPickerViewContainer == null) {
        break missingId;
      }

      id = R.id.topTool;
      RelativeLayout topTool = ViewBindings.findChildViewById(rootView, id);
      if (topTool == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The casted root goes in first as rootView
      // and again later as parentContainer.
      return new ColorPickerTabViewLibsBinding((RelativeLayout) rootView, addPallet,
          bottomActionBar, btnClose, btnLinerColorPicker, btnPalettes, btnRingColorPicker,
          btnSquareColorPicker, defaultPalletViewContainer, draggable, draggableView, imgClose,
          imgLinerColorPicker, imgPalettes, imgRingColorPicker, imgSquareColorPicker,
          lastSelectedColor, linearColorPickerContainer, binding_linearColorPickerView,
          mainContainer, middleContainer, parentContainer, previousSelectedColor,
          binding_ringColorPickerView, ringColorPickerViewContainer, selectedColorContainer,
          binding_squareColorPickerView, squareColorPickerViewContainer, topTool);
    }
    // id still holds the failing id because each step assigns id before searching. getResourceName
    // turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
