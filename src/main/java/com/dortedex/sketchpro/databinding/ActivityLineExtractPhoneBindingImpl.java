/*
 * Connects an inflated tree to ActivityLineExtractPhoneBinding. Fifteen ids get slots 1 to 15, and
 * mapBindings fills a 16-slot array from root. The private constructor casts each slot into the
 * base constructor and keeps the ConstraintLayout root from slot 0. A synchronized long of dirty
 * bits tracks pending rebinds: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it. No variables or observed fields exist, so rebinding changes no
 * view.
 */
package com.dortedex.sketchpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class ActivityLineExtractPhoneBindingImpl extends ActivityLineExtractPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: zoomView gets slot 1, and bindings[1] is cast to the mlFeatures ZoomView as the
        // last base argument, so a ZoomView from another package at that id fails the cast.
        sViewsWithIds.put(R.id.zoomView, 1);
        sViewsWithIds.put(R.id.imageCanvas, 2);
        sViewsWithIds.put(R.id.midImageView, 3);
        sViewsWithIds.put(R.id.topContainer, 4);
        sViewsWithIds.put(R.id.btnClose, 5);
        sViewsWithIds.put(R.id.imClose, 6);
        sViewsWithIds.put(R.id.tvToolBar, 7);
        sViewsWithIds.put(R.id.btnDone, 8);
        sViewsWithIds.put(R.id.imDone, 9);
        sViewsWithIds.put(R.id.toastContainer, 10);
        sViewsWithIds.put(R.id.tvToast, 11);
        sViewsWithIds.put(R.id.bottomContainer, 12);
        sViewsWithIds.put(R.id.btnReset, 13);
        sViewsWithIds.put(R.id.animationViewLayout, 14);
        sViewsWithIds.put(R.id.animationView, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLineExtractPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slots 0 through 15; root fills slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLineExtractPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's name-sorted order, so slot 15, animationView,
        // comes first.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.dortedex.sketchpro.ui.mlFeatures.utils.zoomView.ZoomView) bindings[1]
            );
        // The root is held only in this private field, since the base type has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's tag, so later getTag calls on it return null rather than a layout
        // marker.
        this.mboundView0.setTag(null);
        // Registers this binding on root so the library can find it from that view.
        setRootTag(root);
        // Runs after every field is assigned so the first scheduled rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Synchronized so it can't race with executeBindings resetting the flags; the
                // all-ones start value is replaced by bit 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction on, since the flags start with all bits set, until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (field count 0), so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is the whole rebind, as there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
