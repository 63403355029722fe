/*
 * Holds typed references to the views of the dialog_color_palette_phone_picker_view_base layout
 * and offers the static entry points that create them. Callers get an instance either by inflating
 * the layout through one of the inflate overloads or by attaching to an already inflated view
 * through bind. Every path ends in ViewDataBinding, which returns a concrete subclass, since this
 * class is abstract, and that subclass hands the views to the protected constructor. The
 * constructor only copies each view into a public final field, so afterwards callers reach the
 * dialog's pickers, seek bars, text fields and palette lists directly through those fields.
 * Overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker;
import com.dortedex.sketchpro.ui.colorpicker.colorwheel.RingColorPicker;
import com.dortedex.sketchpro.ui.colorpicker.colorwheel.RingColorPickerPortrait;
import com.dortedex.sketchpro.ui.colorpicker.colorwheel.SquareColorPicker;
import com.dortedex.sketchpro.utils.etdoubleclick.DoubleClickEditText;
import com.dortedex.sketchpro.utils.settingsedittext.SettingsEditText;

/**
 * Abstract, so it is never instantiated directly: the object returned from inflate or bind is
 * always a subclass instance, and the public final fields below are the whole surface other code
 * uses to reach the layout's views.
 */
public abstract class DialogColorPalettePhonePickerViewBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView btnColorPickerExit;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final RelativeLayout btnView1;

  @NonNull
  public final RelativeLayout btnView2;

  @NonNull
  public final RelativeLayout btnView3;

  @NonNull
  public final RelativeLayout btnView4;

  /**
   * Four RecyclerView fields expose palette lists, one list view plus three palette views, two of
   * them carrying the Portrait suffix; adapters and layout managers are not set here, so whoever
   * fills them must do so on each instance it uses.
   */
  @NonNull
  public final RecyclerView colorPaletteListRecyclerView;

  @NonNull
  public final RecyclerView colorPaletteRecyclerView;

  @NonNull
  public final RecyclerView colorPaletteRecyclerView1Portrait;

  @NonNull
  public final RecyclerView colorPaletteRecyclerView2Portrait;

  /**
   * The two ring pickers have different declared classes, RingColorPicker here and
   * RingColorPickerPortrait below, so code written against one field's type cannot be pointed at
   * the other field without a change of type.
   */
  @NonNull
  public final RingColorPicker colorPickerView;

  @NonNull
  public final LinearLayout colorPickerViewFrameLandscape;

  @NonNull
  public final LinearLayout colorPickerViewFramePortrait;

  @NonNull
  public final RingColorPickerPortrait colorPickerViewPortrait;

  @NonNull
  public final LinearLayout cpPickerView2;

  @NonNull
  public final LinearLayout cpToolBarBtnContainer;

  /**
   * The hex input fields are not all one type: etHexadecimal and etHexadecimalView1Portrait are
   * DoubleClickEditText, while etHexadecimalView1 is a SettingsEditText, so methods specific to
   * one class are not available through the other fields.
   */
  @NonNull
  public final DoubleClickEditText etHexadecimal;

  @NonNull
  public final LinearLayout etHexadecimalContainer;

  @NonNull
  public final LinearLayout etHexadecimalContainerView1;

  @NonNull
  public final LinearLayout etHexadecimalContainerView1Portrait;

  @NonNull
  public final SettingsEditText etHexadecimalView1;

  @NonNull
  public final DoubleClickEditText etHexadecimalView1Portrait;

  @NonNull
  public final RelativeLayout headingContainer;

  @NonNull
  public final RelativeLayout hexadecimalContainer;

  @NonNull
  public final RelativeLayout hexadecimalContainerView1;

  @NonNull
  public final RelativeLayout hexadecimalContainerView1Portrait;

  /**
   * The only SquareColorPicker among the fields; it shares the View2 suffix with cpPickerView2 and
   * seekBarView2.
   */
  @NonNull
  public final SquareColorPicker hsvPickerView2;

  @NonNull
  public final ImageView imPreviouslyColor2Portrait;

  @NonNull
  public final ImageView imPreviouslySelectedColor2;

  @NonNull
  public final ImageView imSelectedColor2;

  @NonNull
  public final ImageView imSelectedColor2Portrait;

  @NonNull
  public final ImageView imgClose;

  /**
   * imgView1 to imgView4 share their numbering with btnView1 to btnView4 and with the view1 to
   * view4 frames further down; keeping the numbers aligned matters when adding a fifth set, since
   * each needs its own field, parameter and assignment.
   */
  @NonNull
  public final ImageView imgView1;

  @NonNull
  public final ImageView imgView2;

  @NonNull
  public final ImageView imgView3;

  @NonNull
  public final ImageView imgView4;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final FrameLayout middleBar;

  @NonNull
  public final LinearLayout paletteViewTopContainer;

  @NonNull
  public final LinearLayout recentColorsView;

  @NonNull
  public final LinearLayout recentColorsView1Portrait;

  @NonNull
  public final LinearLayout recentColorsView2Portrait;

  @NonNull
  public final LinearLayout recentSelectedColor;

  @NonNull
  public final LinearLayout recentSelectedColorPortrait;

  /**
   * Six SeekBar fields carry the single-letter suffixes B, G, H, L, R and S; each suffix also
   * appears on a tvName TextView, a tvValue editor and a tvValue container, so adding or removing
   * one of these rows touches four fields plus the constructor.
   */
  @NonNull
  public final SeekBar seekBarB;

  @NonNull
  public final LinearLayout seekBarContainerView3;

  @NonNull
  public final SeekBar seekBarG;

  @NonNull
  public final SeekBar seekBarH;

  @NonNull
  public final SeekBar seekBarL;

  @NonNull
  public final SeekBar seekBarR;

  @NonNull
  public final SeekBar seekBarS;

  /**
   * seekBarView2 stands apart from the six lettered bars and is grouped by name with the View2
   * fields rather than with them.
   */
  @NonNull
  public final SeekBar seekBarView2;

  @NonNull
  public final LinearLayout selectedColor;

  @NonNull
  public final RelativeLayout selectedColorContainer;

  @NonNull
  public final CardView selectedColorContainerCard;

  @NonNull
  public final CardView selectedColorContainerCardPortrait;

  @NonNull
  public final RelativeLayout selectedColorContainerPortrait;

  @NonNull
  public final LinearLayout selectedColorContainerViewPortrait;

  @NonNull
  public final LinearLayout selectedColorPortrait;

  @NonNull
  public final CardView squareColorPickerContainer;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvColorTitle;

  @NonNull
  public final TextView tvColorTitleView1Portrait;

  @NonNull
  public final TextView tvColorTitleView2Portrait;

  @NonNull
  public final TextView tvNameB;

  @NonNull
  public final TextView tvNameG;

  @NonNull
  public final TextView tvNameH;

  @NonNull
  public final TextView tvNameL;

  @NonNull
  public final TextView tvNameR;

  @NonNull
  public final TextView tvNameS;

  /**
   * The value editors are DoubleTapEditTextColorPicker instances, each followed by the
   * LinearLayout field named with the same letter plus Container.
   */
  @NonNull
  public final DoubleTapEditTextColorPicker tvValueB;

  @NonNull
  public final LinearLayout tvValueBContainer;

  @NonNull
  public final DoubleTapEditTextColorPicker tvValueG;

  @NonNull
  public final LinearLayout tvValueGContainer;

  @NonNull
  public final DoubleTapEditTextColorPicker tvValueH;

  @NonNull
  public final LinearLayout tvValueHContainer;

  @NonNull
  public final DoubleTapEditTextColorPicker tvValueL;

  @NonNull
  public final LinearLayout tvValueLContainer;

  @NonNull
  public final DoubleTapEditTextColorPicker tvValueR;

  @NonNull
  public final LinearLayout tvValueRContainer;

  @NonNull
  public final DoubleTapEditTextColorPicker tvValueS;

  @NonNull
  public final LinearLayout tvValueSContainer;

  @NonNull
  public final FrameLayout view1;

  @NonNull
  public final RelativeLayout view1LeftContainer;

  @NonNull
  public final FrameLayout view2;

  @NonNull
  public final LinearLayout view2SeekBarContainer;

  @NonNull
  public final FrameLayout view3;

  /**
   * view3Scroll is the only ScrollView among the fields.
   */
  @NonNull
  public final ScrollView view3Scroll;

  @NonNull
  public final FrameLayout view4;

  /**
   * Protected, so it is reached only from subclasses or this package, and outside code obtains
   * instances through inflate or bind. The first three parameters are for ViewDataBinding; the
   * rest arrive in the same order as the fields are declared, so adding a view means adding a
   * field, a parameter in the matching position and an assignment.
   */
  protected DialogColorPalettePhonePickerViewBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomBar, ImageView btnColorPickerExit, ImageView btnPlus,
      RelativeLayout btnView1, RelativeLayout btnView2, RelativeLayout btnView3,
      RelativeLayout btnView4, RecyclerView colorPaletteListRecyclerView,
      RecyclerView colorPaletteRecyclerView, RecyclerView colorPaletteRecyclerView1Portrait,
      RecyclerView colorPaletteRecyclerView2Portrait, RingColorPicker colorPickerView,
      LinearLayout colorPickerViewFrameLandscape, LinearLayout colorPickerViewFramePortrait,
      RingColorPickerPortrait colorPickerViewPortrait, LinearLayout cpPickerView2,
      LinearLayout cpToolBarBtnContainer, DoubleClickEditText etHexadecimal,
      LinearLayout etHexadecimalContainer, LinearLayout etHexadecimalContainerView1,
      LinearLayout etHexadecimalContainerView1Portrait, SettingsEditText etHexadecimalView1,
      DoubleClickEditText etHexadecimalView1Portrait, RelativeLayout headingContainer,
      RelativeLayout hexadecimalContainer, RelativeLayout hexadecimalContainerView1,
      RelativeLayout hexadecimalContainerView1Portrait, SquareColorPicker hsvPickerView2,
      ImageView imPreviouslyColor2Portrait, ImageView imPreviouslySelectedColor2,
      ImageView imSelectedColor2, ImageView imSelectedColor2Portrait, ImageView imgClose,
      ImageView imgView1, ImageView imgView2, ImageView imgView3, ImageView imgView4,
      FrameLayout mainLayout, LinearLayout mainView, FrameLayout middleBar,
      LinearLayout paletteViewTopContainer, LinearLayout recentColorsView,
      LinearLayout recentColorsView1Portrait, LinearLayout recentColorsView2Portrait,
      LinearLayout recentSelectedColor, LinearLayout recentSelectedColorPortrait,
      SeekBar seekBarB, LinearLayout seekBarContainerView3, SeekBar seekBarG, SeekBar seekBarH,
      SeekBar seekBarL, SeekBar seekBarR, SeekBar seekBarS, SeekBar seekBarView2,
      LinearLayout selectedColor, RelativeLayout selectedColorContainer,
      CardView selectedColorContainerCard, CardView selectedColorContainerCardPortrait,
      RelativeLayout selectedColorContainerPortrait, LinearLayout selectedColorContainerViewPortrait,
      LinearLayout selectedColorPortrait, CardView squareColorPickerContainer,
      LinearLayout topBar, TextView tvColorTitle, TextView tvColorTitleView1Portrait,
      TextView tvColorTitleView2Portrait, TextView tvNameB, TextView tvNameG, TextView tvNameH,
      TextView tvNameL, TextView tvNameR, TextView tvNameS,
      DoubleTapEditTextColorPicker tvValueB, LinearLayout tvValueBContainer,
      DoubleTapEditTextColorPicker tvValueG, LinearLayout tvValueGContainer,
      DoubleTapEditTextColorPicker tvValueH, LinearLayout tvValueHContainer,
      DoubleTapEditTextColorPicker tvValueL, LinearLayout tvValueLContainer,
      DoubleTapEditTextColorPicker tvValueR, LinearLayout tvValueRContainer,
      DoubleTapEditTextColorPicker tvValueS, LinearLayout tvValueSContainer, FrameLayout view1,
      RelativeLayout view1LeftContainer, FrameLayout view2, LinearLayout view2SeekBarContainer,
      FrameLayout view3, ScrollView view3Scroll, FrameLayout view4) {
    // Java requires the super call before any field assignment; _localFieldCount tells
    // ViewDataBinding how many observable values this binding tracks, while _bindingComponent and
    // _root are kept by the base class.
    super(_bindingComponent, _root, _localFieldCount);
    // References are stored without any check, so the @NonNull promise on every field rests on the
    // caller passing a non-null view for each parameter.
    this.bottomBar = bottomBar;
    this.btnColorPickerExit = btnColorPickerExit;
    this.btnPlus = btnPlus;
    this.btnView1 = btnView1;
    this.btnView2 = btnView2;
    this.btnView3 = btnView3;
    this.btnView4 = btnView4;
    this.colorPaletteListRecyclerView = colorPaletteListRecyclerView;
    this.colorPaletteRecyclerView = colorPaletteRecyclerView;
    this.colorPaletteRecyclerView1Portrait = colorPaletteRecyclerView1Portrait;
    this.colorPaletteRecyclerView2Portrait = colorPaletteRecyclerView2Portrait;
    this.colorPickerView = colorPickerView;
    this.colorPickerViewFrameLandscape = colorPickerViewFrameLandscape;
    this.colorPickerViewFramePortrait = colorPickerViewFramePortrait;
    this.colorPickerViewPortrait = colorPickerViewPortrait;
    this.cpPickerView2 = cpPickerView2;
    this.cpToolBarBtnContainer = cpToolBarBtnContainer;
    this.etHexadecimal = etHexadecimal;
    this.etHexadecimalContainer = etHexadecimalContainer;
    this.etHexadecimalContainerView1 = etHexadecimalContainerView1;
    this.etHexadecimalContainerView1Portrait = etHexadecimalContainerView1Portrait;
    this.etHexadecimalView1 = etHexadecimalView1;
    this.etHexadecimalView1Portrait = etHexadecimalView1Portrait;
    this.headingContainer = headingContainer;
    this.hexadecimalContainer = hexadecimalContainer;
    this.hexadecimalContainerView1 = hexadecimalContainerView1;
    this.hexadecimalContainerView1Portrait = hexadecimalContainerView1Portrait;
    this.hsvPickerView2 = hsvPickerView2;
    this.imPreviouslyColor2Portrait = imPreviouslyColor2Portrait;
    this.imPreviouslySelectedColor2 = imPreviouslySelectedColor2;
    this.imSelectedColor2 = imSelectedColor2;
    this.imSelectedColor2Portrait = imSelectedColor2Portrait;
    this.imgClose = imgClose;
    this.imgView1 = imgView1;
    this.imgView2 = imgView2;
    this.imgView3 = imgView3;
    this.imgView4 = imgView4;
    this.mainLayout = mainLayout;
    this.mainView = mainView;
    this.middleBar = middleBar;
    this.paletteViewTopContainer = paletteViewTopContainer;
    this.recentColorsView = recentColorsView;
    this.recentColorsView1Portrait = recentColorsView1Portrait;
    this.recentColorsView2Portrait = recentColorsView2Portrait;
    this.recentSelectedColor = recentSelectedColor;
    this.recentSelectedColorPortrait = recentSelectedColorPortrait;
    this.seekBarB = seekBarB;
    this.seekBarContainerView3 = seekBarContainerView3;
    this.seekBarG = seekBarG;
    this.seekBarH = seekBarH;
    this.seekBarL = seekBarL;
    this.seekBarR = seekBarR;
    this.seekBarS = seekBarS;
    this.seekBarView2 = seekBarView2;
    this.selectedColor = selectedColor;
    this.selectedColorContainer = selectedColorContainer;
    this.selectedColorContainerCard = selectedColorContainerCard;
    this.selectedColorContainerCardPortrait = selectedColorContainerCardPortrait;
    this.selectedColorContainerPortrait = selectedColorContainerPortrait;
    this.selectedColorContainerViewPortrait = selectedColorContainerViewPortrait;
    this.selectedColorPortrait = selectedColorPortrait;
    this.squareColorPickerContainer = squareColorPickerContainer;
    this.topBar = topBar;
    this.tvColorTitle = tvColorTitle;
    this.tvColorTitleView1Portrait = tvColorTitleView1Portrait;
    this.tvColorTitleView2Portrait = tvColorTitleView2Portrait;
    this.tvNameB = tvNameB;
    this.tvNameG = tvNameG;
    this.tvNameH = tvNameH;
    this.tvNameL = tvNameL;
    this.tvNameR = tvNameR;
    this.tvNameS = tvNameS;
    this.tvValueB = tvValueB;
    this.tvValueBContainer = tvValueBContainer;
    this.tvValueG = tvValueG;
    this.tvValueGContainer = tvValueGContainer;
    this.tvValueH = tvValueH;
    this.tvValueHContainer = tvValueHContainer;
    this.tvValueL = tvValueL;
    this.tvValueLContainer = tvValueLContainer;
    this.tvValueR = tvValueR;
    this.tvValueRContainer = tvValueRContainer;
    this.tvValueS = tvValueS;
    this.tvValueSContainer = tvValueSContainer;
    this.view1 = view1;
    this.view1LeftContainer = view1LeftContainer;
    this.view2 = view2;
    this.view2SeekBarContainer = view2SeekBarContainer;
    this.view3 = view3;
    this.view3Scroll = view3Scroll;
    this.view4 = view4;
  }

  /**
   * Inflates the layout with root as parent; when attachToRoot is true the new hierarchy is added
   * to root, and when root is null nothing is attached and no parent layout params are applied.
   */
  @NonNull
  public static DialogColorPalettePhonePickerViewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set, and
    // forwards everything to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component, typed here as Object; the
   * three-argument inflate reaches this same path with the default component.
   */
  @NonNull
  @Deprecated
  public static DialogColorPalettePhonePickerViewBaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_color_palette_phone_picker_view_base and returns
    // the binding for its root; the explicit type argument fixes the return type, so no cast is
    // needed here.
    return ViewDataBinding.<DialogColorPalettePhonePickerViewBaseBinding>inflateInternal(inflater, R.layout.dialog_color_palette_phone_picker_view_base, root, attachToRoot, component);
  }

  /**
   * Inflates the layout without any parent, leaving the caller to add the root view wherever it
   * belongs.
   */
  @NonNull
  public static DialogColorPalettePhonePickerViewBaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same default-component lookup as the three-argument inflate, then forwarded to the
    // two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant of the parentless inflate that takes an explicit component.
   */
  @NonNull
  @Deprecated
  public static DialogColorPalettePhonePickerViewBaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root together with attachToRoot false means the returned binding's root is detached
    // and carries no layout params from a parent.
    return ViewDataBinding.<DialogColorPalettePhonePickerViewBaseBinding>inflateInternal(inflater, R.layout.dialog_color_palette_phone_picker_view_base, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout instead of inflating it again.
   */
  public static DialogColorPalettePhonePickerViewBaseBinding bind(@NonNull View view) {
    // Delegates with the default component, exactly as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form of bind that takes an explicit component.
   */
  @Deprecated
  public static DialogColorPalettePhonePickerViewBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind is declared to return the base type, so its result is cast
    // here; the layout id tells it which binding to build for the given view.
    return (DialogColorPalettePhonePickerViewBaseBinding) bind(component, view, R.layout.dialog_color_palette_phone_picker_view_base);
  }
}
