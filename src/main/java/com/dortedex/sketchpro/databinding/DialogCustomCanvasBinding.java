/*
 * Declares the typed view holder for the dialog_custom_canvas layout: one final field per view
 * that carries an id, plus static inflate and bind entry points. Each entry point hands
 * R.layout.dialog_custom_canvas to ViewDataBinding, which creates the concrete subclass for that
 * layout. That subclass looks the views up and passes them to the protected constructor here,
 * which only stores them. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and the overloads that take one are marked deprecated.
 * Apart from these references, all state lives in the base class.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract so that only a subclass can supply the views; callers get an instance from inflate or
 * bind and then read the public fields.
 */
public abstract class DialogCustomCanvasBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aiButton;

  @NonNull
  public final MaterialCardView aiColorizeCardView;

  @NonNull
  public final ConstraintLayout aiLeftContainer;

  @NonNull
  public final View aiNavLine;

  @NonNull
  public final TextView aiNavText;

  /**
   * Only a reference is kept; nothing in this class starts, pauses or releases playback.
   */
  @NonNull
  public final VideoView aiOptionVideoView;

  @NonNull
  public final ConstraintLayout aiOptionsContainer;

  @NonNull
  public final MaterialCardView aiRightContainer;

  @NonNull
  public final RelativeLayout beforeSaved;

  @NonNull
  public final ImageView bgSelectionArrrowIcon;

  @NonNull
  public final CardView bgSelectionCardView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final CardView btnCreate;

  @NonNull
  public final RelativeLayout btnTryAINow;

  @NonNull
  public final LinearLayout canvasTitleContainer;

  @NonNull
  public final CardView cardViewHeight;

  @NonNull
  public final CardView cardViewWidth;

  @NonNull
  public final LinearLayout clickableLL;

  @NonNull
  public final LinearLayout clickableLLHeight;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout closeBtnContainer;

  /**
   * Raw EditText references; this class never reads, parses or range-checks their text, so any
   * conversion happens in the code that uses the binding.
   */
  @NonNull
  public final EditText customCanvasEditHeight;

  @NonNull
  public final EditText customCanvasEditWidth;

  @NonNull
  public final LinearLayout customCanvasNameContainer;

  @NonNull
  public final LinearLayout customCanvasOptionsNavBar;

  /**
   * Exposed without an adapter or layout manager, and none is attached in this class.
   */
  @NonNull
  public final RecyclerView customCanvasRecycleView;

  @NonNull
  public final CardView dialogContainer;

  @NonNull
  public final LinearLayout digitalButton;

  @NonNull
  public final View digitalLine;

  @NonNull
  public final TextView digitalNavbar;

  @NonNull
  public final EditText editTextCustomCanvasName;

  @NonNull
  public final MaterialCardView expandArtworkCardView;

  @NonNull
  public final LinearLayout importButton;

  @NonNull
  public final View importLine;

  @NonNull
  public final TextView importNavbar;

  @NonNull
  public final LinearLayout invisibleNewCustom;

  @NonNull
  public final TextView invisibleTextView;

  @NonNull
  public final MaterialCardView magicEditCardView;

  @NonNull
  public final LinearLayout navbarContainer;

  @NonNull
  public final LinearLayout newCanvasSizeLine;

  @NonNull
  public final EditText newCanvasSizeName;

  @NonNull
  public final RelativeLayout noRecentText;

  @NonNull
  public final TextView noRecentTextLine1;

  @NonNull
  public final LinearLayout printButton;

  @NonNull
  public final View printLine;

  @NonNull
  public final TextView printNavbar;

  @NonNull
  public final TextView pxAtHeight;

  @NonNull
  public final TextView pxAtWidth;

  @NonNull
  public final TextView recent;

  @NonNull
  public final LinearLayout recentButton;

  @NonNull
  public final View recentLine;

  @NonNull
  public final LinearLayout saveButton;

  /**
   * The checked state is neither stored nor observed by this binding; readers must query the
   * CheckBox itself.
   */
  @NonNull
  public final CheckBox saveSizeCheckbox;

  @NonNull
  public final TextView saved;

  @NonNull
  public final View savedLine;

  @NonNull
  public final MaterialCardView sketchToImageCardView;

  @NonNull
  public final TextView textviewBackground;

  @NonNull
  public final TextView textviewHeight;

  @NonNull
  public final TextView textviewSavethis;

  @NonNull
  public final TextView textviewWidth;

  @NonNull
  public final TextView tvBgSelected;

  @NonNull
  public final TextView tvBtnText;

  @NonNull
  public final MaterialCardView videoPlayerCardView;

  @NonNull
  public final View viewMargin;

  /**
   * Parameters come in the same order as the field declarations, and the subclass must pass its
   * views in exactly this order: several neighbours share a type, such as cardViewHeight and
   * cardViewWidth or the two EditText inputs, so swapping them would still compile but wire the
   * wrong view.
   */
  protected DialogCustomCanvasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aiButton, MaterialCardView aiColorizeCardView,
      ConstraintLayout aiLeftContainer, View aiNavLine, TextView aiNavText,
      VideoView aiOptionVideoView, ConstraintLayout aiOptionsContainer,
      MaterialCardView aiRightContainer, RelativeLayout beforeSaved, ImageView bgSelectionArrrowIcon,
      CardView bgSelectionCardView, LinearLayout bottomContainer, CardView btnCreate,
      RelativeLayout btnTryAINow, LinearLayout canvasTitleContainer, CardView cardViewHeight,
      CardView cardViewWidth, LinearLayout clickableLL, LinearLayout clickableLLHeight,
      ImageView close, RelativeLayout closeBtnContainer, EditText customCanvasEditHeight,
      EditText customCanvasEditWidth, LinearLayout customCanvasNameContainer,
      LinearLayout customCanvasOptionsNavBar, RecyclerView customCanvasRecycleView,
      CardView dialogContainer, LinearLayout digitalButton, View digitalLine,
      TextView digitalNavbar, EditText editTextCustomCanvasName,
      MaterialCardView expandArtworkCardView, LinearLayout importButton, View importLine,
      TextView importNavbar, LinearLayout invisibleNewCustom, TextView invisibleTextView,
      MaterialCardView magicEditCardView, LinearLayout navbarContainer,
      LinearLayout newCanvasSizeLine, EditText newCanvasSizeName, RelativeLayout noRecentText,
      TextView noRecentTextLine1, LinearLayout printButton, View printLine, TextView printNavbar,
      TextView pxAtHeight, TextView pxAtWidth, TextView recent, LinearLayout recentButton,
      View recentLine, LinearLayout saveButton, CheckBox saveSizeCheckbox, TextView saved,
      View savedLine, MaterialCardView sketchToImageCardView, TextView textviewBackground,
      TextView textviewHeight, TextView textviewSavethis, TextView textviewWidth,
      TextView tvBgSelected, TextView tvBtnText, MaterialCardView videoPlayerCardView,
      View viewMargin) {
    // Java requires the super call first, so every view field is still unset while the base
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference copies: each view is stored as given, with no cast, lookup or null check.
    this.aiButton = aiButton;
    this.aiColorizeCardView = aiColorizeCardView;
    this.aiLeftContainer = aiLeftContainer;
    this.aiNavLine = aiNavLine;
    this.aiNavText = aiNavText;
    this.aiOptionVideoView = aiOptionVideoView;
    this.aiOptionsContainer = aiOptionsContainer;
    this.aiRightContainer = aiRightContainer;
    this.beforeSaved = beforeSaved;
    this.bgSelectionArrrowIcon = bgSelectionArrrowIcon;
    this.bgSelectionCardView = bgSelectionCardView;
    this.bottomContainer = bottomContainer;
    this.btnCreate = btnCreate;
    this.btnTryAINow = btnTryAINow;
    this.canvasTitleContainer = canvasTitleContainer;
    this.cardViewHeight = cardViewHeight;
    this.cardViewWidth = cardViewWidth;
    this.clickableLL = clickableLL;
    this.clickableLLHeight = clickableLLHeight;
    this.close = close;
    this.closeBtnContainer = closeBtnContainer;
    this.customCanvasEditHeight = customCanvasEditHeight;
    this.customCanvasEditWidth = customCanvasEditWidth;
    this.customCanvasNameContainer = customCanvasNameContainer;
    this.customCanvasOptionsNavBar = customCanvasOptionsNavBar;
    this.customCanvasRecycleView = customCanvasRecycleView;
    this.dialogContainer = dialogContainer;
    this.digitalButton = digitalButton;
    this.digitalLine = digitalLine;
    this.digitalNavbar = digitalNavbar;
    this.editTextCustomCanvasName = editTextCustomCanvasName;
    this.expandArtworkCardView = expandArtworkCardView;
    this.importButton = importButton;
    this.importLine = importLine;
    this.importNavbar = importNavbar;
    this.invisibleNewCustom = invisibleNewCustom;
    this.invisibleTextView = invisibleTextView;
    this.magicEditCardView = magicEditCardView;
    this.navbarContainer = navbarContainer;
    this.newCanvasSizeLine = newCanvasSizeLine;
    this.newCanvasSizeName = newCanvasSizeName;
    this.noRecentText = noRecentText;
    this.noRecentTextLine1 = noRecentTextLine1;
    this.printButton = printButton;
    this.printLine = printLine;
    this.printNavbar = printNavbar;
    this.pxAtHeight = pxAtHeight;
    this.pxAtWidth = pxAtWidth;
    this.recent = recent;
    this.recentButton = recentButton;
    this.recentLine = recentLine;
    this.saveButton = saveButton;
    this.saveSizeCheckbox = saveSizeCheckbox;
    this.saved = saved;
    this.savedLine = savedLine;
    this.sketchToImageCardView = sketchToImageCardView;
    this.textviewBackground = textviewBackground;
    this.textviewHeight = textviewHeight;
    this.textviewSavethis = textviewSavethis;
    this.textviewWidth = textviewWidth;
    this.tvBgSelected = tvBgSelected;
    this.tvBtnText = tvBtnText;
    this.videoPlayerCardView = videoPlayerCardView;
    this.viewMargin = viewMargin;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself; with true, the inflated tree is added to root.
   */
  @NonNull
  public static DialogCustomCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result is the same as calling the deprecated
    // overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding built for it, cast through
    // the type argument to this class.
    return ViewDataBinding.<DialogCustomCanvasBinding>inflateInternal(inflater, R.layout.dialog_custom_canvas, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the tree is not attached anywhere and must be added by the caller.
   */
  @NonNull
  public static DialogCustomCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflater cannot resolve the root element's layout attributes against a
    // parent, so the container the caller later adds the view to decides its layout parameters.
    return ViewDataBinding.<DialogCustomCanvasBinding>inflateInternal(inflater, R.layout.dialog_custom_canvas, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating a new tree; the view must come from the
   * dialog_custom_canvas layout.
   */
  public static DialogCustomCanvasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomCanvasBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for R.layout.dialog_custom_canvas and the given
    // view; the cast narrows the general binding type to this class.
    return (DialogCustomCanvasBinding)bind(component, view, R.layout.dialog_custom_canvas);
  }
}
