/*
 * Binding for the dialog_circular_progress layout. It exposes a close-button RelativeLayout, a
 * CardView, a LottieAnimationView, the app's CircularProgressBar and a TextView as final fields.
 * The static inflate overloads route into ViewDataBinding.inflateInternal with this layout's id,
 * and the bind overloads wrap an existing view. Because the class is abstract, each returns a
 * subclass instance.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.utils.CircularProgressBar;

public abstract class DialogCircularProgressBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final CardView loadingDone;

  @NonNull
  public final LottieAnimationView lottieDone;

  @NonNull
  public final CircularProgressBar progressCircular;

  @NonNull
  public final TextView tvText;

  /**
   * Parameters follow alphabetical field order. A subclass supplies them from the views it found
   * in the inflated tree.
   */
  protected DialogCircularProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnClose, CardView loadingDone,
      LottieAnimationView lottieDone, CircularProgressBar progressCircular, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.loadingDone = loadingDone;
    this.lottieDone = lottieDone;
    this.progressCircular = progressCircular;
    this.tvText = tvText;
  }

  @NonNull
  public static DialogCircularProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the component set through DataBindingUtil, which is
    // null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCircularProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent to attach to when attachToRoot is true; otherwise it is only a source of
    // layout parameters.
    return ViewDataBinding.<DialogCircularProgressBinding>inflateInternal(inflater, R.layout.dialog_circular_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCircularProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCircularProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent, so there are no layout parameters.
    return ViewDataBinding.<DialogCircularProgressBinding>inflateInternal(inflater, R.layout.dialog_circular_progress, null, false, component);
  }

  public static DialogCircularProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCircularProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when the view was inflated from dialog_circular_progress.
    return (DialogCircularProgressBinding)bind(component, view, R.layout.dialog_circular_progress);
  }
}
