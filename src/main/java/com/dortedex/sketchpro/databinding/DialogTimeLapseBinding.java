/*
 * Exposes the twelve named views of the dialog_time_lapse layout: back and reset buttons with
 * their icons, a top CardView, a toolbar text and a title, two option cards labelled for 30
 * seconds and full length, and a VideoView. Callers obtain a binding through the static inflate or
 * bind methods. The short overloads substitute DataBindingUtil's default component and forward to
 * overloads that give R.layout.dialog_time_lapse to ViewDataBinding. The returned binding is a
 * DialogTimeLapseBindingImpl, whose constructor casts each mapped view into the protected
 * constructor here, so every field is fixed and non-null once an instance exists.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;
import com.google.android.material.card.MaterialCardView;

public abstract class DialogTimeLapseBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final RelativeLayout btnReset;

  @NonNull
  public final MaterialCardView cv30Seconds;

  @NonNull
  public final MaterialCardView cvFullLength;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imReset;

  /**
   * Typed as the AndroidX CardView, while the two option cards are MaterialCardView, so different
   * card APIs apply to them.
   */
  @NonNull
  public final CardView topToolContainerSketchPro;

  @NonNull
  public final TextView tv30Seconds;

  @NonNull
  public final TextView tvEditToolBar;

  @NonNull
  public final TextView tvFullLength;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only a reference: nothing in this binding sets a video source or starts playback.
   */
  @NonNull
  public final VideoView vvTimeLapse;

  /**
   * The twelve views arrive in alphabetical parameter order, not slot order; for example, the
   * subclass passes slot 1 as the seventh argument, topToolContainerSketchPro.
   */
  protected DialogTimeLapseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnBack, RelativeLayout btnReset, MaterialCardView cv30Seconds,
      MaterialCardView cvFullLength, ImageView imBack, ImageView imReset,
      CardView topToolContainerSketchPro, TextView tv30Seconds, TextView tvEditToolBar,
      TextView tvFullLength, TextView tvTitle, VideoView vvTimeLapse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnReset = btnReset;
    this.cv30Seconds = cv30Seconds;
    this.cvFullLength = cvFullLength;
    this.imBack = imBack;
    this.imReset = imReset;
    this.topToolContainerSketchPro = topToolContainerSketchPro;
    this.tv30Seconds = tv30Seconds;
    this.tvEditToolBar = tvEditToolBar;
    this.tvFullLength = tvFullLength;
    this.tvTitle = tvTitle;
    this.vvTimeLapse = vvTimeLapse;
  }

  /**
   * With a null root, the layout's root params are ignored; with attachToRoot true, the inflated
   * view is also added to root.
   */
  @NonNull
  public static DialogTimeLapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.XXX, root, attachToRoot,
   *             component)
   */
  @NonNull
  @Deprecated
  public static DialogTimeLapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id through DataBindingUtil and returns the binding with
    // its views already assigned.
    return ViewDataBinding.<DialogTimeLapseBinding>inflateInternal(inflater, R.layout.dialog_time_lapse, root, attachToRoot, component);
  }

  /**
   * Inflating without a parent is equivalent to calling the four-argument inflate with null and
   * false.
   */
  @NonNull
  public static DialogTimeLapseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeLapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTimeLapseBinding>inflateInternal(inflater, R.layout.dialog_time_lapse, null, false, component);
  }

  @NonNull
  public static DialogTimeLapseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static DialogTimeLapseBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view tree that already exists; the layout id selects which binding
    // the base class creates before the cast.
    return (DialogTimeLapseBinding)bind(component, view, R.layout.dialog_time_lapse);
  }
}
