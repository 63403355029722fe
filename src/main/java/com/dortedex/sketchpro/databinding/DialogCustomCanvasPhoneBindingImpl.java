/*
 * Builds the concrete binding for the phone custom-canvas dialog by scanning the inflated tree
 * once with mapBindings into a 26-slot array and casting slots 1 to 25 into the superclass fields.
 * The root ConstraintLayout in slot 0 has no id entry, so it is kept in the private mboundView0
 * instead of a public field. There are no variables or observed fields, so binding work reduces to
 * mDirtyFlags: invalidateAll sets it to 1 and requests a pass, executeBindings returns it to 0,
 * and hasPendingBindings reports whether it is nonzero.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

public class DialogCustomCanvasPhoneBindingImpl extends DialogCustomCanvasPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each value must equal the slot the constructor reads. For example, aiOptionVideoView at
        // 20 becomes the VideoView cast from bindings[20].
        sViewsWithIds.put(R.id.topContainer, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.btnDone, 3);
        sViewsWithIds.put(R.id.customCanvasCategoryRecyclerView, 4);
        sViewsWithIds.put(R.id.customCanvasMainRecylerView, 5);
        sViewsWithIds.put(R.id.aiOptionsContainer, 6);
        sViewsWithIds.put(R.id.aiColorizeCardView, 7);
        sViewsWithIds.put(R.id.imAiColorize, 8);
        sViewsWithIds.put(R.id.imAiColorizeExpand, 9);
        sViewsWithIds.put(R.id.magicEditCardView, 10);
        sViewsWithIds.put(R.id.imMagicEdit, 11);
        sViewsWithIds.put(R.id.imMagicEditExpand, 12);
        sViewsWithIds.put(R.id.expandArtworkCardView, 13);
        sViewsWithIds.put(R.id.imExpandArtwork, 14);
        sViewsWithIds.put(R.id.imExpandArtworkExpand, 15);
        sViewsWithIds.put(R.id.sketchToImageCardView, 16);
        sViewsWithIds.put(R.id.imSketchToImage, 17);
        sViewsWithIds.put(R.id.imSketchToImageExpand, 18);
        sViewsWithIds.put(R.id.aiOptionVideoCardView, 19);
        sViewsWithIds.put(R.id.aiOptionVideoView, 20);
        sViewsWithIds.put(R.id.btnTryAINow, 21);
        sViewsWithIds.put(R.id.noRecentTextContainer, 22);
        sViewsWithIds.put(R.id.noRecentTextLine1, 23);
        sViewsWithIds.put(R.id.noSavedTextContainer, 24);
        sViewsWithIds.put(R.id.noSavedTextLine01, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCustomCanvasPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root at 0 plus the 25 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogCustomCanvasPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are ordered by the superclass parameter list, not slot number. If a slot holds a
        // view of a different type than its cast, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (android.widget.VideoView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding against the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value, set when field initializers ran after the
        // superclass constructor, with 1 and schedules the first pass.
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
        // Ignores the value and returns true for any variableId.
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
            // Clears the pending state under the same lock as invalidateAll; no view is updated
            // because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
