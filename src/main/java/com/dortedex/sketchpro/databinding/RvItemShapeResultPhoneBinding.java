/*
 * Gives typed access to a result item whose ConstraintLayout root holds a nested RecyclerView and
 * a text label. It also provides the static ways to obtain that binding. The inflate and bind
 * paths all pass the rv_item_shape_result_phone layout id to the data binding library, which
 * returns the concrete subclass. The public non-deprecated overloads only add the default
 * component.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;

public abstract class RvItemShapeResultPhoneBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout mainView;
    @NonNull
    public final RecyclerView searchResultRecyclerView;
    @NonNull
    public final TextView tvInSearchResult;

    /**
     * Each field is assigned once here, in parameter order. A subclass must supply views already
     * cast to these types.
     */
    protected RvItemShapeResultPhoneBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout mainView, RecyclerView searchResultRecyclerView,
        TextView tvInSearchResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainView = mainView;
        this.searchResultRecyclerView = searchResultRecyclerView;
        this.tvInSearchResult = tvInSearchResult;
    }

    @NonNull
    public static RvItemShapeResultPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvItemShapeResultPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and has the library build the matching binding
        // around the new tree.
        return ViewDataBinding.<RvItemShapeResultPhoneBinding>inflateInternal(inflater, R.layout.rv_item_shape_result_phone, root, attachToRoot, component);
    }

    @NonNull
    public static RvItemShapeResultPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvItemShapeResultPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and no attach, the caller must place getRoot() into a container
        // itself.
        return ViewDataBinding.<RvItemShapeResultPhoneBinding>inflateInternal(inflater, R.layout.rv_item_shape_result_phone, null, false, component);
    }

    public static RvItemShapeResultPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvItemShapeResultPhoneBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from rv_item_shape_result_phone, because the library looks up the
        // binding class by that id.
        return (RvItemShapeResultPhoneBinding)bind(component, view, R.layout.rv_item_shape_result_phone);
    }
}
