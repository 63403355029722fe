/*
 * Binds the views of the seekbars_picker_libs layout to typed fields. The inflate overloads
 * inflate that layout, attach it to a parent only on request, and pass the result to bind. bind
 * looks up each required child by id in a fixed order and stops at the first one it cannot find,
 * throwing an exception that names it. When every lookup succeeds, bind hands all the views to the
 * private constructor, so each public field is assigned once from a non-null reference. getRoot
 * then exposes the layout's ConstraintLayout root to whatever hosts it.
 */
package com.dortedex.colorpickerlibs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortedex.colorpickerlibs.R;
import com.dortedex.colorpickerlibs.utils.common.DoubleClickEditText;
import com.dortedex.colorpickerlibs.utils.common.DoubleTapEditTextColorPicker;
import com.dortedex.colorpickerlibs.utils.seekbarscolorpicker.SeekbarViewMinimized;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * the fields are final, so a binding keeps pointing at the same views for its whole life.
 */
public final class SeekbarsPickerLibsBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The editor held in etHexadecimalContainer, which in turn sits inside hexadecimalContainer; all
   * three are looked up separately, so removing any one of them from the layout makes bind throw.
   */
  @NonNull
  public final DoubleClickEditText etHexadecimal;

  @NonNull
  public final LinearLayout etHexadecimalContainer;

  @NonNull
  public final RelativeLayout hexadecimalContainer;

  @NonNull
  public final FrameLayout linearColorPickerContainer;

  @NonNull
  public final LinearLayout paletteViewTopContainer;

  /**
   * Six SeekBars share this pattern, suffixed B, G, H, L, R and S. Each suffix also has a tvName
   * TextView, a tvValue editor and a tvValue container, so one suffix is spread over four fields.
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
  public final RelativeLayout seekBarsPickerMinimizeContainer;

  /**
   * A SeekbarViewMinimized found by its own id, separately from seekBarsPickerMinimizeContainer;
   * bind requires both.
   */
  @NonNull
  public final SeekbarViewMinimized seekBarsPickerMinimized;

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
   * The six tvValue fields use DoubleTapEditTextColorPicker while etHexadecimal uses
   * DoubleClickEditText, so a layout change must keep each id on a view of the matching class or
   * the lookup in bind fails with a cast error.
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

  private SeekbarsPickerLibsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DoubleClickEditText etHexadecimal, @NonNull LinearLayout etHexadecimalContainer,
      @NonNull RelativeLayout hexadecimalContainer,
      @NonNull FrameLayout linearColorPickerContainer,
      @NonNull LinearLayout paletteViewTopContainer, @NonNull SeekBar seekBarB,
      @NonNull LinearLayout seekBarContainerView3, @NonNull SeekBar seekBarG,
      @NonNull SeekBar seekBarH, @NonNull SeekBar seekBarL, @NonNull SeekBar seekBarR,
      @NonNull SeekBar seekBarS, @NonNull RelativeLayout seekBarsPickerMinimizeContainer,
      @NonNull SeekbarViewMinimized seekBarsPickerMinimized, @NonNull TextView tvNameB,
      @NonNull TextView tvNameG, @NonNull TextView tvNameH, @NonNull TextView tvNameL,
      @NonNull TextView tvNameR, @NonNull TextView tvNameS,
      @NonNull DoubleTapEditTextColorPicker tvValueB, @NonNull LinearLayout tvValueBContainer,
      @NonNull DoubleTapEditTextColorPicker tvValueG, @NonNull LinearLayout tvValueGContainer,
      @NonNull DoubleTapEditTextColorPicker tvValueH, @NonNull LinearLayout tvValueHContainer,
      @NonNull DoubleTapEditTextColorPicker tvValueL, @NonNull LinearLayout tvValueLContainer,
      @NonNull DoubleTapEditTextColorPicker tvValueR, @NonNull LinearLayout tvValueRContainer,
      @NonNull DoubleTapEditTextColorPicker tvValueS, @NonNull LinearLayout tvValueSContainer) {
    this.rootView = rootView;
    this.etHexadecimal = etHexadecimal;
    this.etHexadecimalContainer = etHexadecimalContainer;
    this.hexadecimalContainer = hexadecimalContainer;
    this.linearColorPickerContainer = linearColorPickerContainer;
    this.paletteViewTopContainer = paletteViewTopContainer;
    this.seekBarB = seekBarB;
    this.seekBarContainerView3 = seekBarContainerView3;
    this.seekBarG = seekBarG;
    this.seekBarH = seekBarH;
    this.seekBarL = seekBarL;
    this.seekBarR = seekBarR;
    this.seekBarS = seekBarS;
    this.seekBarsPickerMinimizeContainer = seekBarsPickerMinimizeContainer;
    this.seekBarsPickerMinimized = seekBarsPickerMinimized;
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
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers can use ConstraintLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated tree is returned detached and its root has no
   * parent to take layout parameters from.
   */
  @NonNull
  public static SeekbarsPickerLibsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because the parent is then
   * dereferenced to add the root.
   */
  @NonNull
  public static SeekbarsPickerLibsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachment, so it returns the layout's own root rather
    // than the parent, which is the view bind has to search. The parent is still passed so that
    // layout parameters can be built against it.
    View root = inflater.inflate(R.layout.seekbars_picker_libs, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, adds the root as the last child of the parent, and this
      // happens before bind runs its lookups.
      parent.addView(root);
    }
    // If a required child is missing, bind throws after the root may already have been added to
    // the parent above.
    return bind(root);
  }

  /**
   * Finds each child under rootView, keeping in id the id currently being looked up. Success
   * returns from inside the labeled block; any break leaves the block with id still holding the id
   * that failed, and the code after the block reports it.
   */
  @NonNull
  public static SeekbarsPickerLibsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // Any failed lookup jumps past the return to the exception, so only the first missing view is
    // reported even when several are absent. For example, with seekBarG absent, the lookups run
    // through seekBarContainerView3, then id is set to R.id.seekBarG, the lookup returns null, and
    // the message ends with id/seekBarG.
    missingId: {
      id = R.id.etHexadecimal;
      // findChildViewById is generic, so the result is cast to the declared variable type on
      // assignment; a view of another class under this id throws ClassCastException here instead
      // of the missing-view exception.
      DoubleClickEditText etHexadecimal = ViewBindings.findChildViewById(rootView, id);
      if (etHexadecimal == null) {
        break missingId;
      }

      id = R.id.etHexadecimalContainer;
      LinearLayout etHexadecimalContainer = ViewBindings.findChildViewById(rootView, id);
      if (etHexadecimalContainer == null) {
        break missingId;
      }

      id = R.id.hexadecimalContainer;
      RelativeLayout hexadecimalContainer = ViewBindings.findChildViewById(rootView, id);
      if (hexadecimalContainer == null) {
        break missingId;
      }

      id = R.id.linearColorPickerContainer;
      FrameLayout linearColorPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearColorPickerContainer == null) {
        break missingId;
      }

      id = R.id.paletteViewTopContainer;
      LinearLayout paletteViewTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (paletteViewTopContainer == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when more than one view is
      // missing; it follows the field order rather than the layout's view tree.
      id = R.id.seekBarB;
      SeekBar seekBarB = ViewBindings.findChildViewById(rootView, id);
      if (seekBarB == null) {
        break missingId;
      }

      id = R.id.seekBarContainerView3;
      LinearLayout seekBarContainerView3 = ViewBindings.findChildViewById(rootView, id);
      if (seekBarContainerView3 == null) {
        break missingId;
      }

      id = R.id.seekBarG;
      SeekBar seekBarG = ViewBindings.findChildViewById(rootView, id);
      if (seekBarG == null) {
        break missingId;
      }

      id = R.id.seekBarH;
      SeekBar seekBarH = ViewBindings.findChildViewById(rootView, id);
      if (seekBarH == null) {
        break missingId;
      }

      id = R.id.seekBarL;
      SeekBar seekBarL = ViewBindings.findChildViewById(rootView, id);
      if (seekBarL == null) {
        break missingId;
      }

      id = R.id.seekBarR;
      SeekBar seekBarR = ViewBindings.findChildViewById(rootView, id);
      if (seekBarR == null) {
        break missingId;
      }

      id = R.id.seekBarS;
      SeekBar seekBarS = ViewBindings.findChildViewById(rootView, id);
      if (seekBarS == null) {
        break missingId;
      }

      id = R.id.seekBarsPickerMinimizeContainer;
      RelativeLayout seekBarsPickerMinimizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekBarsPickerMinimizeContainer == null) {
        break missingId;
      }

      // A custom view type, so a layout that places a different class under this id fails at this
      // assignment.
      id = R.id.seekBarsPickerMinimized;
      SeekbarViewMinimized seekBarsPickerMinimized = ViewBindings.findChildViewById(rootView, id);
      if (seekBarsPickerMinimized == null) {
        break missingId;
      }

      id = R.id.tvNameB;
      TextView tvNameB = ViewBindings.findChildViewById(rootView, id);
      if (tvNameB == null) {
        break missingId;
      }

      id = R.id.tvNameG;
      TextView tvNameG = ViewBindings.findChildViewById(rootView, id);
      if (tvNameG == null) {
        break missingId;
      }

      id = R.id.tvNameH;
      TextView tvNameH = ViewBindings.findChildViewById(rootView, id);
      if (tvNameH == null) {
        break missingId;
      }

      id = R.id.tvNameL;
      TextView tvNameL = ViewBindings.findChildViewById(rootView, id);
      if (tvNameL == null) {
        break missingId;
      }

      id = R.id.tvNameR;
      TextView tvNameR = ViewBindings.findChildViewById(rootView, id);
      if (tvNameR == null) {
        break missingId;
      }

      id = R.id.tvNameS;
      TextView tvNameS = ViewBindings.findChildViewById(rootView, id);
      if (tvNameS == null) {
        break missingId;
      }

      id = R.id.tvValueB;
      DoubleTapEditTextColorPicker tvValueB = ViewBindings.findChildViewById(rootView, id);
      if (tvValueB == null) {
        break missingId;
      }

      id = R.id.tvValueBContainer;
      LinearLayout tvValueBContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBContainer == null) {
        break missingId;
      }

      id = R.id.tvValueG;
      DoubleTapEditTextColorPicker tvValueG = ViewBindings.findChildViewById(rootView, id);
      if (tvValueG == null) {
        break missingId;
      }

      id = R.id.tvValueGContainer;
      LinearLayout tvValueGContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvValueGContainer == null) {
        break missingId;
      }

      id = R.id.tvValueH;
      DoubleTapEditTextColorPicker tvValueH = ViewBindings.findChildViewById(rootView, id);
      if (tvValueH == null) {
        break missingId;
      }

      id = R.id.tvValueHContainer;
      LinearLayout tvValueHContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvValueHContainer == null) {
        break missingId;
      }

      id = R.id.tvValueL;
      DoubleTapEditTextColorPicker tvValueL = ViewBindings.findChildViewById(rootView, id);
      if (tvValueL == null) {
        break missingId;
      }

      id = R.id.tvValueLContainer;
      LinearLayout tvValueLContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvValueLContainer == null) {
        break missingId;
      }

      id = R.id.tvValueR;
      DoubleTapEditTextColorPicker tvValueR = ViewBindings.findChildViewById(rootView, id);
      if (tvValueR == null) {
        break missingId;
      }

      id = R.id.tvValueRContainer;
      LinearLayout tvValueRContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvValueRContainer == null) {
        break missingId;
      }

      id = R.id.tvValueS;
      DoubleTapEditTextColorPicker tvValueS = ViewBindings.findChildViewById(rootView, id);
      if (tvValueS == null) {
        break missingId;
      }

      // Last of the thirty-two lookups; reaching the return below means none of them came back
      // null.
      id = R.id.tvValueSContainer;
      LinearLayout tvValueSContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSContainer == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all children are found, so a root of
      // another type passes every lookup and then throws ClassCastException here.
      return new SeekbarsPickerLibsBinding((ConstraintLayout) rootView, etHexadecimal,
          etHexadecimalContainer, hexadecimalContainer, linearColorPickerContainer,
          paletteViewTopContainer, seekBarB, seekBarContainerView3, seekBarG, seekBarH, seekBarL,
          seekBarR, seekBarS, seekBarsPickerMinimizeContainer, seekBarsPickerMinimized, tvNameB,
          tvNameG, tvNameH, tvNameL, tvNameR, tvNameS, tvValueB, tvValueBContainer, tvValueG,
          tvValueGContainer, tvValueH, tvValueHContainer, tvValueL, tvValueLContainer, tvValueR,
          tvValueRContainer, tvValueS, tvValueSContainer);
    }
    // This turns the numeric id into its full name in the package:type/entry form, for example
    // "com.dortedex.colorpickerlibs:id/seekBarB", so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so callers never receive a partly
    // bound object; the message holds the full resource name instead of the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
