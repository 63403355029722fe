/*
 * Builds the concrete binding for the variant of dialog_token_purchase that covers 23 views with
 * ids, plus the root. The public constructor walks the root with mapBindings, using the static
 * sViewsWithIds table to put each view in a fixed slot. The private constructor then casts those
 * slots into the parent's fields and passes null for every field the table does not cover.
 * mDirtyFlags records whether a bind pass is pending: invalidateAll raises it, and executeBindings
 * lowers it without setting any view value.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

public class DialogTokenPurchaseBindingImpl extends DialogTokenPurchaseBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // ids use slots 1 through 23. Example: R.id.btnProduct01Purchase goes to slot 8, which the
        // private constructor casts to MaterialCardView and passes as btnProduct01Purchase.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.product01CardView, 3);
        sViewsWithIds.put(R.id.tvProduct01Title, 4);
        sViewsWithIds.put(R.id.imProduct01, 5);
        sViewsWithIds.put(R.id.tvProduct01Count, 6);
        sViewsWithIds.put(R.id.tvProduct01Description, 7);
        sViewsWithIds.put(R.id.btnProduct01Purchase, 8);
        sViewsWithIds.put(R.id.tvProduct01Price, 9);
        sViewsWithIds.put(R.id.product02CardView, 10);
        sViewsWithIds.put(R.id.tvProduct02Title, 11);
        sViewsWithIds.put(R.id.imProduct02, 12);
        sViewsWithIds.put(R.id.tvProduct02Count, 13);
        sViewsWithIds.put(R.id.tvProduct02Description, 14);
        sViewsWithIds.put(R.id.btnProduct02Purchase, 15);
        sViewsWithIds.put(R.id.tvProduct02Price, 16);
        sViewsWithIds.put(R.id.product03CardView, 17);
        sViewsWithIds.put(R.id.tvProduct03Title, 18);
        sViewsWithIds.put(R.id.imProduct03, 19);
        sViewsWithIds.put(R.id.tvProduct03Count, 20);
        sViewsWithIds.put(R.id.tvProduct03Description, 21);
        sViewsWithIds.put(R.id.btnProduct03Purchase, 22);
        sViewsWithIds.put(R.id.tvProduct03Price, 23);
    }
    /**
     * A nonzero value means a bind pass is pending. It starts at -1 so that this holds from
     * creation, and invalidateAll later sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public DialogTokenPurchaseBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: the root plus the 23 ids above. It has to stay one larger than the
        // highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogTokenPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions follow the parent constructor's parameter order, not slot order. Each null
        // covers a field that has no entry in sViewsWithIds, such as the guidelines, the dividers
        // and tvDescription.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , null
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , null
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag before setRootTag records this binding on it, so the root view
        // leads back to this object.
        this.mainView.setTag(null);
        setRootTag(root);
        // Runs last, so the first pending pass is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the value 1 is used. The lock keeps this write consistent with the reads in
                // hasPendingBindings and executeBindings across threads.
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
        // Returns true for any id without storing anything; nothing in this class reads a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, because this binding registers no observed fields
        // (_localFieldCount is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag. No view is written, so each view keeps what inflation
            // gave it.
            mDirtyFlags = 0;
        }
    }
}
