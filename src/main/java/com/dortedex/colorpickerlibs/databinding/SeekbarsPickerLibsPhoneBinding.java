/*
 * Binds the views of the seekbars_picker_libs_phone layout to typed fields, so callers reach each
 * container, seek bar, name label, value editor and hex editor directly instead of looking them
 * up. inflate builds the view tree from the layout resource and hands its root to bind. bind looks
 * up each required child by id in a fixed order and throws as soon as one is absent. Only when all
 * lookups succeed does it call the private constructor, which stores the references once in final
 * fields. The root must be a FrameLayout, since bind casts it before constructing the binding.
 */
package com.dortedex.colorpickerlibs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.google.android.material.card.MaterialCardView;

/**
 * Holds view references only: nothing here sets listeners, text or progress, so any wiring between
 * a seek bar, its value editor and the hex editor has to be done by the code that owns the
 * binding.
 */
public final class SeekbarsPickerLibsPhoneBinding implements ViewBinding {
  /**
   * Kept private, unlike the child fields, so the root is reached through getRoot; it is the same
   * view that was passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each of the suffixes B, G, H, L, R and S gets the same five views: a ConstraintLayout value
   * container, a SeekBar, a name TextView, a DoubleTapEditTextColorPicker value editor and the
   * MaterialCardView around that editor.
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
   * Uses DoubleClickEditText, a different class from the DoubleTapEditTextColorPicker used by the
   * per-suffix value editors, so code that handles both kinds of editor cannot treat them as one
   * type.
   */
  @NonNull
  public final DoubleClickEditText etHexadecimal;

  @NonNull
  public final ConstraintLayout hexContainer;

  @NonNull
  public final MaterialCardView hexValueContainer;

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

  @NonNull
  public final ConstraintLayout view3;

  @NonNull
  public final ConstraintLayout view3SeekBarContainer;

  private SeekbarsPickerLibsPhoneBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout BValueContainer, @NonNull ConstraintLayout GValueContainer,
      @NonNull ConstraintLayout HValueContainer, @NonNull ConstraintLayout LValueContainer,
      @NonNull ConstraintLayout RValueContainer, @NonNull ConstraintLayout SValueContainer,
      @NonNull DoubleClickEditText etHexadecimal, @NonNull ConstraintLayout hexContainer,
      @NonNull MaterialCardView hexValueContainer, @NonNull SeekBar seekBarB,
      @NonNull SeekBar seekBarG, @NonNull SeekBar seekBarH, @NonNull SeekBar seekBarL,
      @NonNull SeekBar seekBarR, @NonNull SeekBar seekBarS, @NonNull TextView tvNameB,
      @NonNull TextView tvNameG, @NonNull TextView tvNameH, @NonNull TextView tvNameL,
      @NonNull TextView tvNameR, @NonNull TextView tvNameS,
      @NonNull DoubleTapEditTextColorPicker tvValueB, @NonNull MaterialCardView tvValueBContainer,
      @NonNull DoubleTapEditTextColorPicker tvValueG, @NonNull MaterialCardView tvValueGContainer,
      @NonNull DoubleTapEditTextColorPicker tvValueH, @NonNull MaterialCardView tvValueHContainer,
      @NonNull DoubleTapEditTextColorPicker tvValueL, @NonNull MaterialCardView tvValueLContainer,
      @NonNull DoubleTapEditTextColorPicker tvValueR, @NonNull MaterialCardView tvValueRContainer,
      @NonNull DoubleTapEditTextColorPicker tvValueS, @NonNull MaterialCardView tvValueSContainer,
      @NonNull ConstraintLayout view3, @NonNull ConstraintLayout view3SeekBarContainer) {
    this.rootView = rootView;
    this.BValueContainer = BValueContainer;
    this.GValueContainer = GValueContainer;
    this.HValueContainer = HValueContainer;
    this.LValueContainer = LValueContainer;
    this.RValueContainer = RValueContainer;
    this.SValueContainer = SValueContainer;
    this.etHexadecimal = etHexadecimal;
    this.hexContainer = hexContainer;
    this.hexValueContainer = hexValueContainer;
    this.seekBarB = seekBarB;
    this.seekBarG = seekBarG;
    this.seekBarH = seekBarH;
    this.seekBarL = seekBarL;
    this.seekBarR = seekBarR;
    this.seekBarS = seekBarS;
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
    this.view3 = view3;
    this.view3SeekBarContainer = view3SeekBarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view given to bind, not a fresh lookup, so it stays valid only as long as that
    // view tree is in use.
    return rootView;
  }

  @NonNull
  public static SeekbarsPickerLibsPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root is therefore returned detached, and because
    // LayoutInflater has no parent here, the layout params declared on the layout's root element
    // are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekbarsPickerLibsPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. This makes the
    // inflater return the layout root itself rather than the parent, which bind needs. Attaching
    // is then done by hand on the next lines.
    View root = inflater.inflate(R.layout.seekbars_picker_libs_phone, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent here throws
      // NullPointerException before any binding exists.
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as any caller-supplied view, so a
    // layout missing one id fails here rather than later at first use.
    return bind(root);
  }

  /**
   * Can also be used on a tree that was inflated elsewhere, such as an included layout, as long as
   * it has the same ids and a FrameLayout root.
   */
  @NonNull
  public static SeekbarsPickerLibsPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step writes its id into id before searching. A break therefore leaves id holding
    // exactly the view that failed, and falling out of the block is the only route to the throw
    // below.
    missingId: {
      id = R.id.BValueContainer;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches. The generic result is cast to the declared type on assignment, so a view of
      // the wrong class throws ClassCastException rather than counting as missing.
      ConstraintLayout BValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (BValueContainer == null) {
        break missingId;
      }

      id = R.id.GValueContainer;
      ConstraintLayout GValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (GValueContainer == null) {
        break missingId;
      }

      id = R.id.HValueContainer;
      ConstraintLayout HValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (HValueContainer == null) {
        break missingId;
      }

      id = R.id.LValueContainer;
      ConstraintLayout LValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (LValueContainer == null) {
        break missingId;
      }

      id = R.id.RValueContainer;
      ConstraintLayout RValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (RValueContainer == null) {
        break missingId;
      }

      id = R.id.SValueContainer;
      ConstraintLayout SValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (SValueContainer == null) {
        break missingId;
      }

      id = R.id.etHexadecimal;
      // Lookups stop at the first failure. For example, if seekBarG is absent, the check after
      // this one still passes, but the seekBarG check breaks out and the later ids from seekBarH
      // onward are never searched.
      DoubleClickEditText etHexadecimal = ViewBindings.findChildViewById(rootView, id);
      if (etHexadecimal == null) {
        break missingId;
      }

      id = R.id.hexContainer;
      ConstraintLayout hexContainer = ViewBindings.findChildViewById(rootView, id);
      if (hexContainer == null) {
        break missingId;
      }

      id = R.id.hexValueContainer;
      MaterialCardView hexValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (hexValueContainer == null) {
        break missingId;
      }

      id = R.id.seekBarB;
      SeekBar seekBarB = ViewBindings.findChildViewById(rootView, id);
      if (seekBarB == null) {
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
      MaterialCardView tvValueBContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBContainer == null) {
        break missingId;
      }

      id = R.id.tvValueG;
      DoubleTapEditTextColorPicker tvValueG = ViewBindings.findChildViewById(rootView, id);
      if (tvValueG == null) {
        break missingId;
      }

      id = R.id.tvValueGContainer;
      MaterialCardView tvValueGContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvValueGContainer == null) {
        break missingId;
      }

      id = R.id.tvValueH;
      DoubleTapEditTextColorPicker tvValueH = ViewBindings.findChildViewById(rootView, id);
      if (tvValueH == null) {
        break missingId;
      }

      id = R.id.tvValueHContainer;
      MaterialCardView tvValueHContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvValueHContainer == null) {
        break missingId;
      }

      id = R.id.tvValueL;
      DoubleTapEditTextColorPicker tvValueL = ViewBindings.findChildViewById(rootView, id);
      if (tvValueL == null) {
        break missingId;
      }

      id = R.id.tvValueLContainer;
      MaterialCardView tvValueLContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvValueLContainer == null) {
        break missingId;
      }

      id = R.id.tvValueR;
      DoubleTapEditTextColorPicker tvValueR = ViewBindings.findChildViewById(rootView, id);
      if (tvValueR == null) {
        break missingId;
      }

      id = R.id.tvValueRContainer;
      MaterialCardView tvValueRContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvValueRContainer == null) {
        break missingId;
      }

      id = R.id.tvValueS;
      DoubleTapEditTextColorPicker tvValueS = ViewBindings.findChildViewById(rootView, id);
      if (tvValueS == null) {
        break missingId;
      }

      id = R.id.tvValueSContainer;
      MaterialCardView tvValueSContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSContainer == null) {
        break missingId;
      }

      id = R.id.view3;
      ConstraintLayout view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view3SeekBarContainer;
      ConstraintLayout view3SeekBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (view3SeekBarContainer == null) {
        break missingId;
      }

      // The cast runs only after all children have been found, so a root that is not a FrameLayout
      // throws ClassCastException even when every id is present.
      return new SeekbarsPickerLibsPhoneBinding((FrameLayout) rootView, BValueContainer,
          GValueContainer, HValueContainer, LValueContainer, RValueContainer, SValueContainer,
          etHexadecimal, hexContainer, hexValueContainer, seekBarB, seekBarG, seekBarH, seekBarL,
          seekBarR, seekBarS, tvNameB, tvNameG, tvNameH, tvNameL, tvNameR, tvNameS, tvValueB,
          tvValueBContainer, tvValueG, tvValueGContainer, tvValueH, tvValueHContainer, tvValueL,
          tvValueLContainer, tvValueR, tvValueRContainer, tvValueS, tvValueSContainer, view3,
          view3SeekBarContainer);
    }
    // Turns the numeric id left by the failed step into its resource name, so the message names
    // the missing view rather than a raw number. getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as NullPointerException. A caller catching only ClassCastException or
    // resource exceptions will not see this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
