/*
 * Holds typed references to the twenty-nine views of the repair-image layout, plus static
 * factories that either inflate R.layout.activity_repair_image or attach to a view already
 * inflated from it. Every factory ends in a ViewDataBinding helper that produces the concrete
 * binding for that layout id. That subclass then calls the protected constructor, which stores
 * each view once in a final public field. Callers reach views through these fields instead of
 * looking them up by id. The three overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.mlFeatures.utils.CustomDrawingCanvas;
import com.dortedex.sketchpro.ui.mlFeatures.utils.zoomView.ZoomView;
import com.dortedex.sketchpro.utils.MarqueeTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityRepairImageBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final FrameLayout animationViewLayout;
    @NonNull
    public final FrameLayout bottomActionBar;
    @NonNull
    public final SeekBar brushSizeSeekBar;
    @NonNull
    public final MaterialCardView btnApply;
    @NonNull
    public final RelativeLayout btnBack;
    @NonNull
    public final RelativeLayout btnForward;
    /**
     * This CustomDrawingCanvas, like the ZoomView below, comes from the ui.mlFeatures.utils
     * packages. ActivityRepairImagePhoneBinding imports classes with the same simple names from
     * other packages, so these are different types and the imports must not be swapped.
     */
    @NonNull
    public final CustomDrawingCanvas customDrawingCanvas;
    @NonNull
    public final MaterialCardView hintCardView;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ImageView imBack;
    @NonNull
    public final ImageView imRedo;
    @NonNull
    public final ImageView imUndo;
    @NonNull
    public final FrameLayout imageViewLayout;
    @NonNull
    public final ImageView imforward;
    @NonNull
    public final LinearLayout leftButtonGroup;
    @NonNull
    public final FrameLayout midAreaLayout;
    @NonNull
    public final ImageView midImageView;
    @NonNull
    public final LinearLayout redoBtn;
    @NonNull
    public final MaterialCardView resetBtnBG;
    @NonNull
    public final TextView resetButton;
    @NonNull
    public final ImageView seekBarDrawable;
    @NonNull
    public final FrameLayout seekBarLayout;
    @NonNull
    public final ConstraintLayout topActionBar;
    @NonNull
    public final TextView topBarText;
    @NonNull
    public final MarqueeTextView tvApply;
    @NonNull
    public final TextView tvTokenCount;
    @NonNull
    public final LinearLayout undoBtn;
    @NonNull
    public final ZoomView zoomView;
    /**
     * Parameters must arrive in exactly this order. Several share a type, six ImageView and five
     * FrameLayout among them, so swapping two would still compile but wire the wrong view to a
     * field. _localFieldCount goes to the superclass as the number of observed fields, and
     * ActivityRepairImageBindingImpl passes 0.
     */
    protected ActivityRepairImageBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, LottieAnimationView animationView, FrameLayout animationViewLayout,
                                         FrameLayout bottomActionBar, SeekBar brushSizeSeekBar, MaterialCardView btnApply,
                                         RelativeLayout btnBack, RelativeLayout btnForward, CustomDrawingCanvas customDrawingCanvas,
                                         MaterialCardView hintCardView, TextView hintText, ImageView imBack, ImageView imRedo,
                                         ImageView imUndo, FrameLayout imageViewLayout, ImageView imforward,
                                         LinearLayout leftButtonGroup, FrameLayout midAreaLayout, ImageView midImageView,
                                         LinearLayout redoBtn, MaterialCardView resetBtnBG, TextView resetButton,
                                         ImageView seekBarDrawable, FrameLayout seekBarLayout, ConstraintLayout topActionBar,
                                         TextView topBarText, MarqueeTextView tvApply, TextView tvTokenCount,
                                         LinearLayout undoBtn, ZoomView zoomView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.animationViewLayout = animationViewLayout;
        this.bottomActionBar = bottomActionBar;
        this.brushSizeSeekBar = brushSizeSeekBar;
        this.btnApply = btnApply;
        this.btnBack = btnBack;
        this.btnForward = btnForward;
        this.customDrawingCanvas = customDrawingCanvas;
        this.hintCardView = hintCardView;
        this.hintText = hintText;
        this.imBack = imBack;
        this.imRedo = imRedo;
        this.imUndo = imUndo;
        this.imageViewLayout = imageViewLayout;
        this.imforward = imforward;
        this.leftButtonGroup = leftButtonGroup;
        this.midAreaLayout = midAreaLayout;
        this.midImageView = midImageView;
        this.redoBtn = redoBtn;
        this.resetBtnBG = resetBtnBG;
        this.resetButton = resetButton;
        this.seekBarDrawable = seekBarDrawable;
        this.seekBarLayout = seekBarLayout;
        this.topActionBar = topActionBar;
        this.topBarText = topBarText;
        this.tvApply = tvApply;
        this.tvTokenCount = tvTokenCount;
        this.undoBtn = undoBtn;
        this.zoomView = zoomView;
    }
    /**
     * Supplies the default component. With attachToRoot true the inflated hierarchy is added to
     * root; otherwise root, if given, only supplies layout parameters.
     */
    @NonNull
    public static ActivityRepairImageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates by layout id, so the binding library rather than this class decides which
     * implementation to build. component may be null.
     */
    @NonNull
    @Deprecated
    public static ActivityRepairImageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRepairImageBinding>inflateInternal(inflater, R.layout.activity_repair_image, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place binding.getRoot()
     * into a window or container itself.
     */
    @NonNull
    public static ActivityRepairImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the four-argument overload with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivityRepairImageBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return ViewDataBinding.<ActivityRepairImageBinding>inflateInternal(inflater, R.layout.activity_repair_image, null, false, component);
    }
    /**
     * Wraps a view hierarchy that was already inflated from activity_repair_image instead of
     * inflating a new one.
     */
    @NonNull
    public static ActivityRepairImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRepairImageBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // The base helper returns ViewDataBinding, hence the cast to this type.
        return (ActivityRepairImageBinding)bind(component, view, R.layout.activity_repair_image);
    }
}
