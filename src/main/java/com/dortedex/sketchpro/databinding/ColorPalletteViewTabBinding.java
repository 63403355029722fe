/*
 * Holds a typed, final reference to each view with an id in the color_pallette_view_tab layout, so
 * callers reach widgets through fields instead of looking them up by id. A concrete subclass finds
 * the views and passes them to the protected constructor, which stores each one exactly once. The
 * static inflate methods create the layout through ViewDataBinding.inflateInternal, and the bind
 * methods attach to a view that is already inflated. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and forward to the overload that takes one.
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
import com.dortedex.sketchpro.ui.colorpicker.circlehslpicker.ColorPickerCirCleView;
import com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker;
import com.dortedex.sketchpro.ui.colorpicker.colorwheel.SquareColorPicker;
import com.dortedex.sketchpro.ui.colorpicker.utils.etdoubleclick.DoubleClickEditText;

/**
 * Abstract because it only declares the view fields and the factory methods; the object that
 * inflate or bind returns is a subclass that supplies the views and the binding logic
 * ViewDataBinding requires.
 */
public abstract class ColorPalletteViewTabBinding extends ViewDataBinding {
  /**
   * Fields run in alphabetical order of their names, the same order as the constructor parameters.
   * Keep both in step when a view is added or renamed: many neighbouring parameters share a type,
   * so a swapped argument would still compile while pointing a field at the wrong widget.
   */
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final RelativeLayout btnMinimize;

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

  @NonNull
  public final RecyclerView colorPaletteListRecyclerView;

  @NonNull
  public final RecyclerView colorPaletteRecyclerView;

  @NonNull
  public final ColorPickerCirCleView colorPickerView;

  @NonNull
  public final FrameLayout colorPickerViewFrame;

  @NonNull
  public final LinearLayout cpPickerView2;

  @NonNull
  public final DoubleClickEditText etHexadecimal;

  @NonNull
  public final LinearLayout etHexadecimalContainer;

  @NonNull
  public final RelativeLayout hexadecimalContainer;

  @NonNull
  public final SquareColorPicker hsvPickerView2;

  @NonNull
  public final ImageView imPreviouslySelectedColor2;

  @NonNull
  public final ImageView imSelectedColor2;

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

  @NonNull
  public final FrameLayout middleBar;

  @NonNull
  public final LinearLayout paletteViewTopContainer;

  @NonNull
  public final RelativeLayout pvPlusContainer;

  @NonNull
  public final LinearLayout recentColorsView;

  @NonNull
  public final CardView recentColorsViewContainer;

  @NonNull
  public final LinearLayout recentSelectedColor;

  /**
   * seekBarB through seekBarS share letter suffixes with the tvName, tvValue and tvValue…Container
   * fields, but this class holds no link between them. Any syncing of a bar with its value field
   * happens in the code that uses these references.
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

  @NonNull
  public final SeekBar seekBarView2;

  @NonNull
  public final LinearLayout selectedColor;

  @NonNull
  public final RelativeLayout selectedColorContainer;

  @NonNull
  public final CardView squareColorPickerContainer;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvColorTitle;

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
  public final FrameLayout view2;

  @NonNull
  public final LinearLayout view2SeekBarContainer;

  @NonNull
  public final FrameLayout view3;

  @NonNull
  public final FrameLayout view4;

  /**
   * Stores the views in exactly the order given, so a subclass must pass them in this parameter
   * order. _localFieldCount tells ViewDataBinding how many local observable fields to track; a
   * subclass that observes nothing passes 0.
   */
  protected ColorPalletteViewTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar, RelativeLayout btnClose, RelativeLayout btnMinimize,
      ImageView btnPlus, RelativeLayout btnView1, RelativeLayout btnView2,
      RelativeLayout btnView3, RelativeLayout btnView4, RecyclerView colorPaletteListRecyclerView,
      RecyclerView colorPaletteRecyclerView, ColorPickerCirCleView colorPickerView,
      FrameLayout colorPickerViewFrame, LinearLayout cpPickerView2, DoubleClickEditText etHexadecimal,
      LinearLayout etHexadecimalContainer, RelativeLayout hexadecimalContainer,
      SquareColorPicker hsvPickerView2, ImageView imPreviouslySelectedColor2,
      ImageView imSelectedColor2, ImageView imgClose, ImageView imgView1, ImageView imgView2,
      ImageView imgView3, ImageView imgView4, FrameLayout middleBar,
      LinearLayout paletteViewTopContainer, RelativeLayout pvPlusContainer,
      LinearLayout recentColorsView, CardView recentColorsViewContainer,
      LinearLayout recentSelectedColor, SeekBar seekBarB, LinearLayout seekBarContainerView3,
      SeekBar seekBarG, SeekBar seekBarH, SeekBar seekBarL, SeekBar seekBarR, SeekBar seekBarS,
      SeekBar seekBarView2, LinearLayout selectedColor, RelativeLayout selectedColorContainer,
      CardView squareColorPickerContainer, LinearLayout topBar, TextView tvColorTitle,
      TextView tvNameB, TextView tvNameG, TextView tvNameH, TextView tvNameL, TextView tvNameR,
      TextView tvNameS, DoubleTapEditTextColorPicker tvValueB, LinearLayout tvValueBContainer,
      DoubleTapEditTextColorPicker tvValueG, LinearLayout tvValueGContainer,
      DoubleTapEditTextColorPicker tvValueH, LinearLayout tvValueHContainer,
      DoubleTapEditTextColorPicker tvValueL, LinearLayout tvValueLContainer,
      DoubleTapEditTextColorPicker tvValueR, LinearLayout tvValueRContainer,
      DoubleTapEditTextColorPicker tvValueS, LinearLayout tvValueSContainer, FrameLayout view1,
      FrameLayout view2, LinearLayout view2SeekBarContainer, FrameLayout view3,
      FrameLayout view4) {
    // The base binding is set up with the root view before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and set only here, so the references stay the same for the life of the
    // binding; the @NonNull promise holds only if the caller passed non-null views.
    this.bottomBar = bottomBar;
    this.btnClose = btnClose;
    this.btnMinimize = btnMinimize;
    this.btnPlus = btnPlus;
    this.btnView1 = btnView1;
    this.btnView2 = btnView2;
    this.btnView3 = btnView3;
    this.btnView4 = btnView4;
    this.colorPaletteListRecyclerView = colorPaletteListRecyclerView;
    this.colorPaletteRecyclerView = colorPaletteRecyclerView;
    this.colorPickerView = colorPickerView;
    this.colorPickerViewFrame = colorPickerViewFrame;
    this.cpPickerView2 = cpPickerView2;
    this.etHexadecimal = etHexadecimal;
    this.etHexadecimalContainer = etHexadecimalContainer;
    this.hexadecimalContainer = hexadecimalContainer;
    this.hsvPickerView2 = hsvPickerView2;
    this.imPreviouslySelectedColor2 = imPreviouslySelectedColor2;
    this.imSelectedColor2 = imSelectedColor2;
    this.imgClose = imgClose;
    this.imgView1 = imgView1;
    this.imgView2 = imgView2;
    this.imgView3 = imgView3;
    this.imgView4 = imgView4;
    this.middleBar = middleBar;
    this.paletteViewTopContainer = paletteViewTopContainer;
    this.pvPlusContainer = pvPlusContainer;
    this.recentColorsView = recentColorsView;
    this.recentColorsViewContainer = recentColorsViewContainer;
    this.recentSelectedColor = recentSelectedColor;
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
    this.squareColorPickerContainer = squareColorPickerContainer;
    this.topBar = topBar;
    this.tvColorTitle = tvColorTitle;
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
    this.view4 = view4;
  }

  /**
   * Delegates to the four-argument overload with the default binding component, so a component set
   * through DataBindingUtil.setDefaultComponent is applied here too.
   */
  @NonNull
  public static ColorPalletteViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) from DataBindingUtil class
   */
  @NonNull
  @Deprecated
  public static ColorPalletteViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.color_pallette_view_tab and returns the binding built for
    // it. With attachToRoot false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ColorPalletteViewTabBinding>inflateInternal(inflater, R.layout.color_pallette_view_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ColorPalletteViewTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-aware form but without a parent; forwards the default component to the
    // two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) from DataBindingUtil class
   */
  @NonNull
  @Deprecated
  public static ColorPalletteViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated view detached and without
    // parent-derived layout parameters; the caller adds getRoot() to a container.
    return ViewDataBinding.<ColorPalletteViewTabBinding>inflateInternal(inflater, R.layout.color_pallette_view_tab, null, false, component);
  }

  @NonNull
  public static ColorPalletteViewTabBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) from DataBindingUtil class
   */
  @Deprecated
  public static ColorPalletteViewTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view, which is why the result is
    // cast to this type.
    return (ColorPalletteViewTabBinding)bind(component, view, R.layout.color_pallette_view_tab);
  }
}
