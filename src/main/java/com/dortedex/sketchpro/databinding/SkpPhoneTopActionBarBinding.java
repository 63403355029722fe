/*
 * Exposes the views of the phone top action bar layout as public final fields and offers static
 * factories that inflate or bind that layout. Each factory without a component argument fetches
 * DataBindingUtil's default component and hands it to a deprecated overload. The inflate overloads
 * then call inflateInternal with R.layout.skp_phone_top_action_bar, and bind goes through
 * ViewDataBinding.bind with the same layout. The concrete subclass passes the looked-up views to
 * the protected constructor, so each field is set once at construction.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;
import com.google.android.material.card.MaterialCardView;

    /**
     * Abstract: callers hold this type, while the instance returned by the factories is the
     * subclass that maps views out of the inflated layout.
     */
    public abstract class SkpPhoneTopActionBarBinding extends ViewDataBinding {
    /**
     * Each tool appears twice, as a RelativeLayout container field here and a matching ImageView
     * field below, for example btnLayers and imLayers.
     */
    @NonNull
        public final RelativeLayout btnColorPicker;
    @NonNull
        public final RelativeLayout btnCompassTool;
    @NonNull
        public final RelativeLayout btnCustomBrushTool;
    @NonNull
        public final RelativeLayout btnEraserTool;
    @NonNull
        public final RelativeLayout btnHammer;
    @NonNull
        public final RelativeLayout btnLayers;
    @NonNull
        public final RelativeLayout btnLocalArtworks;
    @NonNull
        public final ImageView imColorPicker;
    @NonNull
        public final ImageView imCompassTool;
    @NonNull
        public final ImageView imCustomBrushTool;
    @NonNull
        public final ImageView imEraserTool;
    @NonNull
        public final ImageView imHammer;
    @NonNull
        public final ImageView imLayers;
    @NonNull
        public final ImageView imLocalArtworks;
    @NonNull
        public final MaterialCardView topToolContainerCardView;
    /**
     * The parameters are in alphabetical field order, and seven share the RelativeLayout type and
     * seven the ImageView type. Passing two of them in swapped order would still compile but would
     * store the wrong view in each field, so the subclass must match this order exactly.
     */
    protected SkpPhoneTopActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout btnColorPicker
        , RelativeLayout btnCompassTool
        , RelativeLayout btnCustomBrushTool
        , RelativeLayout btnEraserTool
        , RelativeLayout btnHammer
        , RelativeLayout btnLayers
        , RelativeLayout btnLocalArtworks
        , ImageView imColorPicker
        , ImageView imCompassTool
        , ImageView imCustomBrushTool
        , ImageView imEraserTool
        , ImageView imHammer
        , ImageView imLayers
        , ImageView imLocalArtworks
        , MaterialCardView topToolContainerCardView
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnColorPicker = btnColorPicker;
        this.btnCompassTool = btnCompassTool;
        this.btnCustomBrushTool = btnCustomBrushTool;
        this.btnEraserTool = btnEraserTool;
        this.btnHammer = btnHammer;
        this.btnLayers = btnLayers;
        this.btnLocalArtworks = btnLocalArtworks;
        this.imColorPicker = imColorPicker;
        this.imCompassTool = imCompassTool;
        this.imCustomBrushTool = imCustomBrushTool;
        this.imEraserTool = imEraserTool;
        this.imHammer = imHammer;
        this.imLayers = imLayers;
        this.imLocalArtworks = imLocalArtworks;
        this.topToolContainerCardView = topToolContainerCardView;
    }

    @NonNull
    public static SkpPhoneTopActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkpPhoneTopActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding the data-binding
        // library creates for it, typed as this class.
        return ViewDataBinding.<SkpPhoneTopActionBarBinding>inflateInternal(inflater, R.layout.skp_phone_top_action_bar, root, attachToRoot, component);
    }
    @NonNull
    public static SkpPhoneTopActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and falls through to the overload that inflates with no
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkpPhoneTopActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached tree that has no parent layout
        // parameters.
        return ViewDataBinding.<SkpPhoneTopActionBarBinding>inflateInternal(inflater, R.layout.skp_phone_top_action_bar, null, false, component);
    }

    @NonNull
    public static SkpPhoneTopActionBarBinding bind(@NonNull View view) {
        // Supplies the default component so callers binding an already inflated view need only the
        // view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SkpPhoneTopActionBarBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for view against R.layout.skp_phone_top_action_bar from the base class
        // and narrows it to this type.
        return (SkpPhoneTopActionBarBinding)bind(component, view, R.layout.skp_phone_top_action_bar);
    }
}
