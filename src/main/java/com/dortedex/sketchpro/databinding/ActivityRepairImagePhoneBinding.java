/*
 * Declares typed public references to the fifty views of the phone repair-image layout, plus
 * static factories that inflate R.layout.activity_repair_image_phone or bind to a view already
 * inflated from it. A concrete subclass, produced through ViewDataBinding.inflateInternal or bind,
 * calls the protected constructor, which stores each view once in a final field. Callers then use
 * these fields in place of id lookups. Unlike ActivityRepairImageBinding, its canvas and zoom view
 * types come from the converttolineart packages.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.drawingcanvas.CustomDrawingCanvas;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.utils.zoomView.ZoomView;
import com.dortedex.sketchpro.utils.MarqueeTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityRepairImagePhoneBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout aiColorizeRightContainer;
    @NonNull
    public final ConstraintLayout bottomContainer;
    @NonNull
    public final ConstraintLayout bottomContainerObjectRemove;
    /**
     * brushSizeChangeSeekBar is an AppCompatSeekBar and brushSizeSeekBar is a plain SeekBar. They
     * are two distinct views with different declared types, so code must pick the one it means by
     * name.
     */
    @NonNull
    public final AppCompatSeekBar brushSizeChangeSeekBar;
    @NonNull
    public final SeekBar brushSizeSeekBar;
    @NonNull
    public final ConstraintLayout brushSizeSeekBarContainer;
    @NonNull
    public final ConstraintLayout btnAiColorizeCustomBrush;
    @NonNull
    public final ConstraintLayout btnAiColorizeEraser;
    @NonNull
    public final MaterialCardView btnApply;
    @NonNull
    public final ConstraintLayout btnClose;
    @NonNull
    public final ConstraintLayout btnDone;
    @NonNull
    public final ConstraintLayout btnPaintReset;
    /**
     * btnRedo is a RelativeLayout while btnRedo1 is a MaterialCardView, and btnUndo and btnUndo1
     * differ the same way. Code that casts or styles them must use the matching field.
     */
    @NonNull
    public final RelativeLayout btnRedo;
    @NonNull
    public final MaterialCardView btnRedo1;
    @NonNull
    public final MaterialCardView btnRemoveObject;
    @NonNull
    public final MaterialCardView btnReset;
    @NonNull
    public final RelativeLayout btnUndo;
    @NonNull
    public final MaterialCardView btnUndo1;
    /**
     * This CustomDrawingCanvas is the converttolineart.drawingcanvas class. It is a different type
     * from the one in ActivityRepairImageBinding despite the shared simple name.
     */
    @NonNull
    public final CustomDrawingCanvas customDrawingCanvas;
    @NonNull
    public final TextView fastText;
    @NonNull
    public final ImageView imAiColorizeCustomBrush;
    @NonNull
    public final ImageView imAiColorizeEraser;
    @NonNull
    public final ImageView imClose;
    @NonNull
    public final ImageView imDone;
    @NonNull
    public final ImageView imPaintReset;
    @NonNull
    public final ImageView imRedo;
    @NonNull
    public final ImageView imUndo;
    @NonNull
    public final FrameLayout imageCanvas;
    @NonNull
    public final RelativeLayout loadingLottieContainer;
    @NonNull
    public final ImageView midImageView;
    /**
     * middleView is typed only as View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View middleView;
    /**
     * Being an AppCompatToggleButton, platformSelector keeps a checked state that callers read
     * with isChecked and change with setChecked.
     */
    @NonNull
    public final AppCompatToggleButton platformSelector;
    @NonNull
    public final MaterialCardView qualitySeekbarContainer;
    /**
     * qualitySeeker is a separate SeekBar from both brush seek bars; its container is the
     * MaterialCardView qualitySeekbarContainer.
     */
    @NonNull
    public final SeekBar qualitySeeker;
    @NonNull
    public final ImageView seekBarDrawable;
    @NonNull
    public final ConstraintLayout seekBarMainContainer;
    @NonNull
    public final TextView slowText;
    @NonNull
    public final MaterialCardView toastContainer;
    @NonNull
    public final ConstraintLayout toolContainer;
    @NonNull
    public final ConstraintLayout topContainer;
    @NonNull
    public final TextView tvAI;
    @NonNull
    public final TextView tvCV;
    @NonNull
    public final LinearLayout tvContainerHighQuality;
    @NonNull
    public final LinearLayout tvContainerLowQuality;
    @NonNull
    public final MarqueeTextView tvRemoveObject;
    @NonNull
    public final TextView tvToast;
    @NonNull
    public final TextView tvTokenCount;
    @NonNull
    public final TextView tvToolBar;
    @NonNull
    public final LinearLayout undoRedoContainer;
    /**
     * This ZoomView comes from the converttolineart utils package, not the mlFeatures one used by
     * ActivityRepairImageBinding.
     */
    @NonNull
    public final ZoomView zoomView;
    /**
     * The fifty views arrive after _localFieldCount in field declaration order. With twelve
     * ConstraintLayout, nine ImageView, seven MaterialCardView and seven TextView parameters, a
     * swapped argument compiles yet binds the wrong view, so the subclass call must follow this
     * list exactly.
     */
    protected ActivityRepairImagePhoneBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, ConstraintLayout aiColorizeRightContainer,
                                              ConstraintLayout bottomContainer, ConstraintLayout bottomContainerObjectRemove,
                                              AppCompatSeekBar brushSizeChangeSeekBar, SeekBar brushSizeSeekBar,
                                              ConstraintLayout brushSizeSeekBarContainer, ConstraintLayout btnAiColorizeCustomBrush,
                                              ConstraintLayout btnAiColorizeEraser, MaterialCardView btnApply,
                                              ConstraintLayout btnClose, ConstraintLayout btnDone,
                                              ConstraintLayout btnPaintReset, RelativeLayout btnRedo,
                                              MaterialCardView btnRedo1, MaterialCardView btnRemoveObject,
                                              MaterialCardView btnReset, RelativeLayout btnUndo,
                                              MaterialCardView btnUndo1, CustomDrawingCanvas customDrawingCanvas,
                                              TextView fastText, ImageView imAiColorizeCustomBrush,
                                              ImageView imAiColorizeEraser, ImageView imClose, ImageView imDone,
                                              ImageView imPaintReset, ImageView imRedo, ImageView imUndo,
                                              FrameLayout imageCanvas, RelativeLayout loadingLottieContainer,
                                              ImageView midImageView, View middleView, AppCompatToggleButton platformSelector,
                                              MaterialCardView qualitySeekbarContainer, SeekBar qualitySeeker,
                                              ImageView seekBarDrawable, ConstraintLayout seekBarMainContainer,
                                              TextView slowText, MaterialCardView toastContainer,
                                              ConstraintLayout toolContainer, ConstraintLayout topContainer,
                                              TextView tvAI, TextView tvCV, LinearLayout tvContainerHighQuality,
                                              LinearLayout tvContainerLowQuality, MarqueeTextView tvRemoveObject,
                                              TextView tvToast, TextView tvTokenCount, TextView tvToolBar,
                                              LinearLayout undoRedoContainer, ZoomView zoomView) {
        // The base constructor must run first; each view is then stored exactly once in its final
        // field.
        super(_bindingComponent, _root, _localFieldCount);
        this.aiColorizeRightContainer = aiColorizeRightContainer;
        this.bottomContainer = bottomContainer;
        this.bottomContainerObjectRemove = bottomContainerObjectRemove;
        this.brushSizeChangeSeekBar = brushSizeChangeSeekBar;
        this.brushSizeSeekBar = brushSizeSeekBar;
        this.brushSizeSeekBarContainer = brushSizeSeekBarContainer;
        this.btnAiColorizeCustomBrush = btnAiColorizeCustomBrush;
        this.btnAiColorizeEraser = btnAiColorizeEraser;
        this.btnApply = btnApply;
        this.btnClose = btnClose;
        this.btnDone = btnDone;
        this.btnPaintReset = btnPaintReset;
        this.btnRedo = btnRedo;
        this.btnRedo1 = btnRedo1;
        this.btnRemoveObject = btnRemoveObject;
        this.btnReset = btnReset;
        this.btnUndo = btnUndo;
        this.btnUndo1 = btnUndo1;
        this.customDrawingCanvas = customDrawingCanvas;
        this.fastText = fastText;
        this.imAiColorizeCustomBrush = imAiColorizeCustomBrush;
        this.imAiColorizeEraser = imAiColorizeEraser;
        this.imClose = imClose;
        this.imDone = imDone;
        this.imPaintReset = imPaintReset;
        this.imRedo = imRedo;
        this.imUndo = imUndo;
        this.imageCanvas = imageCanvas;
        this.loadingLottieContainer = loadingLottieContainer;
        this.midImageView = midImageView;
        this.middleView = middleView;
        this.platformSelector = platformSelector;
        this.qualitySeekbarContainer = qualitySeekbarContainer;
        this.qualitySeeker = qualitySeeker;
        this.seekBarDrawable = seekBarDrawable;
        this.seekBarMainContainer = seekBarMainContainer;
        this.slowText = slowText;
        this.toastContainer = toastContainer;
        this.toolContainer = toolContainer;
        this.topContainer = topContainer;
        this.tvAI = tvAI;
        this.tvCV = tvCV;
        this.tvContainerHighQuality = tvContainerHighQuality;
        this.tvContainerLowQuality = tvContainerLowQuality;
        this.tvRemoveObject = tvRemoveObject;
        this.tvToast = tvToast;
        this.tvTokenCount = tvTokenCount;
        this.tvToolBar = tvToolBar;
        this.undoRedoContainer = undoRedoContainer;
        this.zoomView = zoomView;
    }
    /**
     * Supplies the default component. With attachToRoot true the hierarchy is added to root;
     * otherwise root, if given, only supplies layout parameters.
     */
    @NonNull
    public static ActivityRepairImagePhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates by layout id and lets the binding library choose the implementation for
     * activity_repair_image_phone. component may be null.
     */
    @NonNull
    @Deprecated
    public static ActivityRepairImagePhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRepairImagePhoneBinding>inflateInternal(inflater, R.layout.activity_repair_image_phone, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the caller must attach binding.getRoot() itself.
     */
    @NonNull
    public static ActivityRepairImagePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the four-argument overload with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivityRepairImagePhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return ViewDataBinding.<ActivityRepairImagePhoneBinding>inflateInternal(inflater, R.layout.activity_repair_image_phone, null, false, component);
    }
    /**
     * Wraps a hierarchy already inflated from activity_repair_image_phone instead of inflating a
     * new one.
     */
    @NonNull
    public static ActivityRepairImagePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRepairImagePhoneBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        // The base helper returns ViewDataBinding, so the result is cast to this type.
        return (ActivityRepairImagePhoneBinding)bind(component, view, R.layout.activity_repair_image_phone);
    }
}
