/*
 * Fills the circular-progress dialog binding from a view tree. The static table puts five ids in
 * slots 1 to 5, mapBindings gathers them with the root into a six-slot array, and the private
 * constructor casts slots 1 to 5 into the base class and keeps the root RelativeLayout itself. As
 * in the other bindings without variables, mDirtyFlags is the only changing state: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings checks it.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

/**
 * Binding for dialog_circular_progress with no variables. Slot 0 is the root; every other view is found by
 * id, so the slot order here is the only contract with the constructor below.
 */
public class DialogCircularProgressBindingImpl extends DialogCircularProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.loadingDone, 2);
        sViewsWithIds.put(R.id.lottieDone, 3);
        sViewsWithIds.put(R.id.progressCircular, 4);
        // Each number here is the bindings[] index the constructor reads; tvText at 5 becomes the
        // last constructor argument.
        sViewsWithIds.put(R.id.tvText, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogCircularProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCircularProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows slots 1 to 5; the casts throw ClassCastException if a layout view
        // changes type, for instance if progressCircular stops being a CircularProgressBar.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.dortedex.sketchpro.utils.CircularProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag used to locate the root before setRootTag stores this binding on
        // it.
        this.mboundView0.setTag(null);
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
