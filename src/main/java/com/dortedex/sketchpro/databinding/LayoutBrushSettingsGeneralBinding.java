/*
 * Holds typed references to the views of the brush settings layout, which form seven groups (head
 * size, head fall off, tail size, tall falloff distance, spacing, size, jitter), each with a
 * LinearLayout container, a title TextView, a value TextView and a SeekBar. The static inflate
 * overloads create the views from R.layout.layout_brush_settings_general through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that already exists.
 * Each overload without a component argument forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart. The abstract class only stores the references; a subclass finds the
 * views and passes them to the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public abstract class LayoutBrushSettingsGeneralBinding extends ViewDataBinding {
  /**
   * The 28 view fields are final and set once in the constructor, so a binding always points at
   * the views of the one tree it was created for.
   */
  @NonNull
  public final SeekBar headFallOfSeekBar;

  @NonNull
  public final LinearLayout headFallOfSeekBarContainer;

  @NonNull
  public final TextView headFallOfTitile;

  @NonNull
  public final TextView headFallOfValue;

  @NonNull
  public final SeekBar headSizeSeekBar;

  @NonNull
  public final LinearLayout headSizeSeekBarContainer;

  @NonNull
  public final TextView headSizeTitile;

  @NonNull
  public final TextView headSizeValue;

  @NonNull
  public final SeekBar jitterSeekBar;

  @NonNull
  public final LinearLayout jitterSeekBarContainer;

  @NonNull
  public final TextView jitterTitle;

  @NonNull
  public final TextView jitterValue;

  @NonNull
  public final SeekBar sizeSeekBar;

  @NonNull
  public final LinearLayout sizeSeekBarContainer;

  @NonNull
  public final TextView sizeTitle;

  @NonNull
  public final TextView sizeValue;

  @NonNull
  public final SeekBar spacingSeekBar;

  @NonNull
  public final LinearLayout spacingSeekBarContainer;

  @NonNull
  public final TextView spacingTitle;

  @NonNull
  public final TextView spacingValue;

  @NonNull
  public final SeekBar tailSizeSeekBar;

  @NonNull
  public final LinearLayout tailSizeSeekBarContainer;

  @NonNull
  public final TextView tailSizeTitle;

  @NonNull
  public final TextView tailSizeValue;

  @NonNull
  public final SeekBar tallFalloffDistanceSeekBar;

  @NonNull
  public final LinearLayout tallFalloffDistanceSeekBarContainer;

  @NonNull
  public final TextView tallFalloffDistanceSizeValue;

  @NonNull
  public final TextView tallFalloffDistanceTitle;

  /**
   * Views must be passed in this exact parameter order; in every group the title comes before the
   * value, except the tall falloff distance group, where tallFalloffDistanceSizeValue comes before
   * tallFalloffDistanceTitle.
   */
  protected LayoutBrushSettingsGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar headFallOfSeekBar, LinearLayout headFallOfSeekBarContainer, TextView headFallOfTitile,
      TextView headFallOfValue, SeekBar headSizeSeekBar, LinearLayout headSizeSeekBarContainer,
      TextView headSizeTitile, TextView headSizeValue, SeekBar jitterSeekBar, LinearLayout jitterSeekBarContainer,
      TextView jitterTitle, TextView jitterValue, SeekBar sizeSeekBar, LinearLayout sizeSeekBarContainer,
      TextView sizeTitle, TextView sizeValue, SeekBar spacingSeekBar, LinearLayout spacingSeekBarContainer,
      TextView spacingTitle, TextView spacingValue, SeekBar tailSizeSeekBar,
      LinearLayout tailSizeSeekBarContainer, TextView tailSizeTitle, TextView tailSizeValue,
      SeekBar tallFalloffDistanceSeekBar, LinearLayout tallFalloffDistanceSeekBarContainer,
      TextView tallFalloffDistanceSizeValue, TextView tallFalloffDistanceTitle) {
    // _localFieldCount is the number of observed fields the base class tracks;
    // LayoutBrushSettingsGeneralBindingImpl passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.headFallOfSeekBar = headFallOfSeekBar;
    this.headFallOfSeekBarContainer = headFallOfSeekBarContainer;
    this.headFallOfTitile = headFallOfTitile;
    this.headFallOfValue = headFallOfValue;
    this.headSizeSeekBar = headSizeSeekBar;
    this.headSizeSeekBarContainer = headSizeSeekBarContainer;
    this.headSizeTitile = headSizeTitile;
    this.headSizeValue = headSizeValue;
    this.jitterSeekBar = jitterSeekBar;
    this.jitterSeekBarContainer = jitterSeekBarContainer;
    this.jitterTitle = jitterTitle;
    this.jitterValue = jitterValue;
    this.sizeSeekBar = sizeSeekBar;
    this.sizeSeekBarContainer = sizeSeekBarContainer;
    this.sizeTitle = sizeTitle;
    this.sizeValue = sizeValue;
    this.spacingSeekBar = spacingSeekBar;
    this.spacingSeekBarContainer = spacingSeekBarContainer;
    this.spacingTitle = spacingTitle;
    this.spacingValue = spacingValue;
    this.tailSizeSeekBar = tailSizeSeekBar;
    this.tailSizeSeekBarContainer = tailSizeSeekBarContainer;
    this.tailSizeTitle = tailSizeTitle;
    this.tailSizeValue = tailSizeValue;
    this.tallFalloffDistanceSeekBar = tallFalloffDistanceSeekBar;
    this.tallFalloffDistanceSeekBarContainer = tallFalloffDistanceSeekBarContainer;
    this.tallFalloffDistanceSizeValue = tallFalloffDistanceSizeValue;
    this.tallFalloffDistanceTitle = tallFalloffDistanceTitle;
  }

  @NonNull
  public static LayoutBrushSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBrushSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root and attached to it only when attachToRoot is true; when
    // attachToRoot is false, root still provides the layout parameters for the new root view.
    return ViewDataBinding.<LayoutBrushSettingsGeneralBinding>inflateInternal(inflater, R.layout.layout_brush_settings_general, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBrushSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBrushSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root view is returned unattached, and the
    // caller must add it to a container itself.
    return ViewDataBinding.<LayoutBrushSettingsGeneralBinding>inflateInternal(inflater, R.layout.layout_brush_settings_general, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one, using
   * the default binding component.
   */
  public static LayoutBrushSettingsGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBrushSettingsGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base class can build the binding for this layout; the result
    // is cast to this type.
    return (LayoutBrushSettingsGeneralBinding)bind(component, view, R.layout.layout_brush_settings_general);
  }
}
