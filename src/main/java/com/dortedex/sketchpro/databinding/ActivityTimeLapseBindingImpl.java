/*
 * Fills the time-lapse binding from a view tree. The static table maps each view id to a slot,
 * mapBindings walks the tree into a ten-slot array, and the private constructor casts slots 1 to 9
 * into the base fields and keeps slot 0 itself. With no variables and no observed fields,
 * rebinding only manages the mDirtyFlags word: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

/**
 * Binding for activity_time_lapse with no variables. Slot 0 is the root ConstraintLayout.
 */
public class ActivityTimeLapseBindingImpl extends ActivityTimeLapseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the bindings[] indexes the constructor casts; for example
        // btnBack is put at 4 and read back as bindings[4].
        sViewsWithIds.put(R.id.vvTimeLapse, 1);
        sViewsWithIds.put(R.id.playPauseIcon, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.btnReset, 5);
        sViewsWithIds.put(R.id.cv30Seconds, 6);
        sViewsWithIds.put(R.id.cvFullLength, 7);
        sViewsWithIds.put(R.id.cvToastDone, 8);
        sViewsWithIds.put(R.id.tvToastDone, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTimeLapseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTimeLapseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is registered, which is why onFieldChange simply
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.VideoView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty word with 1 and schedules the first rebind, so
        // hasPendingBindings is true until executeBindings runs.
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
