/*
 * Concrete binding for R.layout.activity_insert_object. A static table gives each view id a slot,
 * the public constructor has ViewDataBinding.mapBindings walk the inflated tree and fill a 53-slot
 * array, and the private constructor casts each slot into the superclass fields. The class holds
 * no variables or expressions, so its rebinding logic reduces to a dirty flag: the constructor
 * calls invalidateAll, which sets the flag and requests a rebind, and executeBindings only clears
 * it. Each read or write of the flag takes this object's lock.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class ActivityInsertObjectBindingImpl extends ActivityInsertObjectBinding {

    /**
     * No included layouts are merged, so mapBindings has nothing to resolve beyond the ids listed
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed because the
        // root fills it. The highest slot used is 52, which is why the public constructor asks
        // mapBindings for 53 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zoomView, 1);
        sViewsWithIds.put(R.id.mainImageView, 2);
        sViewsWithIds.put(R.id.drawingCanvas, 3);
        sViewsWithIds.put(R.id.topActionBarContainer, 4);
        sViewsWithIds.put(R.id.btnBack, 5);
        sViewsWithIds.put(R.id.btnReset, 6);
        sViewsWithIds.put(R.id.btnDone, 7);
        sViewsWithIds.put(R.id.imDone, 8);
        sViewsWithIds.put(R.id.toolContainerCardView, 9);
        sViewsWithIds.put(R.id.toolContainer, 10);
        sViewsWithIds.put(R.id.btnBrushTool, 11);
        sViewsWithIds.put(R.id.imBrushTool, 12);
        sViewsWithIds.put(R.id.btnEraserTool, 13);
        sViewsWithIds.put(R.id.imEraserTool, 14);
        sViewsWithIds.put(R.id.toastContainer, 15);
        sViewsWithIds.put(R.id.promptText, 16);
        sViewsWithIds.put(R.id.sizeSeekBarContainer, 17);
        sViewsWithIds.put(R.id.brushSizeChangeSeekBar, 18);
        sViewsWithIds.put(R.id.undoRedoContainer, 19);
        sViewsWithIds.put(R.id.btnUndo, 20);
        sViewsWithIds.put(R.id.imUndo, 21);
        sViewsWithIds.put(R.id.btnRedo, 22);
        sViewsWithIds.put(R.id.imRedo, 23);
        sViewsWithIds.put(R.id.bottomActionBar, 24);
        sViewsWithIds.put(R.id.bottomActionBarTopCardView, 25);
        sViewsWithIds.put(R.id.tvPrompt, 26);
        sViewsWithIds.put(R.id.tvPromptCount, 27);
        sViewsWithIds.put(R.id.btnSettings, 28);
        sViewsWithIds.put(R.id.imSettings, 29);
        sViewsWithIds.put(R.id.promptContainerDivider, 30);
        sViewsWithIds.put(R.id.btnPromptClear, 31);
        sViewsWithIds.put(R.id.editTextPromptCardView, 32);
        sViewsWithIds.put(R.id.editTextPrompt, 33);
        sViewsWithIds.put(R.id.btnReport, 34);
        sViewsWithIds.put(R.id.btnGenerate, 35);
        sViewsWithIds.put(R.id.tvGenerate, 36);
        sViewsWithIds.put(R.id.tvTokenCount, 37);
        sViewsWithIds.put(R.id.keyboardContainer, 38);
        sViewsWithIds.put(R.id.generatedObjectContainerCardView, 39);
        sViewsWithIds.put(R.id.cardViewGeneratedOutput01, 40);
        sViewsWithIds.put(R.id.imGeneratedOutput01, 41);
        sViewsWithIds.put(R.id.loadingLottieOld, 42);
        sViewsWithIds.put(R.id.cardViewGeneratedOutput02, 43);
        sViewsWithIds.put(R.id.imGeneratedOutput02, 44);
        sViewsWithIds.put(R.id.cardViewGeneratedOutput03, 45);
        sViewsWithIds.put(R.id.imGeneratedOutput03, 46);
        sViewsWithIds.put(R.id.generatedOutputContainerDivider, 47);
        sViewsWithIds.put(R.id.btnGeneratedOutputDone, 48);
        sViewsWithIds.put(R.id.imGeneratedDone, 49);
        sViewsWithIds.put(R.id.btnGeneratedOutputCancel, 50);
        sViewsWithIds.put(R.id.loadingLottieContainer, 51);
        sViewsWithIds.put(R.id.loadingLottie, 52);
    }

    /**
     * mapBindings must run before the superclass constructor, so its result is computed inside the
     * this(...) call and passed on. For example, the view with id R.id.zoomView lands in
     * bindings[1] and becomes the zoomView field.
     */
    public ActivityInsertObjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityInsertObjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bottomActionBar comes
        // first from slot 24, and mainView comes from slot 0. The literal 0 is the local field
        // count. Three arguments are literal nulls, so those fields stay empty.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[35]
            , (com.google.android.material.card.MaterialCardView) bindings[50]
            , (com.google.android.material.card.MaterialCardView) bindings[48]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[40]
            , (com.google.android.material.card.MaterialCardView) bindings[43]
            , (com.google.android.material.card.MaterialCardView) bindings[45]
            , (com.dortedex.sketchpro.utils.drawingCanvas.DrawingCanvas) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[33]
            , (com.google.android.material.card.MaterialCardView) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[39]
            , (android.view.View) bindings[47]
            , (android.widget.ImageView) null
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.FrameLayout) bindings[38]
            , (com.airbnb.lottie.LottieAnimationView) bindings[52]
            , (android.widget.RelativeLayout) bindings[51]
            , (com.airbnb.lottie.LottieAnimationView) bindings[42]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) null
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.dortedex.sketchpro.utils.MarqueeTextView) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.dortedex.sketchpro.utils.ZoomView) bindings[1]
            );
        // Clears the root's tag once mapBindings has used it to put the root in slot 0.
        mainView.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view, such as
        // DataBindingUtil.getBinding, returns this instance.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and schedules a first pass,
        // so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable or observable field can mark anything else
                // dirty.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pending pass rather than running it at once;
        // executePendingBindings can force it sooner.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, whether the initial all-ones or the 0x1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value, since this class holds no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is evaluated or written to views. The only effect is clearing the flag, so
        // hasPendingBindings returns false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set, so a binding counts as pending even before invalidateAll
     * replaces the value with 0x1 in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
