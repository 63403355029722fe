/*
 * Holds one typed, non-null reference to each view with an id in the
 * color_pallette_view_phone_portrait layout, so callers reach views through fields rather than by
 * looking them up. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The concrete
 * subclass's constructor resolves every view and passes them all to the protected constructor
 * here. The fields are final and written only in that constructor, so a binding keeps pointing at
 * the views of the one hierarchy it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.colorpicker.circlehslpicker.ColorPickerCirCleView;
import com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker;
import com.dortedex.sketchpro.ui.colorpicker.colorwheel.SquareColorPicker;
import com.dortedex.sketchpro.utils.etdoubleclick.DoubleClickEditText;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract with a protected constructor, so only a subclass can supply the views. Code that uses
 * the layout should depend on this type and get instances from inflate or bind.
 */
public abstract class ColorPalletteViewPhonePortraitBinding extends ViewDataBinding {
  /**
   * BValueContainer, GValueContainer, HValueContainer, LValueContainer, RValueContainer and
   * SValueContainer form a set of six. In the concrete binding's id table, each one sits directly
   * before its matching tvName, seekBar, tvValueContainer and tvValue views. For example,
   * HValueContainer is slot 22, followed by tvNameH through tvValueH at 23 to 26.
   */
  @NonNull
  public final ConstraintLayout BValueContainer;

  @NonNull
  public final ConstraintLayout GValueContainer;

  @NonNull
  public final ConstraintLayout HValueContainer;

  @NonNull
  public final ConstraintLayout LValueContainer;

  @NonNull
  public final ConstraintLayout RValueContainer;

  @NonNull
  public final ConstraintLayout SValueContainer;

  /**
   * bottomBar is slot 60 in the id table. It is followed by the four btnView and imgView fields at
   * 61 to 68, listed in alternation: btnView1 at 61, then imgView1 at 62, and so on.
   */
  @NonNull
  public final LinearLayout bottomBar;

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
   * Typed as the project's ColorPickerCirCleView rather than a plain View, so callers can use its
   * own methods without a cast. It follows colorPickerViewFrameLandscape in the id table, at slot
   * 8 after slot 7.
   */
  @NonNull
  public final ColorPickerCirCleView colorPickerView;

  @NonNull
  public final LinearLayout colorPickerViewFrameLandscape;

  /**
   * A DoubleClickEditText at slot 54, listed after hexContainer at 52 and hexValueContainer at 53.
   */
  @NonNull
  public final DoubleClickEditText etHexadecimal;

  @NonNull
  public final ConstraintLayout hexContainer;

  @NonNull
  public final MaterialCardView hexValueContainer;

  /**
   * A SquareColorPicker at slot 14, listed right after squareColorPickerContainer at 13.
   */
  @NonNull
  public final SquareColorPicker hsvPickerView2;

  @NonNull
  public final ImageView imPreviouslySelectedColor;

  @NonNull
  public final ImageView imSelectColor;

  @NonNull
  public final ImageView imgView1;

  @NonNull
  public final ImageView imgView2;

  @NonNull
  public final ImageView imgView3;

  @NonNull
  public final ImageView imgView4;

  /**
   * mainView is the layout's root and the only field not found through the id table. It comes from
   * binding slot 0, which holds the root.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final FrameLayout middleBar;

  /**
   * These are the six seekBars, one per value container. seekBarView2 is a separate bar, listed
   * after view2SeekBarContainer in the id table.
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
  public final MaterialCardView selectedColorContainerCard;

  @NonNull
  public final MaterialCardView squareColorPickerContainer;

  @NonNull
  public final ConstraintLayout topBar;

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
   * Each tvValue field is a DoubleTapEditTextColorPicker. It is listed in the id table right after
   * the MaterialCardView declared just below it, for example tvValueBContainer at 50 and tvValueB
   * at 51.
   */
  @NonNull
  public final DoubleTapEditTextColorPicker tvValueB;

  @NonNull
  public final MaterialCardView tvValueBContainer;

  @NonNull
  public final DoubleTapEditTextColorPicker tvValueG;

  @NonNull
  public final MaterialCardView tvValueGContainer;

  @NonNull
  public final DoubleTapEditTextColorPicker tvValueH;

  @NonNull
  public final MaterialCardView tvValueHContainer;

  @NonNull
  public final DoubleTapEditTextColorPicker tvValueL;

  @NonNull
  public final MaterialCardView tvValueLContainer;

  @NonNull
  public final DoubleTapEditTextColorPicker tvValueR;

  @NonNull
  public final MaterialCardView tvValueRContainer;

  @NonNull
  public final DoubleTapEditTextColorPicker tvValueS;

  @NonNull
  public final MaterialCardView tvValueSContainer;

  /**
   * view1, view2 and view3 each head a run of slots that ends with their own DefaultPallet
   * container, title and RecyclerView. view4, at slot 58, is followed only by
   * colorPaletteListRecyclerView at 59.
   */
  @NonNull
  public final ConstraintLayout view1;

  @NonNull
  public final MaterialCardView view1DefaultPalletContainer;

  @NonNull
  public final RecyclerView view1DefaultPalletRecyclerView;

  @NonNull
  public final TextView view1DefaultPalletTitle;

  @NonNull
  public final ConstraintLayout view2;

  @NonNull
  public final MaterialCardView view2DefaultPalletContainer;

  @NonNull
  public final RecyclerView view2DefaultPalletRecyclerView;

  @NonNull
  public final TextView view2DefaultPalletTitle;

  @NonNull
  public final RelativeLayout view2SeekBarContainer;

  @NonNull
  public final ConstraintLayout view3;

  @NonNull
  public final MaterialCardView view3DefaultPalletContainer;

  @NonNull
  public final RecyclerView view3DefaultPalletRecyclerView;

  @NonNull
  public final TextView view3DefaultPalletTitle;

  @NonNull
  public final ConstraintLayout view3SeekBarContainer;

  @NonNull
  public final FrameLayout view4;

  /**
   * Takes the views by position, in the order the fields are declared, and the subclass must pass
   * them in exactly this order. Several parameters share a type, such as the six ConstraintLayout
   * value containers. A swapped argument between two of them still compiles but leaves a field
   * pointing at the wrong view.
   */
  protected ColorPalletteViewPhonePortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout BValueContainer, ConstraintLayout GValueContainer,
      ConstraintLayout HValueContainer, ConstraintLayout LValueContainer,
      ConstraintLayout RValueContainer, ConstraintLayout SValueContainer, LinearLayout bottomBar,
      RelativeLayout btnView1, RelativeLayout btnView2, RelativeLayout btnView3,
      RelativeLayout btnView4, RecyclerView colorPaletteListRecyclerView,
      ColorPickerCirCleView colorPickerView, LinearLayout colorPickerViewFrameLandscape,
      DoubleClickEditText etHexadecimal, ConstraintLayout hexContainer,
      MaterialCardView hexValueContainer, SquareColorPicker hsvPickerView2,
      ImageView imPreviouslySelectedColor, ImageView imSelectColor, ImageView imgView1,
      ImageView imgView2, ImageView imgView3, ImageView imgView4, ConstraintLayout mainView,
      FrameLayout middleBar, SeekBar seekBarB, SeekBar seekBarG, SeekBar seekBarH, SeekBar seekBarL,
      SeekBar seekBarR, SeekBar seekBarS, SeekBar seekBarView2, MaterialCardView selectedColorContainerCard,
      MaterialCardView squareColorPickerContainer, ConstraintLayout topBar, TextView tvNameB,
      TextView tvNameG, TextView tvNameH, TextView tvNameL, TextView tvNameR, TextView tvNameS,
      DoubleTapEditTextColorPicker tvValueB, MaterialCardView tvValueBContainer,
      DoubleTapEditTextColorPicker tvValueG, MaterialCardView tvValueGContainer,
      DoubleTapEditTextColorPicker tvValueH, MaterialCardView tvValueHContainer,
      DoubleTapEditTextColorPicker tvValueL, MaterialCardView tvValueLContainer,
      DoubleTapEditTextColorPicker tvValueR, MaterialCardView tvValueRContainer,
      DoubleTapEditTextColorPicker tvValueS, MaterialCardView tvValueSContainer, ConstraintLayout view1,
      MaterialCardView view1DefaultPalletContainer, RecyclerView view1DefaultPalletRecyclerView,
      TextView view1DefaultPalletTitle, ConstraintLayout view2,
      MaterialCardView view2DefaultPalletContainer, RecyclerView view2DefaultPalletRecyclerView,
      TextView view2DefaultPalletTitle, RelativeLayout view2SeekBarContainer,
      ConstraintLayout view3, MaterialCardView view3DefaultPalletContainer,
      RecyclerView view3DefaultPalletRecyclerView, TextView view3DefaultPalletTitle,
      ConstraintLayout view3SeekBarContainer, FrameLayout view4) {
    // _localFieldCount sizes the base class's table of observed fields. The concrete subclass
    // passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores one resolved view. There is no null check here, so the @NonNull
    // contract depends on the caller supplying every view.
    this.BValueContainer = BValueContainer;
    this.GValueContainer = GValueContainer;
    this.HValueContainer = HValueContainer;
    this.LValueContainer = LValueContainer;
    this.RValueContainer = RValueContainer;
    this.SValueContainer = SValueContainer;
    this.bottomBar = bottomBar;
    this.btnView1 = btnView1;
    this.btnView2 = btnView2;
    this.btnView3 = btnView3;
    this.btnView4 = btnView4;
    this.colorPaletteListRecyclerView = colorPaletteListRecyclerView;
    this.colorPickerView = colorPickerView;
    this.colorPickerViewFrameLandscape = colorPickerViewFrameLandscape;
    this.etHexadecimal = etHexadecimal;
    this.hexContainer = hexContainer;
    this.hexValueContainer = hexValueContainer;
    this.hsvPickerView2 = hsvPickerView2;
    this.imPreviouslySelectedColor = imPreviouslySelectedColor;
    this.imSelectColor = imSelectColor;
    this.imgView1 = imgView1;
    this.imgView2 = imgView2;
    this.imgView3 = imgView3;
    this.imgView4 = imgView4;
    this.mainView = mainView;
    this.middleBar = middleBar;
    this.seekBarB = seekBarB;
    this.seekBarG = seekBarG;
    this.seekBarH = seekBarH;
    this.seekBarL = seekBarL;
    this.seekBarR = seekBarR;
    this.seekBarS = seekBarS;
    this.seekBarView2 = seekBarView2;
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
    this.view1DefaultPalletContainer = view1DefaultPalletContainer;
    this.view1DefaultPalletRecyclerView = view1DefaultPalletRecyclerView;
    this.view1DefaultPalletTitle = view1DefaultPalletTitle;
    this.view2 = view2;
    this.view2DefaultPalletContainer = view2DefaultPalletContainer;
    this.view2DefaultPalletRecyclerView = view2DefaultPalletRecyclerView;
    this.view2DefaultPalletTitle = view2DefaultPalletTitle;
    this.view2SeekBarContainer = view2SeekBarContainer;
    this.view3 = view3;
    this.view3DefaultPalletContainer = view3DefaultPalletContainer;
    this.view3DefaultPalletRecyclerView = view3DefaultPalletRecyclerView;
    this.view3DefaultPalletTitle = view3DefaultPalletTitle;
    this.view3SeekBarContainer = view3SeekBarContainer;
    this.view4 = view4;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which is null unless it was set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ColorPalletteViewPhonePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorPalletteViewPhonePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.color_pallette_view_phone_portrait and returns the binding
    // for its root. When attachToRoot is true, the new hierarchy is added to root; when false,
    // root only supplies layout parameters for the new root view.
    return ViewDataBinding.<ColorPalletteViewPhonePortraitBinding>inflateInternal(inflater, R.layout.color_pallette_view_phone_portrait, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not applied. The caller
   * must add the view returned by getRoot() to a container itself.
   */
  @NonNull
  public static ColorPalletteViewPhonePortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorPalletteViewPhonePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached hierarchy, matching the one-argument
    // overload.
    return ViewDataBinding.<ColorPalletteViewPhonePortraitBinding>inflateInternal(inflater, R.layout.color_pallette_view_phone_portrait, null, false, component);
  }

  /**
   * Use this for a view that already holds this layout; the view passed should be the root of a
   * color_pallette_view_phone_portrait inflation.
   */
  public static ColorPalletteViewPhonePortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorPalletteViewPhonePortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding by layout id, and the cast narrows the result to this type.
    return (ColorPalletteViewPhonePortraitBinding)bind(component, view, R.layout.color_pallette_view_phone_portrait);
  }
}
