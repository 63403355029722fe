/*
 * Declares the phone cutter tool options layout binding: 28 public final view references, assigned
 * once by the protected constructor, plus static factories. The inflate overloads create the view
 * tree from layout_phone_cutter_tool_options, either into a given parent or with no parent. The
 * bind overloads wrap an existing view tree from that layout. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.google.android.material.card.MaterialCardView;

public abstract class LayoutPhoneCutterToolOptionsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final RelativeLayout btnBack;

  /**
   * Typed as a ConstraintLayout rather than a button widget, so any click handling attaches to the
   * container view.
   */
  @NonNull
  public final ConstraintLayout btnColorPicker;

  @NonNull
  public final ImageView btnCutCopy;

  @NonNull
  public final ImageView btnCutDelete;

  @NonNull
  public final ImageView btnCutFlipHorizontal;

  @NonNull
  public final ImageView btnCutFlipVertical;

  @NonNull
  public final RelativeLayout btnDone;

  /**
   * The ellipse, freehand and rectangle entries each appear three times, as a ConstraintLayout, an
   * ImageView and a TextView field.
   */
  @NonNull
  public final ConstraintLayout btnEllipse;

  @NonNull
  public final ConstraintLayout btnFreehand;

  @NonNull
  public final ConstraintLayout btnRectangle;

  @NonNull
  public final MaterialCardView cutContainerCardView;

  /**
   * Only the view reference is held here; any adapter or layout manager must be set by the caller
   * after inflation.
   */
  @NonNull
  public final RecyclerView cutterToolOptionRecyclerView;

  /**
   * Both dividers are declared as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View dividerTop1;

  @NonNull
  public final View dividerTop2;

  /**
   * Declared as a SeekBar, so progress values come through the standard SeekBar API.
   */
  @NonNull
  public final SeekBar featherAmountSeekBar;

  @NonNull
  public final MaterialCardView featherContainerCardView;

  @NonNull
  public final ImageView imColorPicker;

  @NonNull
  public final ImageView imDone;

  @NonNull
  public final ImageView imEllipse;

  @NonNull
  public final ImageView imFreehand;

  @NonNull
  public final ImageView imRectangle;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView tvEllipse;

  @NonNull
  public final TextView tvFeatherAmount;

  @NonNull
  public final TextView tvFeatherValue;

  @NonNull
  public final TextView tvFreehand;

  @NonNull
  public final TextView tvRectangle;

  /**
   * The parameters are in alphabetical order of the field names and are matched by position. Many
   * share a type, with eleven ImageViews, five ConstraintLayouts and five TextViews, so a swapped
   * pair compiles but binds the wrong views. _localFieldCount goes straight to ViewDataBinding.
   */
  protected LayoutPhoneCutterToolOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomContainer, RelativeLayout btnBack,
      ConstraintLayout btnColorPicker, ImageView btnCutCopy, ImageView btnCutDelete,
      ImageView btnCutFlipHorizontal, ImageView btnCutFlipVertical, RelativeLayout btnDone,
      ConstraintLayout btnEllipse, ConstraintLayout btnFreehand, ConstraintLayout btnRectangle,
      MaterialCardView cutContainerCardView, RecyclerView cutterToolOptionRecyclerView,
      View dividerTop1, View dividerTop2, SeekBar featherAmountSeekBar,
      MaterialCardView featherContainerCardView, ImageView imColorPicker, ImageView imDone,
      ImageView imEllipse, ImageView imFreehand, ImageView imRectangle,
      ConstraintLayout topContainer, TextView tvEllipse, TextView tvFeatherAmount,
      TextView tvFeatherValue, TextView tvFreehand, TextView tvRectangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.btnBack = btnBack;
    this.btnColorPicker = btnColorPicker;
    this.btnCutCopy = btnCutCopy;
    this.btnCutDelete = btnCutDelete;
    this.btnCutFlipHorizontal = btnCutFlipHorizontal;
    this.btnCutFlipVertical = btnCutFlipVertical;
    this.btnDone = btnDone;
    this.btnEllipse = btnEllipse;
    this.btnFreehand = btnFreehand;
    this.btnRectangle = btnRectangle;
    this.cutContainerCardView = cutContainerCardView;
    this.cutterToolOptionRecyclerView = cutterToolOptionRecyclerView;
    this.dividerTop1 = dividerTop1;
    this.dividerTop2 = dividerTop2;
    this.featherAmountSeekBar = featherAmountSeekBar;
    this.featherContainerCardView = featherContainerCardView;
    this.imColorPicker = imColorPicker;
    this.imDone = imDone;
    this.imEllipse = imEllipse;
    this.imFreehand = imFreehand;
    this.imRectangle = imRectangle;
    this.topContainer = topContainer;
    this.tvEllipse = tvEllipse;
    this.tvFeatherAmount = tvFeatherAmount;
    this.tvFeatherValue = tvFeatherValue;
    this.tvFreehand = tvFreehand;
    this.tvRectangle = tvRectangle;
  }

  @NonNull
  public static LayoutPhoneCutterToolOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPhoneCutterToolOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource through ViewDataBinding.inflateInternal, which returns the
    // binding for the inflated tree.
    return ViewDataBinding.<LayoutPhoneCutterToolOptionsBinding>inflateInternal(inflater, R.layout.layout_phone_cutter_tool_options, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPhoneCutterToolOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPhoneCutterToolOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, the same as the parent-less overload above.
    return ViewDataBinding.<LayoutPhoneCutterToolOptionsBinding>inflateInternal(inflater, R.layout.layout_phone_cutter_tool_options, null, false, component);
  }

  public static LayoutPhoneCutterToolOptionsBinding bind(@NonNull View view) {
    // For wrapping a view tree that is already inflated, for example one obtained through a parent
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPhoneCutterToolOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, and the cast depends on the layout ID mapping to
    // this binding class.
    return (LayoutPhoneCutterToolOptionsBinding)bind(component, view, R.layout.layout_phone_cutter_tool_options);
  }
}
