/*
 * Wraps the rv_item_subscription_image layout, whose only exposed view is a single ImageView. It
 * supplies inflate and bind factories for it. Each convenience overload adds the default component
 * and forwards to a deprecated overload, which calls the library with this layout id. The library
 * then builds the concrete binding.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public abstract class RvItemSubscriptionImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    /**
     * The parent records the component, the root and the tracked field count before the image view
     * is stored.
     */
    protected RvItemSubscriptionImageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static RvItemSubscriptionImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the tree is added to root. With false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvItemSubscriptionImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RvItemSubscriptionImageBinding>inflateInternal(inflater, R.layout.rv_item_subscription_image, root, attachToRoot, component);
    }

    @NonNull
    public static RvItemSubscriptionImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvItemSubscriptionImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // There is no parent, so the tree is unattached, and the caller must add getRoot() to a
        // container.
        return ViewDataBinding.<RvItemSubscriptionImageBinding>inflateInternal(inflater, R.layout.rv_item_subscription_image, null, false, component);
    }

    public static RvItemSubscriptionImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvItemSubscriptionImageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is to this abstract type. The instance is whatever implementation the library
        // maps to this layout.
        return (RvItemSubscriptionImageBinding)bind(component, view, R.layout.rv_item_subscription_image);
    }
}
