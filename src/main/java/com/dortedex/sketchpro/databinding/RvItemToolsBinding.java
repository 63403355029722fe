/*
 * Exposes the tool item's icon, card, outer frame and label as final fields. It also provides the
 * inflate and bind factories for the rv_item_tools layout. The non-deprecated overloads supply the
 * default component, then reach inflateInternal or the library's bind. Either path builds the
 * concrete subclass and fills the fields through the protected constructor.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public abstract class RvItemToolsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icTool;
    @NonNull
    public final CardView imageContainer;
    @NonNull
    public final FrameLayout rvItemContainer;
    @NonNull
    public final TextView tvTool;

    /**
     * Arguments follow field order. RvItemToolsBindingImpl passes the root frame as
     * rvItemContainer and the card as imageContainer.
     */
    protected RvItemToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView icTool, CardView imageContainer, FrameLayout rvItemContainer,
        TextView tvTool) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icTool = icTool;
        this.imageContainer = imageContainer;
        this.rvItemContainer = rvItemContainer;
        this.tvTool = tvTool;
    }

    @NonNull
    public static RvItemToolsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvItemToolsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates rv_item_tools and has the library create and fill the binding.
        return ViewDataBinding.<RvItemToolsBinding>inflateInternal(inflater, R.layout.rv_item_tools, root, attachToRoot, component);
    }

    @NonNull
    public static RvItemToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvItemToolsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the returned tree is detached until the caller adds getRoot() somewhere.
        return ViewDataBinding.<RvItemToolsBinding>inflateInternal(inflater, R.layout.rv_item_tools, null, false, component);
    }

    public static RvItemToolsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvItemToolsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from rv_item_tools, because the library picks the binding by that
        // layout id.
        return (RvItemToolsBinding)bind(component, view, R.layout.rv_item_tools);
    }
}
