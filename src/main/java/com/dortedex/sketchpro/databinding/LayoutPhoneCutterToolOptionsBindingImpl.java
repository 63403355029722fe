/*
 * Binds the phone cutter tool options layout to its view handles and keeps a single dirty flag
 * that controls rebinding. A static table maps each view id to a slot number. The constructor has
 * the data binding library walk the inflated tree into a 29-slot array, then passes each slot,
 * cast to its view type, to the parent constructor. invalidateAll sets the flag and schedules a
 * rebind, and executeBindings clears it without touching any view. As a result, hasPendingBindings
 * reports true only between those two steps.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

public class LayoutPhoneCutterToolOptionsBindingImpl extends LayoutPhoneCutterToolOptionsBinding  {

    /**
     * Null because the layout has no included layouts that need their own slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot table for mapBindings: slot 0 is kept for the root view, so ids start at 1. Each
        // number must be unique and below the 29 passed to mapBindings, or the view lands in the
        // wrong slot or outside the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topContainer, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.dividerTop1, 3);
        sViewsWithIds.put(R.id.btnFreehand, 4);
        sViewsWithIds.put(R.id.imFreehand, 5);
        sViewsWithIds.put(R.id.tvFreehand, 6);
        sViewsWithIds.put(R.id.btnRectangle, 7);
        sViewsWithIds.put(R.id.imRectangle, 8);
        sViewsWithIds.put(R.id.tvRectangle, 9);
        sViewsWithIds.put(R.id.btnEllipse, 10);
        sViewsWithIds.put(R.id.imEllipse, 11);
        sViewsWithIds.put(R.id.tvEllipse, 12);
        sViewsWithIds.put(R.id.dividerTop2, 13);
        sViewsWithIds.put(R.id.btnColorPicker, 14);
        sViewsWithIds.put(R.id.imColorPicker, 15);
        sViewsWithIds.put(R.id.btnDone, 16);
        sViewsWithIds.put(R.id.imDone, 17);
        sViewsWithIds.put(R.id.cutContainerCardView, 18);
        sViewsWithIds.put(R.id.btnCutCopy, 19);
        sViewsWithIds.put(R.id.btnCutFlipHorizontal, 20);
        sViewsWithIds.put(R.id.btnCutFlipVertical, 21);
        sViewsWithIds.put(R.id.btnCutDelete, 22);
        sViewsWithIds.put(R.id.featherContainerCardView, 23);
        sViewsWithIds.put(R.id.tvFeatherAmount, 24);
        sViewsWithIds.put(R.id.featherAmountSeekBar, 25);
        sViewsWithIds.put(R.id.tvFeatherValue, 26);
        sViewsWithIds.put(R.id.bottomContainer, 27);
        sViewsWithIds.put(R.id.cutterToolOptionRecyclerView, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPhoneCutterToolOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 29-element array by putting each view whose id is in sViewsWithIds
        // at its mapped slot, so R.id.btnBack ends up in bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private LayoutPhoneCutterToolOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view type in the layout; a mismatch fails with
        // ClassCastException while the binding is built, not later. The 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[13]
            , (android.widget.SeekBar) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // The root ConstraintLayout comes from slot 0 and is held only in this private field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the library uses to recognise the layout root, so the view no longer
        // carries it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables or fields can be individually dirty.
                // The write is done under the same lock that hasPendingBindings and
                // executeBindings use.
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind pass, which ends in executeBindings resetting the flag to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and returns true, but stores nothing, since no field here holds
        // a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a change callback never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there are no expressions to push into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
