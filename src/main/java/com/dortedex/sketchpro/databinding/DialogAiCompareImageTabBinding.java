/*
 * Gives typed access to the twelve views of the dialog_ai_compare_image_tab layout and static
 * factories that inflate that layout or wrap an already inflated root. The factories without a
 * component argument supply DataBindingUtil's default component and delegate to their deprecated
 * forms, which pass the layout id to ViewDataBinding. The data binding library builds the concrete
 * subclass from that id, and its constructor hands the mapped views to the constructor here, which
 * stores each one in a final field.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

/**
 * Data-bound wrapper for {@code dialog_ai_compare_image_tab.xml}.
 */
public abstract class DialogAiCompareImageTabBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout btnClose;
    @NonNull
    public final CardView btnShareNow;
    @NonNull
    public final CardView cardAICompare;
    @NonNull
    public final CardView coloredImage;
    @NonNull
    public final RelativeLayout containerImShare;
    /**
     * The one FrameLayout; the concrete subclass passes the layout's root (slot 0) here.
     */
    @NonNull
    public final FrameLayout dialogContainer;
    @NonNull
    public final ImageView imClose;
    @NonNull
    public final ImageView imColored;
    @NonNull
    public final ImageView imOriginal;
    @NonNull
    public final ImageView imShare;
    @NonNull
    public final CardView originalImage;
    @NonNull
    public final TextView tvShare;

    /**
     * Views are matched to fields only by position, and several adjacent parameters share a type
     * (four CardViews, four ImageViews), so a swapped argument compiles but binds the wrong view.
     */
    protected DialogAiCompareImageTabBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout btnClose, CardView btnShareNow,
            CardView cardAICompare, CardView coloredImage, RelativeLayout containerImShare,
            FrameLayout dialogContainer, ImageView imClose, ImageView imColored,
            ImageView imOriginal, ImageView imShare, CardView originalImage, TextView tvShare) {
        // The base class tracks _localFieldCount observable fields; the concrete subclass passes
        // zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnShareNow = btnShareNow;
        this.cardAICompare = cardAICompare;
        this.coloredImage = coloredImage;
        this.containerImShare = containerImShare;
        this.dialogContainer = dialogContainer;
        this.imClose = imClose;
        this.imColored = imColored;
        this.imOriginal = imOriginal;
        this.imShare = imShare;
        this.originalImage = originalImage;
        this.tvShare = tvShare;
    }

    /**
     * attachToRoot false lets root supply only layout parameters while the caller adds the
     * binding's root view; true adds the inflated tree to root immediately.
     */
    @NonNull
    public static DialogAiCompareImageTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAiCompareImageTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Narrows the generic result of inflateInternal; a null component is passed along
        // unchanged.
        return (DialogAiCompareImageTabBinding) ViewDataBinding.<DialogAiCompareImageTabBinding>inflateInternal(
                inflater, R.layout.dialog_ai_compare_image_tab, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root's XML layout parameters are not resolved against a
     * container.
     */
    @NonNull
    public static DialogAiCompareImageTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAiCompareImageTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogAiCompareImageTabBinding) ViewDataBinding.<DialogAiCompareImageTabBinding>inflateInternal(
                inflater, R.layout.dialog_ai_compare_image_tab, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from this layout, as the lookup is keyed by its
     * layout id.
     */
    @NonNull
    public static DialogAiCompareImageTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAiCompareImageTabBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns ViewDataBinding, so the result is cast to this type.
        return (DialogAiCompareImageTabBinding) bind(component, view,
                R.layout.dialog_ai_compare_image_tab);
    }
}
