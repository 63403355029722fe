/*
 * The concrete shape-item binding. Its constructor collects the seven views of the inflated tree
 * into an array and hands them to the parent in the parent's parameter order. It then marks the
 * root as bound and requests a first pass. The layout exposes no variables or observables, so the
 * dirty flag only tells whether that pass has run.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class RvItemShapePhoneBindingImpl extends RvItemShapePhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The numbers are positions in the array that mapBindings returns. Slot 0 is the root
        // ConstraintLayout, so the first id gets 1.
        sViewsWithIds.put(R.id.imShapePreview, 1);
        sViewsWithIds.put(R.id.lockCardView, 2);
        sViewsWithIds.put(R.id.imLock, 3);
        sViewsWithIds.put(R.id.favouriteCardView, 4);
        sViewsWithIds.put(R.id.imFavourite, 5);
        sViewsWithIds.put(R.id.loadingViewShapes, 6);
    }

    public RvItemShapePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RvItemShapePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order differs from parameter order. For example, bindings[4] feeds
        // favouriteCardView and bindings[0] feeds mainView. A renumbered slot must therefore
        // change both here and in the put above.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // This drops the root's lookup tag before setRootTag stores this binding on the view.
        this.mainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 marks a pass as pending. requestRebind schedules that pass, and
                // executeBindings sets the flag back to 0.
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
