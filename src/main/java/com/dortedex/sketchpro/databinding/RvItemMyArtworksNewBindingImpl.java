/*
 * Maps the inflated artworks row into 11 slots and passes each slot, cast to its widget type, to
 * the parent's fields. Slot 0, the root FrameLayout, goes straight into the parent's
 * rvItemContainer, so no extra root field is needed. The dirty-flag methods only track and clear a
 * pending rebind, because no data is bound.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

public class RvItemMyArtworksNewBindingImpl extends RvItemMyArtworksNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.myArtworkViewContainer, 1);
        sViewsWithIds.put(R.id.imDrawnImageContainer, 2);
        sViewsWithIds.put(R.id.imDrawnImage, 3);
        // The snake_case id cloud_synced lands in slot 4, which the constructor passes as the
        // parent's cloudSynced view.
        sViewsWithIds.put(R.id.cloud_synced, 4);
        sViewsWithIds.put(R.id.drawnImageNameContainer, 5);
        sViewsWithIds.put(R.id.artworkNameContainer, 6);
        sViewsWithIds.put(R.id.drawnImageName, 7);
        sViewsWithIds.put(R.id.tvWindowSize, 8);
        sViewsWithIds.put(R.id.btnMore, 9);
        sViewsWithIds.put(R.id.imMore, 10);
    }

    public RvItemMyArtworksNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are the root plus the 10 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RvItemMyArtworksNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the parent's alphabetical parameter order; for example, the first
        // argument, artworkNameContainer, comes from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (com.dortedex.sketchpro.utils.etsingleclick.SingleClickEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root's layout tag through its parent field, now that mapping is done.
        rvItemContainer.setTag(null);
        setRootTag(root);
        // Narrows the flags from all bits set to 0x1 and requests the first pass.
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
        // Returns true until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and accepts every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
