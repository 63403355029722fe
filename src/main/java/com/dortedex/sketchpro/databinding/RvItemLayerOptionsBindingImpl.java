/*
 * Maps the inflated layer-options row into 24 slots and passes them to the parent's fields. The
 * FrameLayout root in slot 0 matches no parent parameter, so it is kept here in its own field. The
 * static id table fixes the slot each view lands in, and the private constructor picks slots in
 * the parent's parameter order. The dirty-flag methods only record and clear a pending rebind,
 * because no data is bound.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

public class RvItemLayerOptionsBindingImpl extends RvItemLayerOptionsBinding {

    /**
     * Null, so no child view is mapped as an included layout with its own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // rvItemContainer takes slot 1, and the remaining ids follow up to slot 23, leaving slot 0
        // for the root.
        sViewsWithIds.put(R.id.rvItemContainer, 1);
        sViewsWithIds.put(R.id.selectedStroke, 2);
        sViewsWithIds.put(R.id.defaultStroke, 3);
        sViewsWithIds.put(R.id.layerImageContainer, 4);
        sViewsWithIds.put(R.id.imTransparentLayer, 5);
        sViewsWithIds.put(R.id.imLayerImage, 6);
        sViewsWithIds.put(R.id.btnLayerLockAlpha, 7);
        sViewsWithIds.put(R.id.imLayerLockAlpha, 8);
        sViewsWithIds.put(R.id.btnLayerLock, 9);
        sViewsWithIds.put(R.id.imLayerLock, 10);
        sViewsWithIds.put(R.id.btnLayerVisible, 11);
        sViewsWithIds.put(R.id.imLayerVisible, 12);
        sViewsWithIds.put(R.id.btnLayerSettings, 13);
        sViewsWithIds.put(R.id.imLayerSettings, 14);
        sViewsWithIds.put(R.id.addNewContainer, 15);
        sViewsWithIds.put(R.id.imAddNew, 16);
        sViewsWithIds.put(R.id.bgLayerContainer, 17);
        sViewsWithIds.put(R.id.bgLayerImageContainer, 18);
        sViewsWithIds.put(R.id.bgImLayerImage, 19);
        sViewsWithIds.put(R.id.bgBtnColorPicker, 20);
        sViewsWithIds.put(R.id.bgImColorPicker, 21);
        sViewsWithIds.put(R.id.bgBtnLayerTransparent, 22);
        sViewsWithIds.put(R.id.bgImLayerTransparent, 23);
    }
    /**
     * The row's root view, held here because the parent class has no field for it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RvItemLayerOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots are the root plus the 23 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private RvItemLayerOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter list, so the slots jump around.
        // The first argument, addNewContainer, is slot 15, and the last, selectedStroke, is slot
        // 2.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Slot 0 is always the root; if the layout's root were not a FrameLayout, this cast would
        // throw.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root carried in the inflated layout, now that mapping is done.
        this.mboundView0.setTag(null);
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
        // True until executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so no change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is all this pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
