/*
 * Concrete binding for the default activity_expand_artwork layout. In one pass it finds 31 views
 * with IDs plus the root, then passes them to the abstract binding in that constructor's parameter
 * order. It keeps no variables and watches no fields, so its only state is a dirty-flag word.
 * Construction and invalidateAll set that word and request a rebind, and executeBindings clears it
 * without touching any view. The landscape binding beside it follows the same path with different
 * slot numbers.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class ActivityExpandArtworkBindingImpl extends ActivityExpandArtworkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root view, so numbering starts at 1. For example, R.id.btnGenerate goes to slot 26,
        // and bindings[26] becomes the btnGenerate field.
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
        sViewsWithIds.put(R.id.bottomActionBar, 17);
        sViewsWithIds.put(R.id.bottomActionBarTopCardView, 18);
        sViewsWithIds.put(R.id.tvPrompt, 19);
        sViewsWithIds.put(R.id.tvPromptCount, 20);
        sViewsWithIds.put(R.id.promptContainerDivider, 21);
        sViewsWithIds.put(R.id.btnPromptClear, 22);
        sViewsWithIds.put(R.id.editTextPromptCardView, 23);
        sViewsWithIds.put(R.id.editTextPrompt, 24);
        sViewsWithIds.put(R.id.btnReport, 25);
        sViewsWithIds.put(R.id.btnGenerate, 26);
        sViewsWithIds.put(R.id.tvGenerate, 27);
        sViewsWithIds.put(R.id.tvTokenCount, 28);
        sViewsWithIds.put(R.id.keyboardContainer, 29);
        sViewsWithIds.put(R.id.loadingLottieContainer, 30);
        sViewsWithIds.put(R.id.loadingLottie, 31);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until its first executeBindings;
     * all reads and writes happen under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public ActivityExpandArtworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: the root at index 0 plus the 31 IDs registered above, the highest being slot
        // 31 for loadingLottie.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityExpandArtworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. bindings[17]
        // (bottomActionBar) comes first, and bindings[0], the root, fills mainView.
        // promptContainerCardView and reportContainerDivider get null because this layout's ID map
        // has neither.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.dortedex.sketchpro.ui.superPowerTools.utils.NewExpander) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[29]
            , (com.airbnb.lottie.LottieAnimationView) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , null
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[4]
            , null
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (com.dortedex.sketchpro.utils.MarqueeTextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Clears the root's view tag, which mapBindings has already read.
        this.mainView.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it for
        // that view.
        setRootTag(root);
        // Schedules the first binding pass; this runs after the super call so all view fields are
        // already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A single bit is enough, since executeBindings reads no individual flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, and after any invalidateAll, until executeBindings resets
            // the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are kept, so any id is accepted and its value is dropped while the call
        // still reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero watched local fields, no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no binding expressions to evaluate, so a pass only resets the flags that
        // hasPendingBindings checks.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
