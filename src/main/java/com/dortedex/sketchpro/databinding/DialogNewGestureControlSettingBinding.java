/*
 * Holds the views of the dialog_new_gesture_control_setting layout as final typed fields and gives
 * static ways to get an instance, either by inflating that layout or by binding a view already
 * inflated from it. Every entry point ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The data binding library then builds a concrete
 * subclass such as DialogNewGestureControlSettingBindingImpl, which fills the fields through the
 * protected constructor. The fields are set once there and never reassigned, so a caller can keep
 * the binding and read views from it without further lookups.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;

public abstract class DialogNewGestureControlSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout assistedDrawing;

  @NonNull
  public final TextView assistedDrawingText;

  @NonNull
  public final CardView cardViewWidthSeekBar;

  @NonNull
  public final RelativeLayout clearLayer;

  @NonNull
  public final TextView clearLayerText;

  /**
   * Despite sharing a name with a CardView field of DialogNewRateTabBinding, this one is a
   * FrameLayout, and the Impl fills it from slot 0, the layout's root.
   */
  @NonNull
  public final FrameLayout dialogContainer;

  @NonNull
  public final RelativeLayout erase;

  @NonNull
  public final TextView eraseText;

  @NonNull
  public final RelativeLayout eyeDropper;

  @NonNull
  public final TextView eyeDropperText;

  @NonNull
  public final RelativeLayout general;

  @NonNull
  public final TextView generalText;

  @NonNull
  public final ImageView gestureControlCloseButton;

  @NonNull
  public final LinearLayout llGestureControl;

  @NonNull
  public final LinearLayout llMainGestureView;

  @NonNull
  public final FrameLayout newDialogGestureControlSettings;

  @NonNull
  public final RecyclerView newSettingGestureControlRecycler;

  @NonNull
  public final RelativeLayout quickShape;

  @NonNull
  public final TextView quickShapeText;

  @NonNull
  public final RelativeLayout recyclerViewRelative;

  @NonNull
  public final LinearLayout restoreDefault;

  @NonNull
  public final RelativeLayout smudgeInSettings;

  @NonNull
  public final TextView smudgeInSettingsText;

  /**
   * Takes the views in alphabetical order of field name, not in layout order, so each argument
   * must sit at the position of its field. Placing two views of one type in swapped positions,
   * such as two TextViews, still compiles but binds the wrong view. _localFieldCount is passed
   * through to size the base class's tracking of observed fields.
   */
  protected DialogNewGestureControlSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout assistedDrawing, TextView assistedDrawingText,
      CardView cardViewWidthSeekBar, RelativeLayout clearLayer, TextView clearLayerText,
      FrameLayout dialogContainer, RelativeLayout erase, TextView eraseText,
      RelativeLayout eyeDropper, TextView eyeDropperText, RelativeLayout general,
      TextView generalText, ImageView gestureControlCloseButton, LinearLayout llGestureControl,
      LinearLayout llMainGestureView, FrameLayout newDialogGestureControlSettings,
      RecyclerView newSettingGestureControlRecycler, RelativeLayout quickShape,
      TextView quickShapeText, RelativeLayout recyclerViewRelative, LinearLayout restoreDefault,
      RelativeLayout smudgeInSettings, TextView smudgeInSettingsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistedDrawing = assistedDrawing;
    this.assistedDrawingText = assistedDrawingText;
    this.cardViewWidthSeekBar = cardViewWidthSeekBar;
    this.clearLayer = clearLayer;
    this.clearLayerText = clearLayerText;
    this.dialogContainer = dialogContainer;
    this.erase = erase;
    this.eraseText = eraseText;
    this.eyeDropper = eyeDropper;
    this.eyeDropperText = eyeDropperText;
    this.general = general;
    this.generalText = generalText;
    this.gestureControlCloseButton = gestureControlCloseButton;
    this.llGestureControl = llGestureControl;
    this.llMainGestureView = llMainGestureView;
    this.newDialogGestureControlSettings = newDialogGestureControlSettings;
    this.newSettingGestureControlRecycler = newSettingGestureControlRecycler;
    this.quickShape = quickShape;
    this.quickShapeText = quickShapeText;
    this.recyclerViewRelative = recyclerViewRelative;
    this.restoreDefault = restoreDefault;
    this.smudgeInSettings = smudgeInSettings;
    this.smudgeInSettingsText = smudgeInSettingsText;
  }

  /**
   * Passes the default component from DataBindingUtil; when attachToRoot is false, root only lends
   * layout parameters and the inflated view is returned unattached.
   */
  @NonNull
  public static DialogNewGestureControlSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component; inflateInternal inflates the layout and creates
   * its binding, and the explicit type argument types the result.
   */
  @NonNull
  @Deprecated
  public static DialogNewGestureControlSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewGestureControlSettingBinding>inflateInternal(inflater, R.layout.dialog_new_gesture_control_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root carries no container
   * layout parameters until the caller adds it somewhere.
   */
  @NonNull
  public static DialogNewGestureControlSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewGestureControlSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewGestureControlSettingBinding>inflateInternal(inflater, R.layout.dialog_new_gesture_control_setting, null, false, component);
  }

  /**
   * For a view already inflated from this layout, builds its binding with the default component.
   */
  public static DialogNewGestureControlSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewGestureControlSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id names which binding to build, and the base result is cast down to this class.
    return (DialogNewGestureControlSettingBinding)bind(component, view, R.layout.dialog_new_gesture_control_setting);
  }
}
