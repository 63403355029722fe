/*
 * Declares typed handles for the eleven views of layout dialog_new_gesture_control_recycler_phone,
 * plus the static ways to obtain a binding for it. The inflate overloads build the view through
 * ViewDataBinding.inflateInternal, and bind wraps a view that has already been inflated. The
 * non-deprecated overloads only add DataBindingUtil.getDefaultComponent() and delegate to their
 * deprecated counterparts. A concrete subclass supplies the view instances through the protected
 * constructor, which stores each one in a final field.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public abstract class DialogNewGestureControlRecyclerPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatToggleButton buttonRadio;

  @NonNull
  public final TextView descriptionInGesture;

  @NonNull
  public final LinearLayout layoutCustomCanvasRecyclerView;

  @NonNull
  public final CardView layoutCustomCanvasRecyclerViewCard;

  @NonNull
  public final LinearLayout linearLayoutSeekBar;

  @NonNull
  public final RelativeLayout normalOption;

  @NonNull
  public final LinearLayout resetToDefault;

  @NonNull
  public final SeekBar seekBarGestureControl;

  @NonNull
  public final TextView topicInGesture;

  @NonNull
  public final TextView topicInGestureR;

  @NonNull
  public final TextView valueOfSeekBar;

  /**
   * Each view is assigned once to its final field; the subclass in this document passes 0 for
   * _localFieldCount and takes the views from its bindings array.
   */
  protected DialogNewGestureControlRecyclerPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatToggleButton buttonRadio, TextView descriptionInGesture,
      LinearLayout layoutCustomCanvasRecyclerView, CardView layoutCustomCanvasRecyclerViewCard,
      LinearLayout linearLayoutSeekBar, RelativeLayout normalOption, LinearLayout resetToDefault,
      SeekBar seekBarGestureControl, TextView topicInGesture, TextView topicInGestureR,
      TextView valueOfSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRadio = buttonRadio;
    this.descriptionInGesture = descriptionInGesture;
    this.layoutCustomCanvasRecyclerView = layoutCustomCanvasRecyclerView;
    this.layoutCustomCanvasRecyclerViewCard = layoutCustomCanvasRecyclerViewCard;
    this.linearLayoutSeekBar = linearLayoutSeekBar;
    this.normalOption = normalOption;
    this.resetToDefault = resetToDefault;
    this.seekBarGestureControl = seekBarGestureControl;
    this.topicInGesture = topicInGesture;
    this.topicInGestureR = topicInGestureR;
    this.valueOfSeekBar = valueOfSeekBar;
  }

  @NonNull
  public static DialogNewGestureControlRecyclerPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then performs the same inflation as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewGestureControlRecyclerPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root is still passed through to LayoutInflater for layout
    // parameters, but the new view is not added to it.
    return ViewDataBinding.<DialogNewGestureControlRecyclerPhoneBinding>inflateInternal(inflater, R.layout.dialog_new_gesture_control_recycler_phone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewGestureControlRecyclerPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the view ends up inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewGestureControlRecyclerPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view detached and without parent layout
    // parameters.
    return ViewDataBinding.<DialogNewGestureControlRecyclerPhoneBinding>inflateInternal(inflater, R.layout.dialog_new_gesture_control_recycler_phone, null, false, component);
  }

  @NonNull
  public static DialogNewGestureControlRecyclerPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewGestureControlRecyclerPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the cast narrows the
    // ViewDataBinding it returns to this type.
    return (DialogNewGestureControlRecyclerPhoneBinding)bind(component, view, R.layout.dialog_new_gesture_control_recycler_phone);
  }
}
