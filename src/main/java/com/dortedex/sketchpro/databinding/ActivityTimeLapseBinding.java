/*
 * Holds typed references to the views of activity_time_lapse and offers static factories that
 * build the binding, either by inflating the layout or by binding an existing view tree. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_time_lapse, and
 * both bind overloads end in ViewDataBinding.bind with the same layout id. The overloads that take
 * no component supply DataBindingUtil.getDefaultComponent(). The constructor only stores the views
 * it is handed, so which view lands in which field is decided by the subclass that calls it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of activity_time_lapse: the video, its play button and time, the back and reset
 * buttons, the two share cards and the export toast.
 */
public abstract class ActivityTimeLapseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final RelativeLayout btnReset;

  @NonNull
  public final MaterialCardView cv30Seconds;

  @NonNull
  public final MaterialCardView cvFullLength;

  @NonNull
  public final MaterialCardView cvToastDone;

  @NonNull
  public final ImageView playPauseIcon;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToastDone;

  @NonNull
  public final VideoView vvTimeLapse;

  /**
   * Takes the views in the order the subclass casts them from its slot array; the base constructor
   * records the root and the local field count before the fields are set.
   */
  protected ActivityTimeLapseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnBack, RelativeLayout btnReset, MaterialCardView cv30Seconds,
      MaterialCardView cvFullLength, MaterialCardView cvToastDone, ImageView playPauseIcon,
      TextView tvTime, TextView tvToastDone, VideoView vvTimeLapse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnReset = btnReset;
    this.cv30Seconds = cv30Seconds;
    this.cvFullLength = cvFullLength;
    this.cvToastDone = cvToastDone;
    this.playPauseIcon = playPauseIcon;
    this.tvTime = tvTime;
    this.tvToastDone = tvToastDone;
    this.vvTimeLapse = vvTimeLapse;
  }

  @NonNull
  public static ActivityTimeLapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, the same one the one-argument inflate uses, and leaves root
    // and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeLapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTimeLapseBinding>inflateInternal(inflater, R.layout.activity_time_lapse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimeLapseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeLapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent until
    // the caller attaches it.
    return ViewDataBinding.<ActivityTimeLapseBinding>inflateInternal(inflater, R.layout.activity_time_lapse, null, false, component);
  }

  public static ActivityTimeLapseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimeLapseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for R.layout.activity_time_lapse on this view to this
    // type.
    return (ActivityTimeLapseBinding)bind(component, view, R.layout.activity_time_lapse);
  }
}
