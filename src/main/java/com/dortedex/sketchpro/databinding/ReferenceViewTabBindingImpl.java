/*
 * Binds the reference tab layout's views to typed fields through the androidx data binding
 * library. The public constructor runs mapBindings over the inflated root, which fills a 23-slot
 * array using sViewsWithIds. The private constructor then casts each slot to its widget type and
 * hands it to the superclass. No layout variables or observed fields exist, so the cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears mDirtyFlags and never
 * touches a view.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

public class ReferenceViewTabBindingImpl extends ReferenceViewTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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

    public ReferenceViewTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 is the 22 mapped ids plus the root slot, so any id given a slot above 22
        // would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ReferenceViewTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order:
        // R.id.btnClose was given slot 12, so bindings[12] goes first as a RelativeLayout. The
        // root, bindings[0], is passed as the FrameLayout that becomes referenceView. The leading
        // 0 is the count of observed local fields.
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
        // Clears the root view's tag before setRootTag records this binding on it, so the binding
        // can later be looked up from the view.
        this.referenceView.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so the first scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same monitor that hasPendingBindings and executeBindings use, since
        // Java does not guarantee atomic writes to a non-volatile long.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value, until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change reported here never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the whole bind step, because no view receives bound values.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
