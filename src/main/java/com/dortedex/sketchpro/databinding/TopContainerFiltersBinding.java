/*
 * Exposes every view of the top filters bar layout as a public final field and provides static
 * factories that inflate or bind R.layout.top_container_filters. The factories without a component
 * argument fetch DataBindingUtil's default component and pass it to deprecated overloads. Those
 * overloads call inflateInternal, or ViewDataBinding.bind for an existing view. The concrete
 * subclass looks the views up and passes them to the protected constructor, which sets each field
 * exactly once.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

    /**
     * Abstract: the factories return the subclass that maps the inflated views, while callers work
     * with this type.
     */
    public abstract class TopContainerFiltersBinding extends ViewDataBinding {
    /**
     * Seven filters, angle, brightness, hue, intensity, radius, saturation and zoom, each appear
     * as a LinearLayout container, a title TextView, a SeekBar and a value TextView; hue, for
     * example, uses filterHueContainer, titleHue, seekBarHue and hueValue.
     */
    @NonNull
        public final TextView angleValue;
    @NonNull
        public final TextView brightnessValue;
    @NonNull
        public final RelativeLayout btnBackFilters;
    @NonNull
        public final RelativeLayout btnFilterDone;
    @NonNull
        public final RelativeLayout btnTextFilters;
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
     * Holds the root view of the layout; the subclass passes slot 0 here, so no separate root
     * field exists.
     */
    @NonNull
        public final RelativeLayout filterSettingsTopActionBarRelativeLayout;
    @NonNull
        public final LinearLayout filterToolBarTopEnd;
    @NonNull
        public final LinearLayout filterZoomContainer;
    @NonNull
        public final TextView hueValue;
    @NonNull
        public final ImageView imBackFilters;
    @NonNull
        public final ImageView imFilterDone;
    @NonNull
        public final TextView intensityValue;
    @NonNull
        public final TextView radiusValue;
    @NonNull
        public final TextView saturationValue;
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
        public final TextView tvTextFilters;
    @NonNull
        public final TextView zoomValue;
    /**
     * There are 36 view parameters, in alphabetical field order. Fifteen are TextViews and seven
     * are SeekBars. Passing two same-typed views in swapped order would compile but show, for
     * example, the hue value on the saturation label, so the subclass must match this order
     * exactly.
     */
    protected TopContainerFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView angleValue
        , TextView brightnessValue
        , RelativeLayout btnBackFilters
        , RelativeLayout btnFilterDone
        , RelativeLayout btnTextFilters
        , LinearLayout filterAngleContainer
        , LinearLayout filterBrightnessContainer
        , LinearLayout filterHueContainer
        , LinearLayout filterIntensityContainer
        , LinearLayout filterRadiusContainer
        , LinearLayout filterSaturationContainer
        , RelativeLayout filterSettingsTopActionBarRelativeLayout
        , LinearLayout filterToolBarTopEnd
        , LinearLayout filterZoomContainer
        , TextView hueValue
        , ImageView imBackFilters
        , ImageView imFilterDone
        , TextView intensityValue
        , TextView radiusValue
        , TextView saturationValue
        , SeekBar seekBarAngle
        , SeekBar seekBarBrightness
        , SeekBar seekBarHue
        , SeekBar seekBarIntensity
        , SeekBar seekBarRadius
        , SeekBar seekBarSaturation
        , SeekBar seekBarZoom
        , TextView titleAngle
        , TextView titleBrightness
        , TextView titleHue
        , TextView titleIntensity
        , TextView titleRadius
        , TextView titleSaturation
        , TextView titleZoom
        , TextView tvTextFilters
        , TextView zoomValue
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.angleValue = angleValue;
        this.brightnessValue = brightnessValue;
        this.btnBackFilters = btnBackFilters;
        this.btnFilterDone = btnFilterDone;
        this.btnTextFilters = btnTextFilters;
        this.filterAngleContainer = filterAngleContainer;
        this.filterBrightnessContainer = filterBrightnessContainer;
        this.filterHueContainer = filterHueContainer;
        this.filterIntensityContainer = filterIntensityContainer;
        this.filterRadiusContainer = filterRadiusContainer;
        this.filterSaturationContainer = filterSaturationContainer;
        this.filterSettingsTopActionBarRelativeLayout = filterSettingsTopActionBarRelativeLayout;
        this.filterToolBarTopEnd = filterToolBarTopEnd;
        this.filterZoomContainer = filterZoomContainer;
        this.hueValue = hueValue;
        this.imBackFilters = imBackFilters;
        this.imFilterDone = imFilterDone;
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
        this.tvTextFilters = tvTextFilters;
        this.zoomValue = zoomValue;
    }

    @NonNull
    public static TopContainerFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. With attachToRoot true the tree is added to root; with
        // false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopContainerFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates top_container_filters and returns the binding created for it,
        // typed as this class.
        return ViewDataBinding.<TopContainerFiltersBinding>inflateInternal(inflater, R.layout.top_container_filters, root, attachToRoot, component);
    }
    @NonNull
    public static TopContainerFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and falls through to the overload that inflates with no
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopContainerFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree without parent layout
        // parameters.
        return ViewDataBinding.<TopContainerFiltersBinding>inflateInternal(inflater, R.layout.top_container_filters, null, false, component);
    }

    @NonNull
    public static TopContainerFiltersBinding bind(@NonNull View view) {
        // Supplies the default component so callers binding an already inflated view need only the
        // view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TopContainerFiltersBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for view against top_container_filters from the base class and narrows
        // it to this type.
        return (TopContainerFiltersBinding)bind(component, view, R.layout.top_container_filters);
    }
}
