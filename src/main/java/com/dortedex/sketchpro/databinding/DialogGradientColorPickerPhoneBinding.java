/*
 * Gives typed, non-null handles to the views of the phone gradient picker layout, together with
 * static factories that inflate R.layout.dialog_gradient_color_picker_phone or bind to a tree that
 * already exists. Unlike the tablet binding, it has one set of controls with no Small partners. It
 * adds a bottom-sheet container, a top bar and a drag handle view. A subclass constructor fills
 * every field by passing views through the protected constructor in a fixed order.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.colorpicker.circlehslpicker.ColorPickerCirCleView;
import com.dortedex.sketchpro.ui.dialogs.exportdialog.phone.DraggableBottomSheetExportView;
import com.dortedex.sketchpro.ui.dialogs.gradientColorPicker.GradientSliderView;

/**
 * Abstract view holder. Instances come from inflate or bind, which hand back the subclass for this
 * layout.
 */
public abstract class DialogGradientColorPickerPhoneBinding extends ViewDataBinding {
  /**
   * Holds the LinearLayout inside the bottom sheet. Its layout slot is 12 in the implementing
   * class.
   */
  @NonNull
  public final LinearLayout bottomSheetLinearLayout;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final RelativeLayout btnColorPicker;

  @NonNull
  public final RelativeLayout btnDelete;

  @NonNull
  public final LinearLayout btnLinear;

  @NonNull
  public final LinearLayout btnRadial;

  @NonNull
  public final ColorPickerCirCleView colorPickerView;

  @NonNull
  public final CardView dialogCP;

  /**
   * Declared as a plain View, so code that needs a subtype must cast it itself.
   */
  @NonNull
  public final View dragViewStep;

  @NonNull
  public final RelativeLayout gradientColorPickerBackground;

  @NonNull
  public final RelativeLayout gradientPickerView;

  @NonNull
  public final GradientSliderView gradientSliderView;

  @NonNull
  public final ImageView imDelete;

  @NonNull
  public final ImageView imLinear;

  @NonNull
  public final RelativeLayout imLinearContainer;

  @NonNull
  public final ImageView imRadial;

  @NonNull
  public final RelativeLayout imRadialContainer;

  /**
   * Its type, DraggableBottomSheetExportView, comes from the export dialog's phone package, so
   * changes to that class also affect this dialog.
   */
  @NonNull
  public final DraggableBottomSheetExportView layersBottomSheetView;

  @NonNull
  public final RecyclerView rvGradientColors;

  @NonNull
  public final RelativeLayout shareOptionsContainer;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvLinear;

  @NonNull
  public final TextView tvRadial;

  /**
   * Parameters arrive in alphabetical field order, not layout order, and the subclass must keep to
   * this order. Several parameters share the RelativeLayout type, so a swap would compile and
   * silently attach the wrong view.
   */
  protected DialogGradientColorPickerPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheetLinearLayout, RelativeLayout btnClose,
      RelativeLayout btnColorPicker, RelativeLayout btnDelete, LinearLayout btnLinear,
      LinearLayout btnRadial, ColorPickerCirCleView colorPickerView, CardView dialogCP,
      View dragViewStep, RelativeLayout gradientColorPickerBackground,
      RelativeLayout gradientPickerView, GradientSliderView gradientSliderView, ImageView imDelete,
      ImageView imLinear, RelativeLayout imLinearContainer, ImageView imRadial,
      RelativeLayout imRadialContainer, DraggableBottomSheetExportView layersBottomSheetView,
      RecyclerView rvGradientColors, RelativeLayout shareOptionsContainer, RelativeLayout topBar,
      TextView tvLinear, TextView tvRadial) {
    // The parent stores the component, the root and the observed-field count before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLinearLayout = bottomSheetLinearLayout;
    this.btnClose = btnClose;
    this.btnColorPicker = btnColorPicker;
    this.btnDelete = btnDelete;
    this.btnLinear = btnLinear;
    this.btnRadial = btnRadial;
    this.colorPickerView = colorPickerView;
    this.dialogCP = dialogCP;
    this.dragViewStep = dragViewStep;
    this.gradientColorPickerBackground = gradientColorPickerBackground;
    this.gradientPickerView = gradientPickerView;
    this.gradientSliderView = gradientSliderView;
    this.imDelete = imDelete;
    this.imLinear = imLinear;
    this.imLinearContainer = imLinearContainer;
    this.imRadial = imRadial;
    this.imRadialContainer = imRadialContainer;
    this.layersBottomSheetView = layersBottomSheetView;
    this.rvGradientColors = rvGradientColors;
    this.shareOptionsContainer = shareOptionsContainer;
    this.topBar = topBar;
    this.tvLinear = tvLinear;
    this.tvRadial = tvRadial;
  }

  /**
   * Fills in the default binding component and delegates. Whether the tree joins root depends on
   * attachToRoot.
   */
  @NonNull
  public static DialogGradientColorPickerPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal builds the phone layout resource and returns the binding for it.
   */
  @Deprecated
  @NonNull
  public static DialogGradientColorPickerPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGradientColorPickerPhoneBinding>inflateInternal(inflater, R.layout.dialog_gradient_color_picker_phone, root, attachToRoot, component);
  }

  /**
   * Shortcut with no parent, using the default component.
   */
  @NonNull
  public static DialogGradientColorPickerPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to its own
   * container.
   */
  @Deprecated
  @NonNull
  public static DialogGradientColorPickerPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGradientColorPickerPhoneBinding>inflateInternal(inflater, R.layout.dialog_gradient_color_picker_phone, null, false, component);
  }

  /**
   * Binds a tree already inflated from the phone layout, using the default component.
   */
  public static DialogGradientColorPickerPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGradientColorPickerPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id given here must match the view's layout for the cast to apply.
    return (DialogGradientColorPickerPhoneBinding)bind(component, view, R.layout.dialog_gradient_color_picker_phone);
  }
}
