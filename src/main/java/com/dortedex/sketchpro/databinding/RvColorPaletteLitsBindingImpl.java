/*
 * Builds an RvColorPaletteLitsBinding over an inflated rv_color_palette_lits view. mapBindings
 * walks the tree into a 17-slot array, with the root at 0 and each id from sViewsWithIds at its
 * number. The private constructor passes slots 1 to 16 to the base constructor and keeps slot 0
 * itself as mboundView0. The dirty-flag methods only set, test and clear mDirtyFlags, since the
 * layout binds no values.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

public class RvColorPaletteLitsBindingImpl extends RvColorPaletteLitsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvItemContainer, 1);
        sViewsWithIds.put(R.id.rvListDetailsContainer, 2);
        sViewsWithIds.put(R.id.paletteTitle, 3);
        sViewsWithIds.put(R.id.btnSync, 4);
        sViewsWithIds.put(R.id.imSync, 5);
        sViewsWithIds.put(R.id.imSynced, 6);
        sViewsWithIds.put(R.id.btnDeleteClose, 7);
        sViewsWithIds.put(R.id.imgDeleteClose, 8);
        sViewsWithIds.put(R.id.btnDefault, 9);
        sViewsWithIds.put(R.id.imgDefault, 10);
        sViewsWithIds.put(R.id.btnSetDefault, 11);
        sViewsWithIds.put(R.id.imgSetDefault, 12);
        sViewsWithIds.put(R.id.btnDelete, 13);
        sViewsWithIds.put(R.id.imgDelete, 14);
        sViewsWithIds.put(R.id.rvContainerInsideList, 15);
        sViewsWithIds.put(R.id.rvCPInsideList, 16);
    }
    // root card view, not exposed by the binding
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public RvColorPaletteLitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the 16 mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RvColorPaletteLitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order: btnDefault was given slot 9, so bindings[9]
        // comes first. Slot 0 is not passed, because the base has no root parameter.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (com.dortedex.sketchpro.ui.colorpicker.utils.etdoubleclick.DoubleClickEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // The root is cast to MaterialCardView here, so the layout's root must be that type or
        // construction throws ClassCastException.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same monitor the writers use, since writes to a non-volatile long
            // are not guaranteed atomic.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step; no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
