/*
 * Supplies the concrete view lookup and binding cycle for the phone top action bar, a layout with
 * no variables and no observed fields. The static id table gives each view a slot, mapBindings
 * fills a 16-slot array from the inflated tree, and the private constructor passes those slots to
 * the base constructor and then marks the binding pending. One dirty-flag word holds that state:
 * invalidateAll sets bit 0 and requests a rebind, and executeBindings clears it.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class SkpPhoneTopActionBarBindingImpl extends SkpPhoneTopActionBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included binding layouts, so every slot comes from the id table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root ConstraintLayout, so listed ids start at 1. The top slot, 15 for
        // imColorPicker, is why the array size below is 16.
        sViewsWithIds.put(R.id.topToolContainerCardView, 1);
        sViewsWithIds.put(R.id.btnLocalArtworks, 2);
        sViewsWithIds.put(R.id.imLocalArtworks, 3);
        sViewsWithIds.put(R.id.btnHammer, 4);
        sViewsWithIds.put(R.id.imHammer, 5);
        sViewsWithIds.put(R.id.btnCustomBrushTool, 6);
        sViewsWithIds.put(R.id.imCustomBrushTool, 7);
        sViewsWithIds.put(R.id.btnEraserTool, 8);
        sViewsWithIds.put(R.id.imEraserTool, 9);
        sViewsWithIds.put(R.id.btnCompassTool, 10);
        sViewsWithIds.put(R.id.imCompassTool, 11);
        sViewsWithIds.put(R.id.btnLayers, 12);
        sViewsWithIds.put(R.id.imLayers, 13);
        sViewsWithIds.put(R.id.btnColorPicker, 14);
        sViewsWithIds.put(R.id.imColorPicker, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SkpPhoneTopActionBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must stay one above the largest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SkpPhoneTopActionBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order:
        // btnColorPicker is slot 14 and comes first, and the card view in slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tag on the root view; setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts pending, so one executeBindings pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting it under the lock and then requesting a rebind makes
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the 0 passed as the local field count means no fields are
        // observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads a variable, so executing only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
