/*
 * Holds typed references to the views of the tab layer-settings dialog layout and offers the
 * static entry points that create them. inflate turns R.layout.dialog_layer_settings_tab into a
 * view tree through ViewDataBinding.inflateInternal, and bind wraps a view that already came from
 * that layout. Both return this abstract type, so a concrete subclass supplies the views through
 * the protected constructor. The overloads without a component argument fill in DataBindingUtil's
 * default component and forward to the deprecated overloads that take one explicitly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

/**
 * Fields are public and final and are set once in the constructor, so callers reach the views
 * directly and the references never change for the life of the binding.
 */
public abstract class DialogLayerSettingsTabBinding extends ViewDataBinding {
  /**
   * The breakLine fields are typed only as View, so any view kind fits them. They sort by name,
   * which puts breakLine10 to breakLine12 before breakLine2, and there is no breakLine9.
   */
  @NonNull
  public final View breakLine1;

  @NonNull
  public final View breakLine10;

  @NonNull
  public final View breakLine11;

  @NonNull
  public final View breakLine12;

  @NonNull
  public final View breakLine2;

  @NonNull
  public final View breakLine3;

  @NonNull
  public final View breakLine4;

  @NonNull
  public final View breakLine5;

  @NonNull
  public final View breakLine6;

  @NonNull
  public final View breakLine7;

  @NonNull
  public final View breakLine8;

  /**
   * Each btn row is a LinearLayout, and its other views share its suffix. For example, btnFill
   * goes with containerFillImage, imFill and tvFill, and there are thirteen rows in all.
   */
  @NonNull
  public final LinearLayout btnClear;

  @NonNull
  public final LinearLayout btnColorConvert;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final LinearLayout btnDuplicate;

  @NonNull
  public final LinearLayout btnFill;

  @NonNull
  public final LinearLayout btnFlipHorizontal;

  @NonNull
  public final LinearLayout btnFlipVertical;

  @NonNull
  public final LinearLayout btnInsertImage;

  @NonNull
  public final LinearLayout btnLockLayer;

  @NonNull
  public final LinearLayout btnMerge;

  @NonNull
  public final LinearLayout btnOpacity;

  @NonNull
  public final LinearLayout btnRasterize;

  @NonNull
  public final LinearLayout btnUnlockAlpha;

  /**
   * Container fields are RelativeLayouts. Most names end in Image, but containerLockLayer does
   * not, so a name can't be built from a row suffix plus Image alone.
   */
  @NonNull
  public final RelativeLayout containerClearImage;

  @NonNull
  public final RelativeLayout containerColorConvertImage;

  @NonNull
  public final RelativeLayout containerDeleteImage;

  @NonNull
  public final RelativeLayout containerDuplicateImage;

  @NonNull
  public final RelativeLayout containerFillImage;

  @NonNull
  public final RelativeLayout containerFlipHorizontalImage;

  @NonNull
  public final RelativeLayout containerFlipVerticalImage;

  @NonNull
  public final RelativeLayout containerInsertImageImage;

  @NonNull
  public final RelativeLayout containerLockLayer;

  @NonNull
  public final RelativeLayout containerMergeImage;

  @NonNull
  public final RelativeLayout containerOpacityImage;

  @NonNull
  public final RelativeLayout containerRasterizeImage;

  @NonNull
  public final RelativeLayout containerUnlockAlphaImage;

  /**
   * One ImageView per row, thirteen in all, one for each btn row.
   */
  @NonNull
  public final ImageView imClear;

  @NonNull
  public final ImageView imColorConvert;

  @NonNull
  public final ImageView imDelete;

  @NonNull
  public final ImageView imDuplicate;

  @NonNull
  public final ImageView imFill;

  @NonNull
  public final ImageView imFlipHorizontal;

  @NonNull
  public final ImageView imFlipVertical;

  @NonNull
  public final ImageView imInsertImage;

  @NonNull
  public final ImageView imLockLayer;

  @NonNull
  public final ImageView imMerge;

  @NonNull
  public final ImageView imOpacity;

  @NonNull
  public final ImageView imRasterize;

  @NonNull
  public final ImageView imUnlockAlpha;

  /**
   * The opacity row is the only one with a slider and a second text view, tvOpacityValue. Nothing
   * in this class links the two, so showing the slider's value in that text is up to the caller.
   */
  @NonNull
  public final AppCompatSeekBar seekBarOpacity;

  /**
   * The lock-layer and unlock-alpha rows each carry a SwitchCompat. As with the slider, their
   * checked state is not bound here and must be read and set by the caller.
   */
  @NonNull
  public final SwitchCompat switchLockLayer;

  @NonNull
  public final SwitchCompat switchUnlockAlpha;

  /**
   * Fourteen TextViews: one label per row, plus tvOpacityValue.
   */
  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvColorConvert;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDuplicate;

  @NonNull
  public final TextView tvFill;

  @NonNull
  public final TextView tvFlipHorizontal;

  @NonNull
  public final TextView tvFlipVertical;

  @NonNull
  public final TextView tvInsertImage;

  @NonNull
  public final TextView tvLockLayer;

  @NonNull
  public final TextView tvMerge;

  @NonNull
  public final TextView tvOpacity;

  @NonNull
  public final TextView tvOpacityValue;

  @NonNull
  public final TextView tvRasterize;

  @NonNull
  public final TextView tvUnlockAlpha;

  /**
   * unlockAlphaSubscribeView and viewMerge match the unlock-alpha and merge rows by name only.
   * This class holds them but gives them no behaviour.
   */
  @NonNull
  public final RelativeLayout unlockAlphaSubscribeView;

  @NonNull
  public final View viewMerge;

  /**
   * Parameters follow field-name order, not layout order, and many neighbours share a type. A
   * subclass that swaps two of them still compiles but exposes the wrong views under those names.
   */
  protected DialogLayerSettingsTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View breakLine1, View breakLine10, View breakLine11, View breakLine12, View breakLine2,
      View breakLine3, View breakLine4, View breakLine5, View breakLine6, View breakLine7,
      View breakLine8, LinearLayout btnClear, LinearLayout btnColorConvert, LinearLayout btnDelete,
      LinearLayout btnDuplicate, LinearLayout btnFill, LinearLayout btnFlipHorizontal,
      LinearLayout btnFlipVertical, LinearLayout btnInsertImage, LinearLayout btnLockLayer,
      LinearLayout btnMerge, LinearLayout btnOpacity, LinearLayout btnRasterize,
      LinearLayout btnUnlockAlpha, RelativeLayout containerClearImage,
      RelativeLayout containerColorConvertImage, RelativeLayout containerDeleteImage,
      RelativeLayout containerDuplicateImage, RelativeLayout containerFillImage,
      RelativeLayout containerFlipHorizontalImage, RelativeLayout containerFlipVerticalImage,
      RelativeLayout containerInsertImageImage, RelativeLayout containerLockLayer,
      RelativeLayout containerMergeImage, RelativeLayout containerOpacityImage,
      RelativeLayout containerRasterizeImage, RelativeLayout containerUnlockAlphaImage,
      ImageView imClear, ImageView imColorConvert, ImageView imDelete, ImageView imDuplicate,
      ImageView imFill, ImageView imFlipHorizontal, ImageView imFlipVertical,
      ImageView imInsertImage, ImageView imLockLayer, ImageView imMerge, ImageView imOpacity,
      ImageView imRasterize, ImageView imUnlockAlpha, AppCompatSeekBar seekBarOpacity,
      SwitchCompat switchLockLayer, SwitchCompat switchUnlockAlpha, TextView tvClear,
      TextView tvColorConvert, TextView tvDelete, TextView tvDuplicate, TextView tvFill,
      TextView tvFlipHorizontal, TextView tvFlipVertical, TextView tvInsertImage,
      TextView tvLockLayer, TextView tvMerge, TextView tvOpacity, TextView tvOpacityValue,
      TextView tvRasterize, TextView tvUnlockAlpha, RelativeLayout unlockAlphaSubscribeView,
      View viewMerge) {
    // _localFieldCount is passed through to the base class, which uses it as the number of
    // observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain reference stores with no null checks. The @NonNull marks are annotations
    // only, so the subclass must pass real views.
    this.breakLine1 = breakLine1;
    this.breakLine10 = breakLine10;
    this.breakLine11 = breakLine11;
    this.breakLine12 = breakLine12;
    this.breakLine2 = breakLine2;
    this.breakLine3 = breakLine3;
    this.breakLine4 = breakLine4;
    this.breakLine5 = breakLine5;
    this.breakLine6 = breakLine6;
    this.breakLine7 = breakLine7;
    this.breakLine8 = breakLine8;
    this.btnClear = btnClear;
    this.btnColorConvert = btnColorConvert;
    this.btnDelete = btnDelete;
    this.btnDuplicate = btnDuplicate;
    this.btnFill = btnFill;
    this.btnFlipHorizontal = btnFlipHorizontal;
    this.btnFlipVertical = btnFlipVertical;
    this.btnInsertImage = btnInsertImage;
    this.btnLockLayer = btnLockLayer;
    this.btnMerge = btnMerge;
    this.btnOpacity = btnOpacity;
    this.btnRasterize = btnRasterize;
    this.btnUnlockAlpha = btnUnlockAlpha;
    this.containerClearImage = containerClearImage;
    this.containerColorConvertImage = containerColorConvertImage;
    this.containerDeleteImage = containerDeleteImage;
    this.containerDuplicateImage = containerDuplicateImage;
    this.containerFillImage = containerFillImage;
    this.containerFlipHorizontalImage = containerFlipHorizontalImage;
    this.containerFlipVerticalImage = containerFlipVerticalImage;
    this.containerInsertImageImage = containerInsertImageImage;
    this.containerLockLayer = containerLockLayer;
    this.containerMergeImage = containerMergeImage;
    this.containerOpacityImage = containerOpacityImage;
    this.containerRasterizeImage = containerRasterizeImage;
    this.containerUnlockAlphaImage = containerUnlockAlphaImage;
    this.imClear = imClear;
    this.imColorConvert = imColorConvert;
    this.imDelete = imDelete;
    this.imDuplicate = imDuplicate;
    this.imFill = imFill;
    this.imFlipHorizontal = imFlipHorizontal;
    this.imFlipVertical = imFlipVertical;
    this.imInsertImage = imInsertImage;
    this.imLockLayer = imLockLayer;
    this.imMerge = imMerge;
    this.imOpacity = imOpacity;
    this.imRasterize = imRasterize;
    this.imUnlockAlpha = imUnlockAlpha;
    this.seekBarOpacity = seekBarOpacity;
    this.switchLockLayer = switchLockLayer;
    this.switchUnlockAlpha = switchUnlockAlpha;
    this.tvClear = tvClear;
    this.tvColorConvert = tvColorConvert;
    this.tvDelete = tvDelete;
    this.tvDuplicate = tvDuplicate;
    this.tvFill = tvFill;
    this.tvFlipHorizontal = tvFlipHorizontal;
    this.tvFlipVertical = tvFlipVertical;
    this.tvInsertImage = tvInsertImage;
    this.tvLockLayer = tvLockLayer;
    this.tvMerge = tvMerge;
    this.tvOpacity = tvOpacity;
    this.tvOpacityValue = tvOpacityValue;
    this.tvRasterize = tvRasterize;
    this.tvUnlockAlpha = tvUnlockAlpha;
    this.unlockAlphaSubscribeView = unlockAlphaSubscribeView;
    this.viewMerge = viewMerge;
  }

  @NonNull
  public static DialogLayerSettingsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component. Use this overload when the inflated tree
    // should take its layout parameters from, or be added to, a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayerSettingsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Under LayoutInflater's rules, attachToRoot true adds the inflated tree to root. With it
    // false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<DialogLayerSettingsTabBinding>inflateInternal(inflater, R.layout.dialog_layer_settings_tab, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayerSettingsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, for a tree that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayerSettingsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root has no layout parameters
    // until a caller adds it somewhere.
    return ViewDataBinding.<DialogLayerSettingsTabBinding>inflateInternal(inflater, R.layout.dialog_layer_settings_tab, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, such as one created by another inflater, using
   * the default component.
   */
  public static DialogLayerSettingsTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayerSettingsTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build. The cast holds only when
    // the view came from R.layout.dialog_layer_settings_tab.
    return (DialogLayerSettingsTabBinding)bind(component, view, R.layout.dialog_layer_settings_tab);
  }
}
