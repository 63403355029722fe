/*
 * Declares final, typed handles for the shape item's seven views, plus the static factories that
 * build such a binding from the rv_item_shape_phone layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Every bind overload ends in the library's
 * bind with the same id. The library then creates the concrete subclass, which finds the views and
 * passes them up through the protected constructor. Nothing here sets a value or reacts to input.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dortedex.sketchpro.R;
import com.google.android.material.card.MaterialCardView;

public abstract class RvItemShapePhoneBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView favouriteCardView;
    @NonNull
    public final ImageView imFavourite;
    @NonNull
    public final ImageView imLock;
    @NonNull
    public final ImageView imShapePreview;
    @NonNull
    public final LottieAnimationView loadingViewShapes;
    @NonNull
    public final MaterialCardView lockCardView;
    @NonNull
    public final ConstraintLayout mainView;

    /**
     * A subclass passes views it has already found and cast. _localFieldCount is how many
     * observable fields it tracks, and RvItemShapePhoneBindingImpl passes 0.
     */
    protected RvItemShapePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView favouriteCardView, ImageView imFavourite, ImageView imLock,
        ImageView imShapePreview, LottieAnimationView loadingViewShapes,
        MaterialCardView lockCardView, ConstraintLayout mainView) {
        // The parent stores the component, the root and the field count before the views are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.favouriteCardView = favouriteCardView;
        this.imFavourite = imFavourite;
        this.imLock = imLock;
        this.imShapePreview = imShapePreview;
        this.loadingViewShapes = loadingViewShapes;
        this.lockCardView = lockCardView;
        this.mainView = mainView;
    }

    @NonNull
    public static RvItemShapePhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the app-wide default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvItemShapePhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree is added to root. With false, root only supplies layout
        // params.
        return ViewDataBinding.<RvItemShapePhoneBinding>inflateInternal(inflater, R.layout.rv_item_shape_phone, root, attachToRoot, component);
    }

    @NonNull
    public static RvItemShapePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvItemShapePhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the tree comes back unattached, and the caller must add getRoot() to a
        // container.
        return ViewDataBinding.<RvItemShapePhoneBinding>inflateInternal(inflater, R.layout.rv_item_shape_phone, null, false, component);
    }

    public static RvItemShapePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvItemShapePhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from rv_item_shape_phone, because the
        // library resolves the binding by that layout id.
        return (RvItemShapePhoneBinding)bind(component, view, R.layout.rv_item_shape_phone);
    }
}
