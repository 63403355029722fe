/*
 * Builds the phone reference binding from an inflated tree. sViewsWithIds assigns slots 1 to 22 to
 * the id'd views, mapBindings walks the tree into a 23-slot array, and the private constructor
 * casts each slot into the parent's fields. Slot 0 is the root FrameLayout, which doubles as
 * referenceView, so no separate root field is kept. The layout has no expressions, so only a dirty
 * flag moves: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.dortedex.sketchpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class ReferenceViewPhoneBindingImpl extends ReferenceViewPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers must stay in step with the casts in the private constructor. Reordering
        // one without the other hands a view to the wrong field or fails the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topToolContainerImage, 1);
        sViewsWithIds.put(R.id.ivPreview2, 2);
        sViewsWithIds.put(R.id.topToolContainerBGReference, 3);
        sViewsWithIds.put(R.id.topToolContainerReference, 4);
        sViewsWithIds.put(R.id.btnTitle, 5);
        sViewsWithIds.put(R.id.btnTVTitle, 6);
        sViewsWithIds.put(R.id.imTVTitle, 7);
        sViewsWithIds.put(R.id.btnGallery, 8);
        sViewsWithIds.put(R.id.imGallery, 9);
        sViewsWithIds.put(R.id.btnDelete, 10);
        sViewsWithIds.put(R.id.imDelete, 11);
        sViewsWithIds.put(R.id.btnClose, 12);
        sViewsWithIds.put(R.id.imClose, 13);
        sViewsWithIds.put(R.id.btnMinimizeContainer, 14);
        sViewsWithIds.put(R.id.btnMinimize, 15);
        sViewsWithIds.put(R.id.topToolContainerBGReferenceImport, 16);
        sViewsWithIds.put(R.id.topToolContainerReferenceImport, 17);
        sViewsWithIds.put(R.id.btnImageImport, 18);
        sViewsWithIds.put(R.id.imImageImport, 19);
        sViewsWithIds.put(R.id.btnTVImageImport, 20);
        sViewsWithIds.put(R.id.imTVImageImport, 21);
        sViewsWithIds.put(R.id.resizeHandle2, 22);
    }

    public ReferenceViewPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root plus 22 mapped ids. sIncludes is null because no included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ReferenceViewPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btnClose takes bindings[12] because R.id.btnClose was put at 12, and
        // ivPreview2 takes slot 2 as a CanvasImageView. Slot 0 goes straight to referenceView.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (com.dortedex.sketchpro.ui.reference.CanvasImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[17]
            );
        // referenceView is the root, so this clears the root's layout tag. setRootTag then records
        // this binding on the root for later bind calls.
        this.referenceView.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting flag with 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. Any nonzero value counts as a pending rebind.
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
        // The layout declares no variables, so the value is dropped and true is reported for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the field count passed up is 0, so no field change leads to a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so resetting the flag is all this pass does. After it,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
