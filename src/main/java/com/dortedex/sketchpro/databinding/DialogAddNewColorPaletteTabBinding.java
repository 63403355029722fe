/*
 * Holds typed references to the seventeen views of the dialog_add_new_color_palette_tab layout,
 * with static factories that either inflate that layout or wrap a view already inflated from it.
 * Each factory without a component argument fetches DataBindingUtil's default component and
 * forwards to its deprecated twin. That twin hands the layout id to ViewDataBinding, and the data
 * binding library builds the concrete instance, whose constructor fills these final fields.
 * Callers then reach every view through a field instead of looking it up by id.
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
 * Data-bound wrapper for {@code dialog_add_new_color_palette_tab.xml}.
 */
public abstract class DialogAddNewColorPaletteTabBinding extends ViewDataBinding {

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
     * In the concrete subclass this is slot 0 of the mapped views, the layout's root, not a view
     * found by id.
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
     * The views arrive by position, and many neighbouring parameters share a type (four
     * LinearLayouts, four CardViews), so a swapped argument still compiles but wires the wrong
     * view into a field.
     */
    protected DialogAddNewColorPaletteTabBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout btnCamera, CardView btnCameraContainer,
            LinearLayout btnFiles, CardView btnFilesContainer, LinearLayout btnGallery,
            CardView btnGalleryContainer, CardView cardDialogAddNewLayer,
            RelativeLayout containerAddDrawingLayer, RelativeLayout containerAddImageLayer,
            RelativeLayout containerAddStickerLayer, LinearLayout dialogContainer,
            ImageView imAddDrawingLayer, ImageView imAddImageLayer, ImageView imAddStickerLayer,
            TextView tvAddDrawingLayer, TextView tvAddImageLayer, TextView tvAddStickerLayer) {
        // _localFieldCount tells the base class how many observable fields to track; the concrete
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
     * Usual entry point when a parent is known: with attachToRoot false the parent only supplies
     * layout parameters and the caller adds the binding's root view itself; with true the inflated
     * view is added to root.
     */
    @NonNull
    public static DialogAddNewColorPaletteTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAddNewColorPaletteTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast narrows the generic result of inflateInternal; a null component is allowed and
        // is passed through unchanged.
        return (DialogAddNewColorPaletteTabBinding) ViewDataBinding.<DialogAddNewColorPaletteTabBinding>inflateInternal(
                inflater, R.layout.dialog_add_new_color_palette_tab, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters are not resolved against any
     * container.
     */
    @NonNull
    public static DialogAddNewColorPaletteTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAddNewColorPaletteTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the parent-aware overload with root null and attachToRoot false.
        return (DialogAddNewColorPaletteTabBinding) ViewDataBinding.<DialogAddNewColorPaletteTabBinding>inflateInternal(
                inflater, R.layout.dialog_add_new_color_palette_tab, null, false, component);
    }

    /**
     * The view passed in must be the root of a view tree inflated from this layout, because the
     * lookup below is keyed by its layout id.
     */
    @NonNull
    public static DialogAddNewColorPaletteTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAddNewColorPaletteTabBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the result is cast to this binding.
        return (DialogAddNewColorPaletteTabBinding) bind(component, view,
                R.layout.dialog_add_new_color_palette_tab);
    }
}
