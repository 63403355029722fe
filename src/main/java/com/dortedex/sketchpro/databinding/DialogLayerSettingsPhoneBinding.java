/*
 * Gives typed access to the views of the dialog_layer_settings_phone layout through androidx data
 * binding. The static inflate methods create the view tree and its binding, while the bind methods
 * wrap a tree that already exists. All of them route to ViewDataBinding with
 * R.layout.dialog_layer_settings_phone, and the library then picks the concrete subclass for that
 * layout. That subclass fills every field through the protected constructor. The fields are public
 * and final, so code using the dialog reads them directly and cannot swap a view once the binding
 * exists.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

/**
 * Abstract, so instances come only from inflate or bind, which return the layout's concrete
 * subclass.
 */
public abstract class DialogLayerSettingsPhoneBinding extends ViewDataBinding {
  /**
   * The btn fields are typed as ConstraintLayout, or RelativeLayout for btnClose, not Button, so
   * only View and layout methods are reachable on them without a cast.
   */
  @NonNull
  public final ConstraintLayout btnClear;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final ConstraintLayout btnColorInvert;

  @NonNull
  public final ConstraintLayout btnDelete;

  @NonNull
  public final ConstraintLayout btnDuplicate;

  @NonNull
  public final ConstraintLayout btnFillLayer;

  @NonNull
  public final ConstraintLayout btnFlipHorizontal;

  @NonNull
  public final ConstraintLayout btnFlipVertical;

  @NonNull
  public final ConstraintLayout btnLockAlpha;

  @NonNull
  public final ConstraintLayout btnLockLayer;

  @NonNull
  public final ConstraintLayout btnMergeDown;

  @NonNull
  public final ConstraintLayout btnOpacity;

  @NonNull
  public final ConstraintLayout btnRasterize;

  @NonNull
  public final ConstraintLayout btnRename;

  /**
   * Each im field is an ImageView, so icons can be set or tinted on it directly.
   */
  @NonNull
  public final ImageView imClear;

  @NonNull
  public final ImageView imColorInvert;

  @NonNull
  public final ImageView imDelete;

  @NonNull
  public final ImageView imDuplicate;

  @NonNull
  public final ImageView imFillLayer;

  @NonNull
  public final ImageView imFlipHorizontal;

  @NonNull
  public final ImageView imFlipVertical;

  @NonNull
  public final ImageView imLockAlpha;

  @NonNull
  public final ImageView imLockLayer;

  @NonNull
  public final ImageView imMergeDown;

  @NonNull
  public final ImageView imOpacity;

  @NonNull
  public final ImageView imRasterize;

  @NonNull
  public final ImageView imRename;

  /**
   * Two CardView fields exist, mainCardView and settingsContainer; each must receive its own view
   * in the constructor.
   */
  @NonNull
  public final CardView mainCardView;

  /**
   * AppCompatSeekBar gives direct access to the progress value, the maximum and the change
   * listener without a cast.
   */
  @NonNull
  public final AppCompatSeekBar seekBarOpacity;

  /**
   * Held as LinearLayout, so children can be added or removed through the ViewGroup methods.
   */
  @NonNull
  public final LinearLayout settingLinearLayout;

  @NonNull
  public final CardView settingsContainer;

  /**
   * SwitchCompat exposes checked state; calling setChecked with a new state also fires any
   * checked-change listener set on the switch.
   */
  @NonNull
  public final SwitchCompat switchLockAlpha;

  @NonNull
  public final SwitchCompat switchLockLayer;

  /**
   * Each tv field is a TextView; tvOpacityValue is typed the same as the labels, so whatever it
   * shows is set as plain text.
   */
  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvColorInvert;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDuplicate;

  @NonNull
  public final TextView tvFillLayer;

  @NonNull
  public final TextView tvFlipHorizontal;

  @NonNull
  public final TextView tvFlipVertical;

  @NonNull
  public final TextView tvLockAlpha;

  @NonNull
  public final TextView tvLockLayer;

  @NonNull
  public final TextView tvMergeDown;

  @NonNull
  public final TextView tvOpacity;

  @NonNull
  public final TextView tvOpacityValue;

  @NonNull
  public final TextView tvRasterize;

  @NonNull
  public final TextView tvRename;

  /**
   * Forty-six views arrive by position in the same order as the fields. Many slots share a type
   * (thirteen ConstraintLayout, thirteen ImageView, fifteen TextView), so a swapped pair still
   * compiles and points two fields at each other's views. _localFieldCount goes unchanged to
   * ViewDataBinding as the number of observed fields.
   */
  protected DialogLayerSettingsPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnClear, RelativeLayout btnClose,
      ConstraintLayout btnColorInvert, ConstraintLayout btnDelete, ConstraintLayout btnDuplicate,
      ConstraintLayout btnFillLayer, ConstraintLayout btnFlipHorizontal,
      ConstraintLayout btnFlipVertical, ConstraintLayout btnLockAlpha,
      ConstraintLayout btnLockLayer, ConstraintLayout btnMergeDown, ConstraintLayout btnOpacity,
      ConstraintLayout btnRasterize, ConstraintLayout btnRename, ImageView imClear,
      ImageView imColorInvert, ImageView imDelete, ImageView imDuplicate, ImageView imFillLayer,
      ImageView imFlipHorizontal, ImageView imFlipVertical, ImageView imLockAlpha,
      ImageView imLockLayer, ImageView imMergeDown, ImageView imOpacity, ImageView imRasterize,
      ImageView imRename, CardView mainCardView, AppCompatSeekBar seekBarOpacity,
      LinearLayout settingLinearLayout, CardView settingsContainer, SwitchCompat switchLockAlpha,
      SwitchCompat switchLockLayer, TextView tvClear, TextView tvColorInvert, TextView tvDelete,
      TextView tvDuplicate, TextView tvFillLayer, TextView tvFlipHorizontal,
      TextView tvFlipVertical, TextView tvLockAlpha, TextView tvLockLayer, TextView tvMergeDown,
      TextView tvOpacity, TextView tvOpacityValue, TextView tvRasterize, TextView tvRename) {
    // Must run first, since Java requires the superclass constructor before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnClose = btnClose;
    this.btnColorInvert = btnColorInvert;
    this.btnDelete = btnDelete;
    this.btnDuplicate = btnDuplicate;
    this.btnFillLayer = btnFillLayer;
    this.btnFlipHorizontal = btnFlipHorizontal;
    this.btnFlipVertical = btnFlipVertical;
    this.btnLockAlpha = btnLockAlpha;
    this.btnLockLayer = btnLockLayer;
    this.btnMergeDown = btnMergeDown;
    this.btnOpacity = btnOpacity;
    this.btnRasterize = btnRasterize;
    this.btnRename = btnRename;
    this.imClear = imClear;
    this.imColorInvert = imColorInvert;
    this.imDelete = imDelete;
    this.imDuplicate = imDuplicate;
    this.imFillLayer = imFillLayer;
    this.imFlipHorizontal = imFlipHorizontal;
    this.imFlipVertical = imFlipVertical;
    this.imLockAlpha = imLockAlpha;
    this.imLockLayer = imLockLayer;
    this.imMergeDown = imMergeDown;
    this.imOpacity = imOpacity;
    this.imRasterize = imRasterize;
    this.imRename = imRename;
    this.mainCardView = mainCardView;
    this.seekBarOpacity = seekBarOpacity;
    this.settingLinearLayout = settingLinearLayout;
    this.settingsContainer = settingsContainer;
    this.switchLockAlpha = switchLockAlpha;
    this.switchLockLayer = switchLockLayer;
    this.tvClear = tvClear;
    this.tvColorInvert = tvColorInvert;
    this.tvDelete = tvDelete;
    this.tvDuplicate = tvDuplicate;
    this.tvFillLayer = tvFillLayer;
    this.tvFlipHorizontal = tvFlipHorizontal;
    this.tvFlipVertical = tvFlipVertical;
    this.tvLockAlpha = tvLockAlpha;
    this.tvLockLayer = tvLockLayer;
    this.tvMergeDown = tvMergeDown;
    this.tvOpacity = tvOpacity;
    this.tvOpacityValue = tvOpacityValue;
    this.tvRasterize = tvRasterize;
    this.tvRename = tvRename;
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static DialogLayerSettingsPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: a non-null root with attachToRoot true adds the tree to root,
    // otherwise root at most supplies layout params.
    return ViewDataBinding.<DialogLayerSettingsPhoneBinding>inflateInternal(inflater, R.layout.dialog_layer_settings_phone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayerSettingsPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app set one, so callers
    // need not hold a component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static DialogLayerSettingsPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is always null and attach false, so the returned tree is detached, has no parent layout
    // params and must be added to a container by the caller.
    return ViewDataBinding.<DialogLayerSettingsPhoneBinding>inflateInternal(inflater, R.layout.dialog_layer_settings_phone, null, false, component);
  }

  @NonNull
  public static DialogLayerSettingsPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest entry point, taking only the inflater and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLayerSettingsPhoneBinding bind(@NonNull View view) {
    // For a tree already inflated from dialog_layer_settings_phone, such as one set as a dialog's
    // content; the view passed in should be that tree's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static DialogLayerSettingsPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library's lookup for this layout id returns this class's concrete
    // subclass.
    return (DialogLayerSettingsPhoneBinding)bind(component, view, R.layout.dialog_layer_settings_phone);
  }
}
