/*
 * Builds a confirm-dialog binding from an inflated root. mapBindings walks the view tree once and
 * uses sViewsWithIds to place each view with an id into a 9-slot array. The private constructor
 * then casts those slots into the base class fields. Because the layout declares no variables or
 * expressions, the dirty-flag cycle is kept but has no effect: invalidateAll sets one bit and asks
 * for a rebind, and executeBindings only clears it.
 */
package com.dortedex.texttool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.texttool.R;

/**
 * Binding for dialog_confirm with no variables. Slot 0 is the root.
 */
public class DialogConfirmBindingImpl extends DialogConfirmBinding  {

    /**
     * A null value means the layout contains no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 hold the views with ids and slot 0 holds the root, which is why mapBindings
        // is given a count of 9. Adding a view with an id needs a new slot here and a larger
        // count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialogContainer, 1);
        sViewsWithIds.put(R.id.tvConfirmTitle, 2);
        sViewsWithIds.put(R.id.tvConfirmMessage, 3);
        sViewsWithIds.put(R.id.btnContainer, 4);
        sViewsWithIds.put(R.id.btn1, 5);
        sViewsWithIds.put(R.id.tvBtn1, 6);
        sViewsWithIds.put(R.id.btn2, 7);
        sViewsWithIds.put(R.id.tvBtn2, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegating to a second constructor lets the bindings array be computed before super must
        // be called.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered. Each slot's cast must match the view
        // type in the layout: slot 5 is btn1 and slot 7 is btn2. A mismatch shows up here as a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag stores this binding on the
        // root, so the binding can later be found from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit, because no variable adds a bit of its own.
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
        // Every variable id is accepted and reported as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the same lock that hasPendingBindings reads, so a
            // concurrent check sees either the dirty value or 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
