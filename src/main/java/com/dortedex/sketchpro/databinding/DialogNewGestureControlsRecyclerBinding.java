/*
 * Holds the views of the dialog_new_gesture_controls_recycler layout as final typed fields, among
 * them a toggle button, a SeekBar and the TextView beside it. It also offers static inflate and
 * bind entry points for that layout. All of them hand this layout's id to ViewDataBinding, and a
 * subclass such as DialogNewGestureControlsRecyclerBindingImpl assigns the fields once through the
 * protected constructor.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public abstract class DialogNewGestureControlsRecyclerBinding extends ViewDataBinding {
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
  public final SeekBar seekBarGestureControl;

  @NonNull
  public final TextView topicInGesture;

  @NonNull
  public final TextView valueOfSeekBar;

  /**
   * Parameters follow the fields' alphabetical order, and three of them are TextViews. A subclass
   * that swaps descriptionInGesture, topicInGesture and valueOfSeekBar therefore still compiles
   * but binds the wrong view.
   */
  protected DialogNewGestureControlsRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatToggleButton buttonRadio, TextView descriptionInGesture,
      LinearLayout layoutCustomCanvasRecyclerView, CardView layoutCustomCanvasRecyclerViewCard,
      LinearLayout linearLayoutSeekBar, SeekBar seekBarGestureControl, TextView topicInGesture,
      TextView valueOfSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRadio = buttonRadio;
    this.descriptionInGesture = descriptionInGesture;
    this.layoutCustomCanvasRecyclerView = layoutCustomCanvasRecyclerView;
    this.layoutCustomCanvasRecyclerViewCard = layoutCustomCanvasRecyclerViewCard;
    this.linearLayoutSeekBar = linearLayoutSeekBar;
    this.seekBarGestureControl = seekBarGestureControl;
    this.topicInGesture = topicInGesture;
    this.valueOfSeekBar = valueOfSeekBar;
  }

  /**
   * Uses DataBindingUtil's default component; root lends layout parameters, and attachToRoot
   * decides whether the view is also added to it.
   */
  @NonNull
  public static DialogNewGestureControlsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant; inflateInternal does both the inflation and the creation of the binding.
   */
  @NonNull
  @Deprecated
  public static DialogNewGestureControlsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewGestureControlsRecyclerBinding>inflateInternal(inflater, R.layout.dialog_new_gesture_controls_recycler, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view comes back detached and without container layout
   * parameters.
   */
  @NonNull
  public static DialogNewGestureControlsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewGestureControlsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewGestureControlsRecyclerBinding>inflateInternal(inflater, R.layout.dialog_new_gesture_controls_recycler, null, false, component);
  }

  /**
   * Builds the binding for a view already inflated from this layout, using the default component.
   */
  public static DialogNewGestureControlsRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewGestureControlsRecyclerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding built for this layout id being of this class.
    return (DialogNewGestureControlsRecyclerBinding)bind(component, view, R.layout.dialog_new_gesture_controls_recycler);
  }
}
