/*
 * Builds an RvColorPaletteListPhoneBinding over an already inflated rv_color_palette_list_phone
 * view. mapBindings walks the view tree into a 13-slot array, putting the root at 0 and each id
 * from sViewsWithIds at its number. The private constructor passes those slots to the base
 * constructor. With no variables, invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear mDirtyFlags.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

public class RvColorPaletteListPhoneBindingImpl extends RvColorPaletteListPhoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.palletTitle, 1);
        sViewsWithIds.put(R.id.syncPinBtnContainer, 2);
        sViewsWithIds.put(R.id.btnSyncPallet, 3);
        sViewsWithIds.put(R.id.imSyncPallet, 4);
        sViewsWithIds.put(R.id.btnPinPallet, 5);
        sViewsWithIds.put(R.id.imPinPallet, 6);
        sViewsWithIds.put(R.id.deletePalletBtnContainer, 7);
        sViewsWithIds.put(R.id.btnDeleteClose, 8);
        sViewsWithIds.put(R.id.imDeleteClose, 9);
        sViewsWithIds.put(R.id.btnDeletePallet, 10);
        sViewsWithIds.put(R.id.imDeletePallet, 11);
        sViewsWithIds.put(R.id.palletRecyclerView, 12);
    }

    public RvColorPaletteListPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the 12 ids in sViewsWithIds plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RvColorPaletteListPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in base-parameter order: btnDeleteClose was given slot 8, so
        // bindings[8] comes first. The root card at bindings[0] becomes mainView.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.dortedex.sketchpro.ui.colorpicker.utils.etdoubleclick.DoubleClickEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // mainView is the root view, so its tag is cleared before setRootTag stores this binding
        // there.
        this.mainView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a single bit is enough for hasPendingBindings to report true until the
                // next executeBindings.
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
        // Nothing is stored for any id, and the call always reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and no field is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the bind step does, since no view gets bound values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
