/*
 * Holds typed references to every view of the settings preference layout: row containers, toggle
 * buttons, labels, the export-format spinner and two icons. It builds these from the
 * settings_view_preference layout. All factories end in the data binding library with that single
 * layout id. The library creates the subclass that finds the views and passes them to the
 * protected constructor. Nothing here sets a value, attaches a listener or reacts to input.
 * Callers get bare views and must wire state themselves.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public abstract class SettingsViewPreferenceBinding extends ViewDataBinding {
    /**
     * Ten of the eleven container fields are RelativeLayouts. Code that treats the rows as one
     * type must handle containerSpinner separately, since it is a FrameLayout.
     */
    @NonNull
    public final RelativeLayout containerAdvancedSettings;
    @NonNull
    public final RelativeLayout containerAutoHideUI;
    @NonNull
    public final RelativeLayout containerExportFormat;
    @NonNull
    public final RelativeLayout containerImDropdown;
    @NonNull
    public final RelativeLayout containerImSpinner;
    @NonNull
    public final RelativeLayout containerLightMode;
    @NonNull
    public final RelativeLayout containerRememberToolColor;
    @NonNull
    public final RelativeLayout containerResetAll;
    /**
     * containerSpinner is the only FrameLayout among the containers.
     */
    @NonNull
    public final FrameLayout containerSpinner;
    @NonNull
    public final RelativeLayout containerUISounds;
    @NonNull
    public final RelativeLayout containerWatermark;
    /**
     * imDropdown and imSpinner are plain ImageViews. Each has its own RelativeLayout wrapper,
     * containerImDropdown and containerImSpinner.
     */
    @NonNull
    public final ImageView imDropdown;
    @NonNull
    public final ImageView imSpinner;
    /**
     * This binding is the only holder of the spinner reference. It sets no adapter or selection on
     * it.
     */
    @NonNull
    public final Spinner spinnerExportFormat;
    /**
     * There are five toggle buttons. Each shares a name suffix with a container and a label, such
     * as tbLightMode, containerLightMode and tvLightMode.
     */
    @NonNull
    public final AppCompatToggleButton tbAutoHideUI;
    @NonNull
    public final AppCompatToggleButton tbLightMode;
    @NonNull
    public final AppCompatToggleButton tbRememberToolColor;
    @NonNull
    public final AppCompatToggleButton tbUISounds;
    @NonNull
    public final AppCompatToggleButton tbWatermark;
    /**
     * There are nine labels. tvAdvancedSettings, tvExportFormat, tvResetAll and tvSpinner have no
     * matching toggle.
     */
    @NonNull
    public final TextView tvAdvancedSettings;
    @NonNull
    public final TextView tvAutoHideUI;
    @NonNull
    public final TextView tvExportFormat;
    @NonNull
    public final TextView tvLightMode;
    @NonNull
    public final TextView tvRememberToolColor;
    @NonNull
    public final TextView tvResetAll;
    @NonNull
    public final TextView tvSpinner;
    @NonNull
    public final TextView tvUISounds;
    @NonNull
    public final TextView tvWatermark;

    /**
     * The 28 parameters follow the alphabetical order of the field names. Since many share a type,
     * swapping two TextViews or two RelativeLayouts still compiles but points a field at the wrong
     * view.
     */
    protected SettingsViewPreferenceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout containerAdvancedSettings,
        RelativeLayout containerAutoHideUI, RelativeLayout containerExportFormat,
        RelativeLayout containerImDropdown, RelativeLayout containerImSpinner,
        RelativeLayout containerLightMode, RelativeLayout containerRememberToolColor,
        RelativeLayout containerResetAll, FrameLayout containerSpinner,
        RelativeLayout containerUISounds, RelativeLayout containerWatermark, ImageView imDropdown,
        ImageView imSpinner, Spinner spinnerExportFormat, AppCompatToggleButton tbAutoHideUI,
        AppCompatToggleButton tbLightMode, AppCompatToggleButton tbRememberToolColor,
        AppCompatToggleButton tbUISounds, AppCompatToggleButton tbWatermark,
        TextView tvAdvancedSettings, TextView tvAutoHideUI, TextView tvExportFormat,
        TextView tvLightMode, TextView tvRememberToolColor, TextView tvResetAll,
        TextView tvSpinner, TextView tvUISounds, TextView tvWatermark) {
        // The parent stores the component, the root view and how many observable fields the
        // subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerAdvancedSettings = containerAdvancedSettings;
        this.containerAutoHideUI = containerAutoHideUI;
        this.containerExportFormat = containerExportFormat;
        this.containerImDropdown = containerImDropdown;
        this.containerImSpinner = containerImSpinner;
        this.containerLightMode = containerLightMode;
        this.containerRememberToolColor = containerRememberToolColor;
        this.containerResetAll = containerResetAll;
        this.containerSpinner = containerSpinner;
        this.containerUISounds = containerUISounds;
        this.containerWatermark = containerWatermark;
        this.imDropdown = imDropdown;
        this.imSpinner = imSpinner;
        this.spinnerExportFormat = spinnerExportFormat;
        this.tbAutoHideUI = tbAutoHideUI;
        this.tbLightMode = tbLightMode;
        this.tbRememberToolColor = tbRememberToolColor;
        this.tbUISounds = tbUISounds;
        this.tbWatermark = tbWatermark;
        this.tvAdvancedSettings = tvAdvancedSettings;
        this.tvAutoHideUI = tvAutoHideUI;
        this.tvExportFormat = tvExportFormat;
        this.tvLightMode = tvLightMode;
        this.tvRememberToolColor = tvRememberToolColor;
        this.tvResetAll = tvResetAll;
        this.tvSpinner = tvSpinner;
        this.tvUISounds = tvUISounds;
        this.tvWatermark = tvWatermark;
    }

    @NonNull
    public static SettingsViewPreferenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsViewPreferenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree joins root. With false, root only supplies layout
        // params.
        return ViewDataBinding.<SettingsViewPreferenceBinding>inflateInternal(inflater, R.layout.settings_view_preference, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsViewPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsViewPreferenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the caller must place getRoot() into its container.
        return ViewDataBinding.<SettingsViewPreferenceBinding>inflateInternal(inflater, R.layout.settings_view_preference, null, false, component);
    }

    public static SettingsViewPreferenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsViewPreferenceBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from settings_view_preference, because the library resolves the
        // binding by that layout id before the cast.
        return (SettingsViewPreferenceBinding)bind(component, view, R.layout.settings_view_preference);
    }
}
