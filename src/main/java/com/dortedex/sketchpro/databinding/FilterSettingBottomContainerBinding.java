/*
 * Holds typed references to the views of the filter_setting_bottom_container layout. The layout
 * groups seven settings (angle, brightness, hue, intensity, radius, saturation and zoom), each
 * with a LinearLayout container, a title TextView, a SeekBar and a value TextView. It also holds
 * an outer filterSettingsBottomContainer and a nested binding in
 * bottomToolContainerFilterActionBar. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id, passing
 * DataBindingUtil.getDefaultComponent() when no component is given, and bind wraps a tree that is
 * already inflated. A subclass supplies the views and the nested binding to the protected
 * constructor, which assigns each final field once.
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

public abstract class FilterSettingBottomContainerBinding extends ViewDataBinding {
  /**
   * Value text for the angle setting. The fields are in alphabetical order, so a setting's
   * container, title, seek bar and value are spread apart in this class.
   */
  @NonNull
  public final TextView angleValue;

  /**
   * A binding object rather than a view. The included layout's views are reached through its own
   * fields, and its root through its getRoot().
   */
  @NonNull
  public final BottomContainerFiltersBinding bottomToolContainerFilterActionBar;

  @NonNull
  public final TextView brightnessValue;

  /**
   * The first of the seven per-setting containers, angle through zoom.
   */
  @NonNull
  public final LinearLayout filterAngleContainer;

  @NonNull
  public final LinearLayout filterBrightnessContainer;

  @NonNull
  public final LinearLayout filterHueContainer;

  @NonNull
  public final LinearLayout filterIntensityContainer;

  @NonNull
  public final LinearLayout filterRadiusContainer;

  @NonNull
  public final LinearLayout filterSaturationContainer;

  /**
   * The outer LinearLayout, separate from the seven per-setting containers.
   */
  @NonNull
  public final LinearLayout filterSettingsBottomContainer;

  @NonNull
  public final LinearLayout filterZoomContainer;

  @NonNull
  public final TextView hueValue;

  @NonNull
  public final TextView intensityValue;

  @NonNull
  public final TextView radiusValue;

  @NonNull
  public final TextView saturationValue;

  /**
   * No range or listener is set on the seek bars here; this class only holds the references.
   */
  @NonNull
  public final SeekBar seekBarAngle;

  @NonNull
  public final SeekBar seekBarBrightness;

  @NonNull
  public final SeekBar seekBarHue;

  @NonNull
  public final SeekBar seekBarIntensity;

  @NonNull
  public final SeekBar seekBarRadius;

  @NonNull
  public final SeekBar seekBarSaturation;

  @NonNull
  public final SeekBar seekBarZoom;

  /**
   * Title labels for the seven settings, one per SeekBar.
   */
  @NonNull
  public final TextView titleAngle;

  @NonNull
  public final TextView titleBrightness;

  @NonNull
  public final TextView titleHue;

  @NonNull
  public final TextView titleIntensity;

  @NonNull
  public final TextView titleRadius;

  @NonNull
  public final TextView titleSaturation;

  @NonNull
  public final TextView titleZoom;

  @NonNull
  public final TextView zoomValue;

  /**
   * Parameters follow the alphabetical field order, and a subclass must pass the views in exactly
   * this order. Because many TextView and SeekBar parameters sit next to each other, a swap of two
   * would still compile.
   */
  protected FilterSettingBottomContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView angleValue,
      BottomContainerFiltersBinding bottomToolContainerFilterActionBar, TextView brightnessValue,
      LinearLayout filterAngleContainer, LinearLayout filterBrightnessContainer,
      LinearLayout filterHueContainer, LinearLayout filterIntensityContainer,
      LinearLayout filterRadiusContainer, LinearLayout filterSaturationContainer,
      LinearLayout filterSettingsBottomContainer, LinearLayout filterZoomContainer,
      TextView hueValue, TextView intensityValue, TextView radiusValue, TextView saturationValue,
      SeekBar seekBarAngle, SeekBar seekBarBrightness, SeekBar seekBarHue, SeekBar seekBarIntensity,
      SeekBar seekBarRadius, SeekBar seekBarSaturation, SeekBar seekBarZoom, TextView titleAngle,
      TextView titleBrightness, TextView titleHue, TextView titleIntensity, TextView titleRadius,
      TextView titleSaturation, TextView titleZoom, TextView zoomValue) {
    // The superclass records the component, root and local field count before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.angleValue = angleValue;
    this.bottomToolContainerFilterActionBar = bottomToolContainerFilterActionBar;
    this.brightnessValue = brightnessValue;
    this.filterAngleContainer = filterAngleContainer;
    this.filterBrightnessContainer = filterBrightnessContainer;
    this.filterHueContainer = filterHueContainer;
    this.filterIntensityContainer = filterIntensityContainer;
    this.filterRadiusContainer = filterRadiusContainer;
    this.filterSaturationContainer = filterSaturationContainer;
    this.filterSettingsBottomContainer = filterSettingsBottomContainer;
    this.filterZoomContainer = filterZoomContainer;
    this.hueValue = hueValue;
    this.intensityValue = intensityValue;
    this.radiusValue = radiusValue;
    this.saturationValue = saturationValue;
    this.seekBarAngle = seekBarAngle;
    this.seekBarBrightness = seekBarBrightness;
    this.seekBarHue = seekBarHue;
    this.seekBarIntensity = seekBarIntensity;
    this.seekBarRadius = seekBarRadius;
    this.seekBarSaturation = seekBarSaturation;
    this.seekBarZoom = seekBarZoom;
    this.titleAngle = titleAngle;
    this.titleBrightness = titleBrightness;
    this.titleHue = titleHue;
    this.titleIntensity = titleIntensity;
    this.titleRadius = titleRadius;
    this.titleSaturation = titleSaturation;
    this.titleZoom = titleZoom;
    this.zoomValue = zoomValue;
  }

  @NonNull
  public static FilterSettingBottomContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root and attaches only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterSettingBottomContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding inflateInternal creates, so it must stay
    // filter_setting_bottom_container.
    return ViewDataBinding.<FilterSettingBottomContainerBinding>inflateInternal(inflater, R.layout.filter_setting_bottom_container, root, attachToRoot, component);
  }

  @NonNull
  public static FilterSettingBottomContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by calling the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterSettingBottomContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FilterSettingBottomContainerBinding>inflateInternal(inflater, R.layout.filter_setting_bottom_container, null, false, component);
  }

  public static FilterSettingBottomContainerBinding bind(@NonNull View view) {
    // view must be the root of an inflated filter_setting_bottom_container tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterSettingBottomContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding built for this layout id being this type.
    return (FilterSettingBottomContainerBinding)bind(component, view, R.layout.filter_setting_bottom_container);
  }
}
