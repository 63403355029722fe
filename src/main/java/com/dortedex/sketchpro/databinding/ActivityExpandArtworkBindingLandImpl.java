/*
 * Concrete binding for the landscape variant of activity_expand_artwork. It maps 29 views with IDs
 * plus the root into the abstract binding's fields. Compared with the default binding, it has
 * promptContainerCardView and reportContainerDivider but lacks bottomActionBar,
 * bottomActionBarTopCardView, tvPrompt and tvPromptCount, which it sets to null. Its dirty-flag
 * handling matches the default binding: set on construction and invalidateAll, then cleared by
 * executeBindings with no view updates.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class ActivityExpandArtworkBindingLandImpl extends ActivityExpandArtworkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers differ from the default binding from slot 17 onward. For example,
        // R.id.btnGenerate maps to slot 22 here but to 26 in the default, and btnReport maps to 26
        // here but to 25 there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainImageView, 1);
        sViewsWithIds.put(R.id.expanderView, 2);
        sViewsWithIds.put(R.id.toastContainer, 3);
        sViewsWithIds.put(R.id.promptText, 4);
        sViewsWithIds.put(R.id.topActionBarContainer, 5);
        sViewsWithIds.put(R.id.btnBack, 6);
        sViewsWithIds.put(R.id.btnReset, 7);
        sViewsWithIds.put(R.id.btnDone, 8);
        sViewsWithIds.put(R.id.imDone, 9);
        sViewsWithIds.put(R.id.undoRedoContainer, 10);
        sViewsWithIds.put(R.id.btnUndo, 11);
        sViewsWithIds.put(R.id.imUndo, 12);
        sViewsWithIds.put(R.id.btnRedo, 13);
        sViewsWithIds.put(R.id.imRedo, 14);
        sViewsWithIds.put(R.id.dimensionsCardView, 15);
        sViewsWithIds.put(R.id.tvDimensions, 16);
        sViewsWithIds.put(R.id.promptContainerCardView, 17);
        sViewsWithIds.put(R.id.editTextPromptCardView, 18);
        sViewsWithIds.put(R.id.editTextPrompt, 19);
        sViewsWithIds.put(R.id.btnPromptClear, 20);
        sViewsWithIds.put(R.id.promptContainerDivider, 21);
        sViewsWithIds.put(R.id.btnGenerate, 22);
        sViewsWithIds.put(R.id.tvGenerate, 23);
        sViewsWithIds.put(R.id.tvTokenCount, 24);
        sViewsWithIds.put(R.id.reportContainerDivider, 25);
        sViewsWithIds.put(R.id.btnReport, 26);
        sViewsWithIds.put(R.id.keyboardContainer, 27);
        sViewsWithIds.put(R.id.loadingLottieContainer, 28);
        sViewsWithIds.put(R.id.loadingLottie, 29);
    }
    /**
     * All bits set at start, so hasPendingBindings is true until the first pass; reads and writes
     * use the instance lock.
     */
    private long mDirtyFlags = -1L;

    public ActivityExpandArtworkBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: index 0 for the root plus the 29 IDs above, the last being slot 29 for
        // loadingLottie.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityExpandArtworkBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the base constructor's order. The first two, bottomActionBar and
        // bottomActionBarTopCardView, get null because this variant's ID map has neither.
        // bindings[0], the root, becomes mainView.
        super(bindingComponent, root, 0
            , null
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.dortedex.sketchpro.ui.superPowerTools.utils.NewExpander) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[27]
            , (com.airbnb.lottie.LottieAnimationView) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (com.dortedex.sketchpro.utils.MarqueeTextView) bindings[23]
            , null
            , null
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Removes the root's view tag once mapBindings is done with it.
        this.mainView.setTag(null);
        // Attaches this binding to the root so DataBindingUtil.getBinding finds it.
        setRootTag(root);
        // Requests the first pass only after every field has been assigned by the super call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the binding dirty; executeBindings never inspects which bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables; any id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass has nothing to bind, so it only zeroes the flags that hasPendingBindings checks.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
