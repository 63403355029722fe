/*
 * Exposes the seventeen views of the dialog_add_new_image_layer_tab layout as final fields and
 * offers static inflate and bind factories that produce an instance of this type. The overloads
 * without a component argument pass DataBindingUtil's default component to their deprecated
 * counterparts, which give ViewDataBinding the layout id. The data binding library then creates
 * the concrete subclass, whose constructor receives the mapped views and stores them here, so code
 * using the dialog reads views through fields rather than by id lookups.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

/**
 * Data-bound wrapper for {@code dialog_add_new_image_layer_tab.xml}.
 */
public abstract class DialogAddNewImageLayerTabBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnCamera;
    @NonNull
    public final CardView btnCameraContainer;
    @NonNull
    public final LinearLayout btnFiles;
    @NonNull
    public final CardView btnFilesContainer;
    @NonNull
    public final LinearLayout btnGallery;
    @NonNull
    public final CardView btnGalleryContainer;
    @NonNull
    public final CardView cardDialogAddNewLayer;
    @NonNull
    public final RelativeLayout containerAddDrawingLayer;
    @NonNull
    public final RelativeLayout containerAddImageLayer;
    @NonNull
    public final RelativeLayout containerAddStickerLayer;
    /**
     * The concrete subclass supplies the layout's root here, from slot 0 of its mapped views.
     */
    @NonNull
    public final LinearLayout dialogContainer;
    @NonNull
    public final ImageView imAddDrawingLayer;
    @NonNull
    public final ImageView imAddImageLayer;
    @NonNull
    public final ImageView imAddStickerLayer;
    @NonNull
    public final TextView tvAddDrawingLayer;
    @NonNull
    public final TextView tvAddImageLayer;
    @NonNull
    public final TextView tvAddStickerLayer;

    /**
     * Parameter order is the only link between argument and field, and many adjacent parameters
     * share a type, so a swap in the subclass call compiles yet binds the wrong view.
     */
    protected DialogAddNewImageLayerTabBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout btnCamera, CardView btnCameraContainer,
            LinearLayout btnFiles, CardView btnFilesContainer, LinearLayout btnGallery,
            CardView btnGalleryContainer, CardView cardDialogAddNewLayer,
            RelativeLayout containerAddDrawingLayer, RelativeLayout containerAddImageLayer,
            RelativeLayout containerAddStickerLayer, LinearLayout dialogContainer,
            ImageView imAddDrawingLayer, ImageView imAddImageLayer, ImageView imAddStickerLayer,
            TextView tvAddDrawingLayer, TextView tvAddImageLayer, TextView tvAddStickerLayer) {
        // _localFieldCount sets how many observable fields the base class tracks; the concrete
        // subclass passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCamera = btnCamera;
        this.btnCameraContainer = btnCameraContainer;
        this.btnFiles = btnFiles;
        this.btnFilesContainer = btnFilesContainer;
        this.btnGallery = btnGallery;
        this.btnGalleryContainer = btnGalleryContainer;
        this.cardDialogAddNewLayer = cardDialogAddNewLayer;
        this.containerAddDrawingLayer = containerAddDrawingLayer;
        this.containerAddImageLayer = containerAddImageLayer;
        this.containerAddStickerLayer = containerAddStickerLayer;
        this.dialogContainer = dialogContainer;
        this.imAddDrawingLayer = imAddDrawingLayer;
        this.imAddImageLayer = imAddImageLayer;
        this.imAddStickerLayer = imAddStickerLayer;
        this.tvAddDrawingLayer = tvAddDrawingLayer;
        this.tvAddImageLayer = tvAddImageLayer;
        this.tvAddStickerLayer = tvAddStickerLayer;
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters and the caller adds the
     * binding's root view later; with true the inflated tree is added to root at once.
     */
    @NonNull
    public static DialogAddNewImageLayerTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAddNewImageLayerTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the generically typed result of inflateInternal; a null component is passed
        // through as given.
        return (DialogAddNewImageLayerTabBinding) ViewDataBinding.<DialogAddNewImageLayerTabBinding>inflateInternal(
                inflater, R.layout.dialog_add_new_image_layer_tab, root, attachToRoot, component);
    }

    /**
     * For inflation without a parent; the root's XML layout parameters are not resolved against
     * any container.
     */
    @NonNull
    public static DialogAddNewImageLayerTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAddNewImageLayerTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Matches the parent-aware overload with a null root and attachToRoot false.
        return (DialogAddNewImageLayerTabBinding) ViewDataBinding.<DialogAddNewImageLayerTabBinding>inflateInternal(
                inflater, R.layout.dialog_add_new_image_layer_tab, null, false, component);
    }

    /**
     * Wraps an existing view, which must be the root of a tree inflated from this layout since the
     * lookup uses its layout id.
     */
    @NonNull
    public static DialogAddNewImageLayerTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAddNewImageLayerTabBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns ViewDataBinding, so the result is cast to this binding.
        return (DialogAddNewImageLayerTabBinding) bind(component, view,
                R.layout.dialog_add_new_image_layer_tab);
    }
}
