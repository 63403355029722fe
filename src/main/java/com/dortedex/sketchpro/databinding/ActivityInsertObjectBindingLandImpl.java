/*
 * Connects an inflated view tree to ActivityInsertObjectBinding for one layout variant. A static
 * table gives each named view a slot from 1 to 49, and mapBindings walks the root into a 50-slot
 * array. The private constructor then casts each slot into the base type's constructor. One long
 * of dirty bits, guarded by the object's monitor, tracks pending work: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it. No variables or observed fields are
 * bound, so a rebind changes no view.
 */
package com.dortedex.sketchpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class ActivityInsertObjectBindingLandImpl extends ActivityInsertObjectBinding {

    /**
     * Null because no included sub-layouts are mapped; it is passed unchanged to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots; slot 0 is left for the root, so numbering runs 1 to 49.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: zoomView gets slot 1, and the private constructor casts bindings[1] to the
        // utils ZoomView as the last base argument.
        sViewsWithIds.put(R.id.zoomView, 1);
        sViewsWithIds.put(R.id.mainImageView, 2);
        sViewsWithIds.put(R.id.drawingCanvas, 3);
        sViewsWithIds.put(R.id.topActionBarContainer, 4);
        sViewsWithIds.put(R.id.btnBack, 5);
        sViewsWithIds.put(R.id.btnReset, 6);
        sViewsWithIds.put(R.id.btnDone, 7);
        sViewsWithIds.put(R.id.imDone, 8);
        sViewsWithIds.put(R.id.toastContainer, 9);
        sViewsWithIds.put(R.id.promptText, 10);
        sViewsWithIds.put(R.id.toolContainer, 11);
        sViewsWithIds.put(R.id.btnBrushTool, 12);
        sViewsWithIds.put(R.id.imBrushTool, 13);
        sViewsWithIds.put(R.id.btnEraserTool, 14);
        sViewsWithIds.put(R.id.imEraserTool, 15);
        sViewsWithIds.put(R.id.sizeSeekBarContainer, 16);
        sViewsWithIds.put(R.id.imBrushSize, 17);
        sViewsWithIds.put(R.id.brushSizeChangeSeekBar, 18);
        sViewsWithIds.put(R.id.undoRedoContainer, 19);
        sViewsWithIds.put(R.id.btnUndo, 20);
        sViewsWithIds.put(R.id.imUndo, 21);
        sViewsWithIds.put(R.id.btnRedo, 22);
        sViewsWithIds.put(R.id.imRedo, 23);
        sViewsWithIds.put(R.id.promptContainerCardView, 24);
        sViewsWithIds.put(R.id.editTextPromptCardView, 25);
        sViewsWithIds.put(R.id.editTextPrompt, 26);
        sViewsWithIds.put(R.id.btnPromptClear, 27);
        sViewsWithIds.put(R.id.btnSettings, 28);
        sViewsWithIds.put(R.id.imSettings, 29);
        sViewsWithIds.put(R.id.promptContainerDivider, 30);
        sViewsWithIds.put(R.id.btnGenerate, 31);
        sViewsWithIds.put(R.id.tvGenerate, 32);
        sViewsWithIds.put(R.id.tvTokenCount, 33);
        sViewsWithIds.put(R.id.reportContainerDivider, 34);
        sViewsWithIds.put(R.id.btnReport, 35);
        sViewsWithIds.put(R.id.keyboardContainer, 36);
        sViewsWithIds.put(R.id.generatedObjectContainerCardView, 37);
        sViewsWithIds.put(R.id.cardViewGeneratedOutput01, 38);
        sViewsWithIds.put(R.id.imGeneratedOutput01, 39);
        sViewsWithIds.put(R.id.loadingLottieOld, 40);
        sViewsWithIds.put(R.id.cardViewGeneratedOutput02, 41);
        sViewsWithIds.put(R.id.imGeneratedOutput02, 42);
        sViewsWithIds.put(R.id.cardViewGeneratedOutput03, 43);
        sViewsWithIds.put(R.id.imGeneratedOutput03, 44);
        sViewsWithIds.put(R.id.generatedOutputContainerDivider, 45);
        sViewsWithIds.put(R.id.btnGeneratedOutputCancel, 46);
        sViewsWithIds.put(R.id.btnGeneratedOutputDone, 47);
        sViewsWithIds.put(R.id.loadingLottieContainer, 48);
        sViewsWithIds.put(R.id.loadingLottie, 49);
    }

    public ActivityInsertObjectBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings stores each view whose id is in sViewsWithIds at its slot; 50 is one past
        // the largest slot, 49, so adding slot 50 without raising it would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array mapBindings filled; slot 0 holds the layout root.
     */
    private ActivityInsertObjectBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: bindings[18],
        // the seek bar, comes first. Each cast is checked at run time, so an id given to another
        // widget type fails here with ClassCastException. The leading 0 is the count of observed
        // fields. The null arguments fill positions this variant maps to no slot, so anything the
        // base type derives from them is null here.
        super(bindingComponent, root, 0
            , null
            , null
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[46]
            , (com.google.android.material.card.MaterialCardView) bindings[47]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[38]
            , (com.google.android.material.card.MaterialCardView) bindings[41]
            , (com.google.android.material.card.MaterialCardView) bindings[43]
            , (com.dortedex.sketchpro.utils.drawingCanvas.DrawingCanvas) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[37]
            , (android.view.View) bindings[45]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , null
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.FrameLayout) bindings[36]
            , (com.airbnb.lottie.LottieAnimationView) bindings[49]
            , (android.widget.RelativeLayout) bindings[48]
            , (com.airbnb.lottie.LottieAnimationView) bindings[40]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.dortedex.sketchpro.utils.MarqueeTextView) bindings[32]
            , null
            , null
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.dortedex.sketchpro.utils.ZoomView) bindings[1]
            );
        // Removes the tag on mainView, so later getTag calls on it return null rather than a
        // layout marker.
        this.mainView.setTag(null);
        // Registers this binding on root so the library can return it for that view later.
        setRootTag(root);
        // Runs last, once every field is assigned, so the first scheduled rebind sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, since bit 0 is the only flag set here; the lock keeps this
        // write from interleaving with executeBindings clearing the flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule the rebind that will call executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is owed. The field starts with all 64 bits set, so this
        // reports true from construction until executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, so the result can't tell a caller whether
        // a variable exists.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was told 0 fields are observed, so no change notice ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since there are no expressions to apply to
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
