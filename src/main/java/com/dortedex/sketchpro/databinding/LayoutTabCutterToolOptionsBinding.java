/*
 * Declares typed handles for every view with an id in R.layout.layout_tab_cutter_tool_options,
 * plus the static entry points that produce them. A concrete subclass finds the views in the
 * inflated tree and hands them to the protected constructor, which stores each one in a public
 * final field exactly once. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a view already inflated from that
 * layout. The overloads without a component argument fill in DataBindingUtil's default component
 * and delegate to the deprecated forms that take one.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("unused")
public abstract class LayoutTabCutterToolOptionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView bottomContainerCardView;

  /**
   * Button handles differ in type. btnAdd and most others are ConstraintLayouts, btnEllipse,
   * btnFreehand and btnRectangle are LinearLayouts, and the btnCut ones are ImageViews. Code that
   * treats buttons together should therefore work with View.
   */
  @NonNull
  public final ConstraintLayout btnAdd;

  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final ConstraintLayout btnClear;

  @NonNull
  public final ConstraintLayout btnColorPicker;

  @NonNull
  public final ConstraintLayout btnCopyAndPaste;

  @NonNull
  public final ConstraintLayout btnCut;

  /**
   * Unlike the container buttons, each btnCut handle is itself the clickable image and has no
   * matching im or tv field.
   */
  @NonNull
  public final ImageView btnCutCopy;

  @NonNull
  public final ImageView btnCutDelete;

  @NonNull
  public final ImageView btnCutFlipHorizontal;

  @NonNull
  public final ImageView btnCutFlipVertical;

  @NonNull
  public final ConstraintLayout btnDone;

  @NonNull
  public final LinearLayout btnEllipse;

  @NonNull
  public final ConstraintLayout btnFeather;

  @NonNull
  public final ConstraintLayout btnFill;

  @NonNull
  public final LinearLayout btnFreehand;

  @NonNull
  public final ConstraintLayout btnInvert;

  @NonNull
  public final LinearLayout btnRectangle;

  @NonNull
  public final ConstraintLayout btnRemove;

  @NonNull
  public final MaterialCardView cutContainerCardView;

  /**
   * The divider fields are plain Views with no behaviour of their own; they are exposed like any
   * other id'd view.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  /**
   * No binding expression links this SeekBar to tvFeatherValue, because the subclass's
   * executeBindings writes to no view. Code that changes the progress has to update the text
   * itself.
   */
  @NonNull
  public final SeekBar featherAmountSeekBar;

  @NonNull
  public final MaterialCardView featherContainerCardView;

  @NonNull
  public final ImageView imAdd;

  @NonNull
  public final ImageView imClear;

  @NonNull
  public final ImageView imColorPicker;

  @NonNull
  public final ImageView imCopyAndPaste;

  @NonNull
  public final ImageView imCut;

  @NonNull
  public final ImageView imDone;

  @NonNull
  public final ImageView imEllipse;

  @NonNull
  public final ImageView imFeather;

  @NonNull
  public final ImageView imFill;

  @NonNull
  public final ImageView imFreehand;

  @NonNull
  public final ImageView imInvert;

  @NonNull
  public final ImageView imRectangle;

  @NonNull
  public final ImageView imRemove;

  /**
   * mainView is filled from slot 0 of the subclass's array, so it is the layout root, the same
   * view the binding was built on.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ConstraintLayout topActionBarContainer;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCopyAndPaste;

  @NonNull
  public final TextView tvCut;

  @NonNull
  public final TextView tvEllipse;

  @NonNull
  public final TextView tvFeather;

  @NonNull
  public final TextView tvFeatherAmount;

  @NonNull
  public final TextView tvFeatherValue;

  @NonNull
  public final TextView tvFill;

  @NonNull
  public final TextView tvFreehand;

  @NonNull
  public final TextView tvInvert;

  @NonNull
  public final TextView tvRectangle;

  @NonNull
  public final TextView tvRemove;

  /**
   * Parameters follow the alphabetical order of the field names. Many share a type
   * (ConstraintLayout, ImageView, TextView), so passing two of them in swapped order still
   * compiles and silently swaps the handles. _localFieldCount is the number of observable fields
   * the binding watches; the subclass passes 0.
   */
  protected LayoutTabCutterToolOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView bottomContainerCardView, ConstraintLayout btnAdd,
      ConstraintLayout btnBack, ConstraintLayout btnClear, ConstraintLayout btnColorPicker,
      ConstraintLayout btnCopyAndPaste, ConstraintLayout btnCut, ImageView btnCutCopy,
      ImageView btnCutDelete, ImageView btnCutFlipHorizontal, ImageView btnCutFlipVertical,
      ConstraintLayout btnDone, LinearLayout btnEllipse, ConstraintLayout btnFeather,
      ConstraintLayout btnFill, LinearLayout btnFreehand, ConstraintLayout btnInvert,
      LinearLayout btnRectangle, ConstraintLayout btnRemove, MaterialCardView cutContainerCardView,
      View divider1, View divider2, View divider3, View divider4, View divider5, View divider6,
      View divider7, SeekBar featherAmountSeekBar, MaterialCardView featherContainerCardView,
      ImageView imAdd, ImageView imClear, ImageView imColorPicker, ImageView imCopyAndPaste,
      ImageView imCut, ImageView imDone, ImageView imEllipse, ImageView imFeather, ImageView imFill,
      ImageView imFreehand, ImageView imInvert, ImageView imRectangle, ImageView imRemove,
      ConstraintLayout mainView, ConstraintLayout topActionBarContainer, TextView tvAdd,
      TextView tvClear, TextView tvCopyAndPaste, TextView tvCut, TextView tvEllipse,
      TextView tvFeather, TextView tvFeatherAmount, TextView tvFeatherValue, TextView tvFill,
      TextView tvFreehand, TextView tvInvert, TextView tvRectangle, TextView tvRemove) {
    // The base class must be set up before the fields are assigned. Every field is final, so each
    // one is set exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainerCardView = bottomContainerCardView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnColorPicker = btnColorPicker;
    this.btnCopyAndPaste = btnCopyAndPaste;
    this.btnCut = btnCut;
    this.btnCutCopy = btnCutCopy;
    this.btnCutDelete = btnCutDelete;
    this.btnCutFlipHorizontal = btnCutFlipHorizontal;
    this.btnCutFlipVertical = btnCutFlipVertical;
    this.btnDone = btnDone;
    this.btnEllipse = btnEllipse;
    this.btnFeather = btnFeather;
    this.btnFill = btnFill;
    this.btnFreehand = btnFreehand;
    this.btnInvert = btnInvert;
    this.btnRectangle = btnRectangle;
    this.btnRemove = btnRemove;
    this.cutContainerCardView = cutContainerCardView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.featherAmountSeekBar = featherAmountSeekBar;
    this.featherContainerCardView = featherContainerCardView;
    this.imAdd = imAdd;
    this.imClear = imClear;
    this.imColorPicker = imColorPicker;
    this.imCopyAndPaste = imCopyAndPaste;
    this.imCut = imCut;
    this.imDone = imDone;
    this.imEllipse = imEllipse;
    this.imFeather = imFeather;
    this.imFill = imFill;
    this.imFreehand = imFreehand;
    this.imInvert = imInvert;
    this.imRectangle = imRectangle;
    this.imRemove = imRemove;
    this.mainView = mainView;
    this.topActionBarContainer = topActionBarContainer;
    this.tvAdd = tvAdd;
    this.tvClear = tvClear;
    this.tvCopyAndPaste = tvCopyAndPaste;
    this.tvCut = tvCut;
    this.tvEllipse = tvEllipse;
    this.tvFeather = tvFeather;
    this.tvFeatherAmount = tvFeatherAmount;
    this.tvFeatherValue = tvFeatherValue;
    this.tvFill = tvFill;
    this.tvFreehand = tvFreehand;
    this.tvInvert = tvInvert;
    this.tvRectangle = tvRectangle;
    this.tvRemove = tvRemove;
  }

  /**
   * root and attachToRoot work as in LayoutInflater.inflate: root supplies layout params, and
   * attachToRoot decides whether the new tree is added to it.
   */
  @NonNull
  public static LayoutTabCutterToolOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed unchanged to the library, which hands it to the created binding.
   */
  @Deprecated
  @NonNull
  public static LayoutTabCutterToolOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic parameter only types the result; the library chooses the concrete binding class
    // from the layout id.
    return ViewDataBinding.<LayoutTabCutterToolOptionsBinding>inflateInternal(inflater, R.layout.layout_tab_cutter_tool_options, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static LayoutTabCutterToolOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabCutterToolOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree that the caller must add to a
    // parent.
    return ViewDataBinding.<LayoutTabCutterToolOptionsBinding>inflateInternal(inflater, R.layout.layout_tab_cutter_tool_options, null, false, component);
  }

  /**
   * Meant for a view already inflated from this layout, such as a root created without data
   * binding.
   */
  @NonNull
  public static LayoutTabCutterToolOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTabCutterToolOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns the binding registered for
    // layout_tab_cutter_tool_options.
    return (LayoutTabCutterToolOptionsBinding)bind(component, view, R.layout.layout_tab_cutter_tool_options);
  }
}
