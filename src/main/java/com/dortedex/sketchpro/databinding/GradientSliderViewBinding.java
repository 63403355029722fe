/*
 * Exposes the gradient slider's views as final fields and supplies static factories to inflate or
 * bind that layout. The overloads without a component fetch DataBindingUtil's default component
 * and forward to the deprecated overloads. Those call inflateInternal, or the base bind, with
 * R.layout.gradient_slider_view and cast the result to this type. A subclass sets the fields once
 * through the protected constructor.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of gradient_slider_view: the gradient bar in its rounded container and four handles
 * (start, two middle stops, end), each a card with an inner colour card.
 */
public abstract class GradientSliderViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView button1;

  @NonNull
  public final MaterialCardView button2;

  @NonNull
  public final MaterialCardView buttonEnd;

  @NonNull
  public final MaterialCardView buttonStart;

  /**
   * Typed as a plain View, unlike the other nine fields, which are all MaterialCardView.
   */
  @NonNull
  public final View gradientColorBar;

  @NonNull
  public final MaterialCardView inner1;

  @NonNull
  public final MaterialCardView inner2;

  @NonNull
  public final MaterialCardView innerEnd;

  @NonNull
  public final MaterialCardView innerStart;

  @NonNull
  public final MaterialCardView sliderRoundCornerContainer;

  /**
   * Parameters follow the field names in alphabetical order, from button1 to
   * sliderRoundCornerContainer. Nine share the type MaterialCardView, so a subclass that swaps two
   * arguments still compiles but binds the wrong view to a field.
   */
  protected GradientSliderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView button1, MaterialCardView button2, MaterialCardView buttonEnd,
      MaterialCardView buttonStart, View gradientColorBar, MaterialCardView inner1,
      MaterialCardView inner2, MaterialCardView innerEnd, MaterialCardView innerStart,
      MaterialCardView sliderRoundCornerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.buttonEnd = buttonEnd;
    this.buttonStart = buttonStart;
    this.gradientColorBar = gradientColorBar;
    this.inner1 = inner1;
    this.inner2 = inner2;
    this.innerEnd = innerEnd;
    this.innerStart = innerStart;
    this.sliderRoundCornerContainer = sliderRoundCornerContainer;
  }

  @NonNull
  public static GradientSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated slider is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GradientSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for its root, cast here to
    // GradientSliderViewBinding.
    return ViewDataBinding.<GradientSliderViewBinding>inflateInternal(inflater, R.layout.gradient_slider_view, root, attachToRoot, component);
  }

  @NonNull
  public static GradientSliderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the slider's root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GradientSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<GradientSliderViewBinding>inflateInternal(inflater, R.layout.gradient_slider_view, null, false, component);
  }

  public static GradientSliderViewBinding bind(@NonNull View view) {
    // For a view that is already inflated, for example one placed directly in another layout,
    // rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GradientSliderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of gradient_slider_view; the layout id tells the library
    // which binding to build.
    return (GradientSliderViewBinding)bind(component, view, R.layout.gradient_slider_view);
  }
}
