/*
 * Wires the views of the phone custom-canvas dimensions dialog into a binding object. mapBindings
 * walks the inflated tree once, putting the root in slot 0 and each id listed in sViewsWithIds in
 * its numbered slot. The constructor then casts those slots into the superclass fields. There are
 * no layout variables or expressions, so the binding cycle only moves mDirtyFlags between 1 after
 * invalidateAll and 0 after executeBindings.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

public class DialogCustomCanvasDimensionsPhoneBindingImpl extends DialogCustomCanvasDimensionsPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number here must match the index the private constructor reads. For example,
        // btnCreate goes to slot 14 and becomes the MaterialCardView cast from bindings[14].
        sViewsWithIds.put(R.id.customCanvasEditName, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.imBtnClose, 3);
        sViewsWithIds.put(R.id.tvWdith, 4);
        sViewsWithIds.put(R.id.customCanvasEditWidthContainer, 5);
        sViewsWithIds.put(R.id.customCanvasEditWidth, 6);
        sViewsWithIds.put(R.id.tvWidthDimensions, 7);
        sViewsWithIds.put(R.id.tvHeight, 8);
        sViewsWithIds.put(R.id.customCanvasEditHeightContainer, 9);
        sViewsWithIds.put(R.id.customCanvasEditHeight, 10);
        sViewsWithIds.put(R.id.tvHeightDimensions, 11);
        sViewsWithIds.put(R.id.tvSaveThisSize, 12);
        sViewsWithIds.put(R.id.saveSizeCheckbox, 13);
        sViewsWithIds.put(R.id.btnCreate, 14);
    }

    public DialogCustomCanvasDimensionsPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 is slot 0 for the root plus the 14 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogCustomCanvasDimensionsPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order.
        // Reordering either side hands a view to the wrong field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // The root card comes in as bindings[0]; its tag is cleared before setRootTag records this
        // binding on root.
        this.mainCardView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer, which ran as soon as the superclass constructor
        // returned, with 1 and schedules the first binding pass.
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
        // Stores nothing: the value is ignored and true is returned for every variableId.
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
