package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

/**
 * Binding for activity_sketch_to_image with no variables. Slot 0 is the root; every other view is found by
 * id, so the slot order here is the only contract with the constructor below.
 */
public class ActivitySketchToImageBindingImpl extends ActivitySketchToImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomActionBar, 1);
        sViewsWithIds.put(R.id.bottomActionBarTopCardView, 2);
        sViewsWithIds.put(R.id.brushSizeChangeSeekBar, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.btnBrushTool, 5);
        sViewsWithIds.put(R.id.btnDone, 6);
        sViewsWithIds.put(R.id.btnEraserTool, 7);
        sViewsWithIds.put(R.id.btnGenerate, 8);
        sViewsWithIds.put(R.id.btnGeneratedOutputCancel, 9);
        sViewsWithIds.put(R.id.btnGeneratedOutputDone, 10);
        sViewsWithIds.put(R.id.btnPromptClear, 11);
        sViewsWithIds.put(R.id.btnRedo, 12);
        sViewsWithIds.put(R.id.btnReport, 13);
        sViewsWithIds.put(R.id.btnReset, 14);
        sViewsWithIds.put(R.id.btnSettings, 15);
        sViewsWithIds.put(R.id.btnUndo, 16);
        sViewsWithIds.put(R.id.cardViewGeneratedOutput01, 17);
        sViewsWithIds.put(R.id.cardViewGeneratedOutput02, 18);
        sViewsWithIds.put(R.id.cardViewGeneratedOutput03, 19);
        sViewsWithIds.put(R.id.editTextPrompt, 20);
        sViewsWithIds.put(R.id.editTextPromptCardView, 21);
        sViewsWithIds.put(R.id.generatedObjectContainerCardView, 22);
        sViewsWithIds.put(R.id.generatedOutputContainerDivider, 23);
        sViewsWithIds.put(R.id.imBrushSize, 24);
        sViewsWithIds.put(R.id.imBrushTool, 25);
        sViewsWithIds.put(R.id.imDone, 26);
        sViewsWithIds.put(R.id.imEraserTool, 27);
        sViewsWithIds.put(R.id.imGeneratedDone, 28);
        sViewsWithIds.put(R.id.imGeneratedOutput01, 29);
        sViewsWithIds.put(R.id.imGeneratedOutput02, 30);
        sViewsWithIds.put(R.id.imGeneratedOutput03, 31);
        sViewsWithIds.put(R.id.imRedo, 32);
        sViewsWithIds.put(R.id.imSettings, 33);
        sViewsWithIds.put(R.id.imUndo, 34);
        sViewsWithIds.put(R.id.keyboardContainer, 35);
        sViewsWithIds.put(R.id.loadingLottie, 36);
        sViewsWithIds.put(R.id.loadingLottieContainer, 37);
        sViewsWithIds.put(R.id.loadingLottieOld, 38);
        sViewsWithIds.put(R.id.mainImageView, 39);
        sViewsWithIds.put(R.id.promptContainerCardView, 40);
        sViewsWithIds.put(R.id.promptContainerDivider, 41);
        sViewsWithIds.put(R.id.promptText, 42);
        sViewsWithIds.put(R.id.reportContainerDivider, 43);
        sViewsWithIds.put(R.id.sizeSeekBarContainer, 44);
        sViewsWithIds.put(R.id.toastContainer, 45);
        sViewsWithIds.put(R.id.toolContainer, 46);
        sViewsWithIds.put(R.id.toolContainerCardView, 47);
        sViewsWithIds.put(R.id.topActionBarContainer, 48);
        sViewsWithIds.put(R.id.tvGenerate, 49);
        sViewsWithIds.put(R.id.tvPrompt, 50);
        sViewsWithIds.put(R.id.tvPromptCount, 51);
        sViewsWithIds.put(R.id.tvTokenCount, 52);
        sViewsWithIds.put(R.id.undoRedoContainer, 53);
    }
    // views

    public ActivitySketchToImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ActivitySketchToImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.FrameLayout) bindings[35]
            , (com.airbnb.lottie.LottieAnimationView) bindings[36]
            , (android.widget.RelativeLayout) bindings[37]
            , (com.airbnb.lottie.LottieAnimationView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[40]
            , (android.view.View) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.view.View) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (com.google.android.material.card.MaterialCardView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (com.google.android.material.card.MaterialCardView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (com.dortedex.sketchpro.utils.MarqueeTextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            );
        this.mainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
