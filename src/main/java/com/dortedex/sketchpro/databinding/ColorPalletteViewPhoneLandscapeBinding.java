/*
 * Holds typed, final references to the views of the color_pallette_view_phone_landscape layout,
 * plus the static entry points that produce them. Callers either inflate the layout through an
 * inflate overload or attach to an already inflated tree with bind. Every path goes through the
 * data binding library, which builds a concrete subclass and passes each view to the protected
 * constructor. The fields are set once in that constructor and never reassigned, so holders can
 * read them directly after creation.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.dortedex.sketchpro.ui.colorpicker.colorwheel.RingColorPickerP;
import com.dortedex.sketchpro.ui.colorpicker.colorwheel.SquareColorPicker;
import com.dortedex.sketchpro.ui.colorpicker.utils.etdoubleclick.DoubleClickEditText;

/**
 * Abstract, so instances come only through the static factories below. The subclass supplies the
 * view lookup and the rebind cycle; this type fixes only the field set and the constructor
 * signature.
 */
public abstract class ColorPalletteViewPhoneLandscapeBinding extends ViewDataBinding {
  /**
   * Every field is final and marked non-null. The layout's view ids and this field list have to
   * change together, or a field would be filled with a missing view.
   */
  @NonNull
  public final LinearLayout HSLValueContainer;

  @NonNull
  public final LinearLayout RGBValueContainer;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView btnColorPickerExit;

  @NonNull
  public final RelativeLayout btnHSB;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final RelativeLayout btnRGB;

  @NonNull
  public final TextView btnTextHSB;

  @NonNull
  public final TextView btnTextRGB;

  @NonNull
  public final RelativeLayout btnView1;

  @NonNull
  public final RelativeLayout btnView2;

  @NonNull
  public final RelativeLayout btnView3;

  @NonNull
  public final RelativeLayout btnView4;

  @NonNull
  public final RecyclerView colorPaletteListRecyclerView;

  /**
   * Both ring pickers are held side by side, one typed RingColorPicker and one RingColorPickerP.
   * The subclass fills them from mapped slots 17 and 18.
   */
  @NonNull
  public final RingColorPicker colorPickerView;

  @NonNull
  public final LinearLayout colorPickerViewFrameLandscape;

  @NonNull
  public final RingColorPickerP colorPickerViewPortrait;

  @NonNull
  public final LinearLayout cpPickerView2;

  @NonNull
  public final LinearLayout cpToolBarBtnContainer;

  @NonNull
  public final DoubleClickEditText etHexadecimal;

  @NonNull
  public final LinearLayout etHexadecimalContainer;

  @NonNull
  public final RelativeLayout headingContainer;

  @NonNull
  public final RelativeLayout hexadecimalContainer;

  @NonNull
  public final SquareColorPicker hsvPickerView2;

  @NonNull
  public final ImageView imPreviouslySelectedColor;

  @NonNull
  public final ImageView imSelectColor;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgView1;

  @NonNull
  public final ImageView imgView2;

  @NonNull
  public final ImageView imgView3;

  @NonNull
  public final ImageView imgView4;

  /**
   * The layout's root. The subclass takes it from slot 0 of the mapped views, which is not among
   * the id-keyed entries its table lists.
   */
  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final FrameLayout middleBar;

  @NonNull
  public final LinearLayout recentSelectedColor;

  /**
   * Seven seek bars. Six are paired by letter with a tvName label and a tvValue editor;
   * seekBarView2 has no such pair.
   */
  @NonNull
  public final SeekBar seekBarB;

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

  @NonNull
  public final SeekBar seekBarView2;

  @NonNull
  public final LinearLayout selectedColor;

  @NonNull
  public final LinearLayout selectedColorContainer;

  @NonNull
  public final CardView selectedColorContainerCard;

  @NonNull
  public final CardView squareColorPickerContainer;

  @NonNull
  public final LinearLayout topBar;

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
   * Each of the six tvValue editors has a matching tvValueXContainer field from the neighbouring
   * slot. For example, tvValueB comes from slot 57 and tvValueBContainer from slot 56.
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

  /**
   * view1 to view4 are FrameLayouts from slots 15, 19, 25 and 61. btnView1 to btnView4 and
   * imgView1 to imgView4 come from slots 64 to 71, alternating button then image.
   */
  @NonNull
  public final FrameLayout view1;

  @NonNull
  public final FrameLayout view2;

  @NonNull
  public final LinearLayout view2SeekBarContainer;

  @NonNull
  public final FrameLayout view3;

  @NonNull
  public final CardView view3BtnContainer;

  @NonNull
  public final LinearLayout view3Container;

  @NonNull
  public final FrameLayout view4;

  /**
   * Parameters are sorted by name with upper-case names first, not in layout order, and subclasses
   * pass them positionally. Many parameters share a type, such as LinearLayout, so two swapped
   * arguments would still compile and wire the wrong view to a field.
   */
  protected ColorPalletteViewPhoneLandscapeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout HSLValueContainer, LinearLayout RGBValueContainer,
      LinearLayout bottomBar, ImageView btnColorPickerExit, RelativeLayout btnHSB,
      ImageView btnPlus, RelativeLayout btnRGB, TextView btnTextHSB, TextView btnTextRGB,
      RelativeLayout btnView1, RelativeLayout btnView2, RelativeLayout btnView3,
      RelativeLayout btnView4, RecyclerView colorPaletteListRecyclerView,
      RingColorPicker colorPickerView, LinearLayout colorPickerViewFrameLandscape,
      RingColorPickerP colorPickerViewPortrait, LinearLayout cpPickerView2,
      LinearLayout cpToolBarBtnContainer, DoubleClickEditText etHexadecimal,
      LinearLayout etHexadecimalContainer, RelativeLayout headingContainer,
      RelativeLayout hexadecimalContainer, SquareColorPicker hsvPickerView2,
      ImageView imPreviouslySelectedColor, ImageView imSelectColor, ImageView imgClose,
      ImageView imgView1, ImageView imgView2, ImageView imgView3, ImageView imgView4,
      FrameLayout mainLayout, LinearLayout mainView, FrameLayout middleBar,
      LinearLayout recentSelectedColor, SeekBar seekBarB, SeekBar seekBarG, SeekBar seekBarH,
      SeekBar seekBarL, SeekBar seekBarR, SeekBar seekBarS, SeekBar seekBarView2,
      LinearLayout selectedColor, LinearLayout selectedColorContainer,
      CardView selectedColorContainerCard, CardView squareColorPickerContainer,
      LinearLayout topBar, TextView tvNameB, TextView tvNameG, TextView tvNameH, TextView tvNameL,
      TextView tvNameR, TextView tvNameS, DoubleTapEditTextColorPicker tvValueB,
      LinearLayout tvValueBContainer, DoubleTapEditTextColorPicker tvValueG,
      LinearLayout tvValueGContainer, DoubleTapEditTextColorPicker tvValueH,
      LinearLayout tvValueHContainer, DoubleTapEditTextColorPicker tvValueL,
      LinearLayout tvValueLContainer, DoubleTapEditTextColorPicker tvValueR,
      LinearLayout tvValueRContainer, DoubleTapEditTextColorPicker tvValueS,
      LinearLayout tvValueSContainer, FrameLayout view1, FrameLayout view2,
      LinearLayout view2SeekBarContainer, FrameLayout view3, CardView view3BtnContainer,
      LinearLayout view3Container, FrameLayout view4) {
    // The base class has to be constructed before any field is assigned. It receives the binding
    // component, the root view and the count of observed local fields, which the subclass passes
    // as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.HSLValueContainer = HSLValueContainer;
    this.RGBValueContainer = RGBValueContainer;
    this.bottomBar = bottomBar;
    this.btnColorPickerExit = btnColorPickerExit;
    this.btnHSB = btnHSB;
    this.btnPlus = btnPlus;
    this.btnRGB = btnRGB;
    this.btnTextHSB = btnTextHSB;
    this.btnTextRGB = btnTextRGB;
    this.btnView1 = btnView1;
    this.btnView2 = btnView2;
    this.btnView3 = btnView3;
    this.btnView4 = btnView4;
    this.colorPaletteListRecyclerView = colorPaletteListRecyclerView;
    this.colorPickerView = colorPickerView;
    this.colorPickerViewFrameLandscape = colorPickerViewFrameLandscape;
    this.colorPickerViewPortrait = colorPickerViewPortrait;
    this.cpPickerView2 = cpPickerView2;
    this.cpToolBarBtnContainer = cpToolBarBtnContainer;
    this.etHexadecimal = etHexadecimal;
    this.etHexadecimalContainer = etHexadecimalContainer;
    this.headingContainer = headingContainer;
    this.hexadecimalContainer = hexadecimalContainer;
    this.hsvPickerView2 = hsvPickerView2;
    this.imPreviouslySelectedColor = imPreviouslySelectedColor;
    this.imSelectColor = imSelectColor;
    this.imgClose = imgClose;
    this.imgView1 = imgView1;
    this.imgView2 = imgView2;
    this.imgView3 = imgView3;
    this.imgView4 = imgView4;
    this.mainLayout = mainLayout;
    this.mainView = mainView;
    this.middleBar = middleBar;
    this.recentSelectedColor = recentSelectedColor;
    this.seekBarB = seekBarB;
    this.seekBarG = seekBarG;
    this.seekBarH = seekBarH;
    this.seekBarL = seekBarL;
    this.seekBarR = seekBarR;
    this.seekBarS = seekBarS;
    this.seekBarView2 = seekBarView2;
    this.selectedColor = selectedColor;
    this.selectedColorContainer = selectedColorContainer;
    this.selectedColorContainerCard = selectedColorContainerCard;
    this.squareColorPickerContainer = squareColorPickerContainer;
    this.topBar = topBar;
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
    this.view2 = view2;
    this.view2SeekBarContainer = view2SeekBarContainer;
    this.view3 = view3;
    this.view3BtnContainer = view3BtnContainer;
    this.view3Container = view3Container;
    this.view4 = view4;
  }

  /**
   * Inflates a fresh copy of the layout with the default binding component. When root is non-null
   * its layout params are applied to the new root view, and with attachToRoot true the tree is
   * also added to root. When root is null, attachToRoot has no effect.
   */
  @NonNull
  public static ColorPalletteViewPhoneLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit component. inflateInternal inflates this
   * layout id and returns its binding, typed here by the type argument.
   */
  @NonNull
  @Deprecated
  public static ColorPalletteViewPhoneLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ColorPalletteViewPhoneLandscapeBinding>inflateInternal(inflater, R.layout.color_pallette_view_phone_landscape, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing a null root and attachToRoot false. No parent
   * layout params are applied to the new root view.
   */
  @NonNull
  public static ColorPalletteViewPhoneLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorPalletteViewPhoneLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ColorPalletteViewPhoneLandscapeBinding>inflateInternal(inflater, R.layout.color_pallette_view_phone_landscape, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout, using the default component. The view passed
   * in is expected to be that layout's root.
   */
  public static ColorPalletteViewPhoneLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorPalletteViewPhoneLandscapeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library finds or creates the binding for this layout id and returns it as a general
    // binding, hence the cast.
    return (ColorPalletteViewPhoneLandscapeBinding)bind(component, view, R.layout.color_pallette_view_phone_landscape);
  }
}
