/*
 * Wraps one inflated copy of the seekbars_picker_minimize_libs layout and exposes each required
 * child view as a typed final field, so callers never repeat view lookups. Both inflate overloads
 * end in bind. bind looks up every view by id in a fixed order and hands them to the private
 * constructor only when all are present. If any one is absent, it fails at once with a
 * NullPointerException naming the first absent resource. Instances hold nothing but these
 * references, are made only by bind, and never change after construction.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortedex.colorpickerlibs.R;
import com.dortedex.colorpickerlibs.utils.common.DoubleClickEditText;
import com.dortedex.colorpickerlibs.utils.common.DoubleTapEditTextColorPicker;

/**
 * Every public field below is final and non-null once an instance exists, because bind refuses to
 * construct one while any lookup has returned null.
 */
public final class SeekbarsPickerMinimizeLibsBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a FrameLayout because bind casts it to one; the other fields
   * were searched for beneath it, so it is never one of them.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout HSLValueContainerMinimized;

  @NonNull
  public final LinearLayout RGBValueContainerMinimized;

  @NonNull
  public final RelativeLayout btnHSBMinimized;

  @NonNull
  public final RelativeLayout btnRGBMinimized;

  @NonNull
  public final TextView btnTextHSBMinimized;

  @NonNull
  public final TextView btnTextRGBMinimized;

  @NonNull
  public final LinearLayout etHexadecimalContainerMinimized;

  /**
   * The hexadecimal field is a different type from the six tvValue fields, so changing the view
   * class in the layout for either means changing the matching field, constructor parameter and
   * typed local in bind together.
   */
  @NonNull
  public final DoubleClickEditText etHexadecimalMinimized;

  @NonNull
  public final RelativeLayout hexadecimalContainerMinimized;

  /**
   * Six seek bars, one per letter B, G, H, L, R and S; each letter also has a tvName label, a
   * tvValue field and a tvValue container field named with the same letter.
   */
  @NonNull
  public final SeekBar seekBarBMinimized;

  @NonNull
  public final SeekBar seekBarGMinimized;

  @NonNull
  public final SeekBar seekBarHMinimized;

  @NonNull
  public final SeekBar seekBarLMinimized;

  @NonNull
  public final SeekBar seekBarRMinimized;

  @NonNull
  public final SeekBar seekBarSMinimized;

  @NonNull
  public final TextView tvNameBMinimized;

  @NonNull
  public final TextView tvNameGMinimized;

  @NonNull
  public final TextView tvNameHMinimized;

  @NonNull
  public final TextView tvNameLMinimized;

  @NonNull
  public final TextView tvNameRMinimized;

  @NonNull
  public final TextView tvNameSMinimized;

  @NonNull
  public final LinearLayout tvValueBContainerMinimized;

  @NonNull
  public final DoubleTapEditTextColorPicker tvValueBMinimized;

  @NonNull
  public final LinearLayout tvValueGContainerMinimized;

  @NonNull
  public final DoubleTapEditTextColorPicker tvValueGMinimized;

  @NonNull
  public final LinearLayout tvValueHContainerMinimized;

  @NonNull
  public final DoubleTapEditTextColorPicker tvValueHMinimized;

  @NonNull
  public final LinearLayout tvValueLContainerMinimized;

  @NonNull
  public final DoubleTapEditTextColorPicker tvValueLMinimized;

  @NonNull
  public final LinearLayout tvValueRContainerMinimized;

  @NonNull
  public final DoubleTapEditTextColorPicker tvValueRMinimized;

  @NonNull
  public final LinearLayout tvValueSContainerMinimized;

  @NonNull
  public final DoubleTapEditTextColorPicker tvValueSMinimized;

  @NonNull
  public final CardView view3BtnContainerMinimized;

  @NonNull
  public final LinearLayout view3ContainerMinimized;

  @NonNull
  public final FrameLayout view3Minimized;

  /**
   * Private so that bind is the only way in; the parameters follow the field order one to one, so
   * adding or removing a field means changing this signature and the call in bind together.
   */
  private SeekbarsPickerMinimizeLibsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout HSLValueContainerMinimized,
      @NonNull LinearLayout RGBValueContainerMinimized, @NonNull RelativeLayout btnHSBMinimized,
      @NonNull RelativeLayout btnRGBMinimized, @NonNull TextView btnTextHSBMinimized,
      @NonNull TextView btnTextRGBMinimized,
      @NonNull LinearLayout etHexadecimalContainerMinimized,
      @NonNull DoubleClickEditText etHexadecimalMinimized,
      @NonNull RelativeLayout hexadecimalContainerMinimized, @NonNull SeekBar seekBarBMinimized,
      @NonNull SeekBar seekBarGMinimized, @NonNull SeekBar seekBarHMinimized,
      @NonNull SeekBar seekBarLMinimized, @NonNull SeekBar seekBarRMinimized,
      @NonNull SeekBar seekBarSMinimized, @NonNull TextView tvNameBMinimized,
      @NonNull TextView tvNameGMinimized, @NonNull TextView tvNameHMinimized,
      @NonNull TextView tvNameLMinimized, @NonNull TextView tvNameRMinimized,
      @NonNull TextView tvNameSMinimized, @NonNull LinearLayout tvValueBContainerMinimized,
      @NonNull DoubleTapEditTextColorPicker tvValueBMinimized,
      @NonNull LinearLayout tvValueGContainerMinimized,
      @NonNull DoubleTapEditTextColorPicker tvValueGMinimized,
      @NonNull LinearLayout tvValueHContainerMinimized,
      @NonNull DoubleTapEditTextColorPicker tvValueHMinimized,
      @NonNull LinearLayout tvValueLContainerMinimized,
      @NonNull DoubleTapEditTextColorPicker tvValueLMinimized,
      @NonNull LinearLayout tvValueRContainerMinimized,
      @NonNull DoubleTapEditTextColorPicker tvValueRMinimized,
      @NonNull LinearLayout tvValueSContainerMinimized,
      @NonNull DoubleTapEditTextColorPicker tvValueSMinimized,
      @NonNull CardView view3BtnContainerMinimized, @NonNull LinearLayout view3ContainerMinimized,
      @NonNull FrameLayout view3Minimized) {
    // Kept so getRoot can return it; it is private and getRoot is its only reader here.
    this.rootView = rootView;
    this.HSLValueContainerMinimized = HSLValueContainerMinimized;
    this.RGBValueContainerMinimized = RGBValueContainerMinimized;
    this.btnHSBMinimized = btnHSBMinimized;
    this.btnRGBMinimized = btnRGBMinimized;
    this.btnTextHSBMinimized = btnTextHSBMinimized;
    this.btnTextRGBMinimized = btnTextRGBMinimized;
    this.etHexadecimalContainerMinimized = etHexadecimalContainerMinimized;
    this.etHexadecimalMinimized = etHexadecimalMinimized;
    this.hexadecimalContainerMinimized = hexadecimalContainerMinimized;
    this.seekBarBMinimized = seekBarBMinimized;
    this.seekBarGMinimized = seekBarGMinimized;
    this.seekBarHMinimized = seekBarHMinimized;
    this.seekBarLMinimized = seekBarLMinimized;
    this.seekBarRMinimized = seekBarRMinimized;
    this.seekBarSMinimized = seekBarSMinimized;
    this.tvNameBMinimized = tvNameBMinimized;
    this.tvNameGMinimized = tvNameGMinimized;
    this.tvNameHMinimized = tvNameHMinimized;
    this.tvNameLMinimized = tvNameLMinimized;
    this.tvNameRMinimized = tvNameRMinimized;
    this.tvNameSMinimized = tvNameSMinimized;
    this.tvValueBContainerMinimized = tvValueBContainerMinimized;
    this.tvValueBMinimized = tvValueBMinimized;
    this.tvValueGContainerMinimized = tvValueGContainerMinimized;
    this.tvValueGMinimized = tvValueGMinimized;
    this.tvValueHContainerMinimized = tvValueHContainerMinimized;
    this.tvValueHMinimized = tvValueHMinimized;
    this.tvValueLContainerMinimized = tvValueLContainerMinimized;
    this.tvValueLMinimized = tvValueLMinimized;
    this.tvValueRContainerMinimized = tvValueRContainerMinimized;
    this.tvValueRMinimized = tvValueRMinimized;
    this.tvValueSContainerMinimized = tvValueSContainerMinimized;
    this.tvValueSMinimized = tvValueSMinimized;
    this.view3BtnContainerMinimized = view3BtnContainerMinimized;
    this.view3ContainerMinimized = view3ContainerMinimized;
    this.view3Minimized = view3Minimized;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout on every call, and the covariant return type lets callers use
    // FrameLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static SeekbarsPickerMinimizeLibsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root element's layout parameters from the XML are not applied and the
    // view stays detached, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekbarsPickerMinimizeLibsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so parent only
    // supplies layout params here and attachment happens explicitly below; it also means bind
    // receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.seekbars_picker_minimize_libs, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is called directly; with a
    // null parent this throws a NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a lookup fails in bind, the root has already been added
    // to parent when the exception leaves this method.
    return bind(root);
  }

  /**
   * Each lookup hands rootView to ViewBindings.findChildViewById, which searches the root's child
   * subtrees but not the root itself, and returns null when rootView is not a ViewGroup. Assigning
   * to a typed local makes an id whose view has the wrong class throw ClassCastException instead
   * of yielding null.
   */
  @NonNull
  public static SeekbarsPickerMinimizeLibsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if a layout lacks both seekBarHMinimized and tvNameBMinimized, the seek bar is
    // checked first, so id still holds R.id.seekBarHMinimized when the block is left and that name
    // appears in the message.
    missingId: {
      // Each step assigns id before its lookup so that after any break id is exactly the resource
      // that was not found; assigning it after the lookup would report the previous view's id
      // instead.
      id = R.id.HSLValueContainerMinimized;
      LinearLayout HSLValueContainerMinimized = ViewBindings.findChildViewById(rootView, id);
      if (HSLValueContainerMinimized == null) {
        break missingId;
      }

      id = R.id.RGBValueContainerMinimized;
      LinearLayout RGBValueContainerMinimized = ViewBindings.findChildViewById(rootView, id);
      if (RGBValueContainerMinimized == null) {
        break missingId;
      }

      id = R.id.btnHSBMinimized;
      RelativeLayout btnHSBMinimized = ViewBindings.findChildViewById(rootView, id);
      if (btnHSBMinimized == null) {
        break missingId;
      }

      id = R.id.btnRGBMinimized;
      RelativeLayout btnRGBMinimized = ViewBindings.findChildViewById(rootView, id);
      if (btnRGBMinimized == null) {
        break missingId;
      }

      id = R.id.btnTextHSBMinimized;
      TextView btnTextHSBMinimized = ViewBindings.findChildViewById(rootView, id);
      if (btnTextHSBMinimized == null) {
        break missingId;
      }

      id = R.id.btnTextRGBMinimized;
      TextView btnTextRGBMinimized = ViewBindings.findChildViewById(rootView, id);
      if (btnTextRGBMinimized == null) {
        break missingId;
      }

      id = R.id.etHexadecimalContainerMinimized;
      LinearLayout etHexadecimalContainerMinimized = ViewBindings.findChildViewById(rootView, id);
      if (etHexadecimalContainerMinimized == null) {
        break missingId;
      }

      id = R.id.etHexadecimalMinimized;
      DoubleClickEditText etHexadecimalMinimized = ViewBindings.findChildViewById(rootView, id);
      if (etHexadecimalMinimized == null) {
        break missingId;
      }

      id = R.id.hexadecimalContainerMinimized;
      RelativeLayout hexadecimalContainerMinimized = ViewBindings.findChildViewById(rootView, id);
      if (hexadecimalContainerMinimized == null) {
        break missingId;
      }

      id = R.id.seekBarBMinimized;
      SeekBar seekBarBMinimized = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBMinimized == null) {
        break missingId;
      }

      id = R.id.seekBarGMinimized;
      SeekBar seekBarGMinimized = ViewBindings.findChildViewById(rootView, id);
      if (seekBarGMinimized == null) {
        break missingId;
      }

      id = R.id.seekBarHMinimized;
      SeekBar seekBarHMinimized = ViewBindings.findChildViewById(rootView, id);
      if (seekBarHMinimized == null) {
        break missingId;
      }

      id = R.id.seekBarLMinimized;
      SeekBar seekBarLMinimized = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLMinimized == null) {
        break missingId;
      }

      id = R.id.seekBarRMinimized;
      SeekBar seekBarRMinimized = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRMinimized == null) {
        break missingId;
      }

      id = R.id.seekBarSMinimized;
      SeekBar seekBarSMinimized = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSMinimized == null) {
        break missingId;
      }

      id = R.id.tvNameBMinimized;
      TextView tvNameBMinimized = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBMinimized == null) {
        break missingId;
      }

      id = R.id.tvNameGMinimized;
      TextView tvNameGMinimized = ViewBindings.findChildViewById(rootView, id);
      if (tvNameGMinimized == null) {
        break missingId;
      }

      id = R.id.tvNameHMinimized;
      TextView tvNameHMinimized = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHMinimized == null) {
        break missingId;
      }

      id = R.id.tvNameLMinimized;
      TextView tvNameLMinimized = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLMinimized == null) {
        break missingId;
      }

      id = R.id.tvNameRMinimized;
      TextView tvNameRMinimized = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRMinimized == null) {
        break missingId;
      }

      id = R.id.tvNameSMinimized;
      TextView tvNameSMinimized = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSMinimized == null) {
        break missingId;
      }

      id = R.id.tvValueBContainerMinimized;
      LinearLayout tvValueBContainerMinimized = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBContainerMinimized == null) {
        break missingId;
      }

      id = R.id.tvValueBMinimized;
      DoubleTapEditTextColorPicker tvValueBMinimized = ViewBindings.findChildViewById(rootView, id);
      if (tvValueBMinimized == null) {
        break missingId;
      }

      id = R.id.tvValueGContainerMinimized;
      LinearLayout tvValueGContainerMinimized = ViewBindings.findChildViewById(rootView, id);
      if (tvValueGContainerMinimized == null) {
        break missingId;
      }

      id = R.id.tvValueGMinimized;
      DoubleTapEditTextColorPicker tvValueGMinimized = ViewBindings.findChildViewById(rootView, id);
      if (tvValueGMinimized == null) {
        break missingId;
      }

      id = R.id.tvValueHContainerMinimized;
      LinearLayout tvValueHContainerMinimized = ViewBindings.findChildViewById(rootView, id);
      if (tvValueHContainerMinimized == null) {
        break missingId;
      }

      id = R.id.tvValueHMinimized;
      DoubleTapEditTextColorPicker tvValueHMinimized = ViewBindings.findChildViewById(rootView, id);
      if (tvValueHMinimized == null) {
        break missingId;
      }

      id = R.id.tvValueLContainerMinimized;
      LinearLayout tvValueLContainerMinimized = ViewBindings.findChildViewById(rootView, id);
      if (tvValueLContainerMinimized == null) {
        break missingId;
      }

      id = R.id.tvValueLMinimized;
      DoubleTapEditTextColorPicker tvValueLMinimized = ViewBindings.findChildViewById(rootView, id);
      if (tvValueLMinimized == null) {
        break missingId;
      }

      id = R.id.tvValueRContainerMinimized;
      LinearLayout tvValueRContainerMinimized = ViewBindings.findChildViewById(rootView, id);
      if (tvValueRContainerMinimized == null) {
        break missingId;
      }

      id = R.id.tvValueRMinimized;
      DoubleTapEditTextColorPicker tvValueRMinimized = ViewBindings.findChildViewById(rootView, id);
      if (tvValueRMinimized == null) {
        break missingId;
      }

      id = R.id.tvValueSContainerMinimized;
      LinearLayout tvValueSContainerMinimized = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSContainerMinimized == null) {
        break missingId;
      }

      id = R.id.tvValueSMinimized;
      DoubleTapEditTextColorPicker tvValueSMinimized = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSMinimized == null) {
        break missingId;
      }

      id = R.id.view3BtnContainerMinimized;
      CardView view3BtnContainerMinimized = ViewBindings.findChildViewById(rootView, id);
      if (view3BtnContainerMinimized == null) {
        break missingId;
      }

      id = R.id.view3ContainerMinimized;
      LinearLayout view3ContainerMinimized = ViewBindings.findChildViewById(rootView, id);
      if (view3ContainerMinimized == null) {
        break missingId;
      }

      id = R.id.view3Minimized;
      FrameLayout view3Minimized = ViewBindings.findChildViewById(rootView, id);
      if (view3Minimized == null) {
        break missingId;
      }

      // Reached only after all thirty-six lookups succeed; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new SeekbarsPickerMinimizeLibsBinding((FrameLayout) rootView,
          HSLValueContainerMinimized, RGBValueContainerMinimized, btnHSBMinimized,
          btnRGBMinimized, btnTextHSBMinimized, btnTextRGBMinimized,
          etHexadecimalContainerMinimized, etHexadecimalMinimized, hexadecimalContainerMinimized,
          seekBarBMinimized, seekBarGMinimized, seekBarHMinimized, seekBarLMinimized,
          seekBarRMinimized, seekBarSMinimized, tvNameBMinimized, tvNameGMinimized,
          tvNameHMinimized, tvNameLMinimized, tvNameRMinimized, tvNameSMinimized,
          tvValueBContainerMinimized, tvValueBMinimized, tvValueGContainerMinimized,
          tvValueGMinimized, tvValueHContainerMinimized, tvValueHMinimized,
          tvValueLContainerMinimized, tvValueLMinimized, tvValueRContainerMinimized,
          tvValueRMinimized, tvValueSContainerMinimized, tvValueSMinimized,
          view3BtnContainerMinimized, view3ContainerMinimized, view3Minimized);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here means a required view is absent from the inflated layout, not
    // that an argument was null; its message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
