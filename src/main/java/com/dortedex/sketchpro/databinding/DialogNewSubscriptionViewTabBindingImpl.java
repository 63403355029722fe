/*
 * Binds the dialog_new_subscription_view_tab layout to the fields declared in
 * DialogNewSubscriptionViewTabBinding. A static table gives each of 14 view ids a slot from 1 to
 * 14. mapBindings fills a 15-slot array from the tree, with the root ConstraintLayout in slot 0,
 * and the private constructor casts each slot into the superclass field it belongs to. The class
 * declares no variables or observed fields, so binding consists only of setting and clearing one
 * dirty bit.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

public class DialogNewSubscriptionViewTabBindingImpl extends DialogNewSubscriptionViewTabBinding  {

    /**
     * No included layouts are declared, so no include slots are reserved.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 because slot 0 holds the root. This table has no guideline entries, so
        // its slot numbers differ from the phone variant's for the same ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerRecyclerView, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.benefitsTextContainer, 3);
        sViewsWithIds.put(R.id.benefitContainer01, 4);
        sViewsWithIds.put(R.id.benefitContainer02, 5);
        sViewsWithIds.put(R.id.benefitContainer03, 6);
        sViewsWithIds.put(R.id.benefitContainer04, 7);
        sViewsWithIds.put(R.id.tvPrice, 8);
        sViewsWithIds.put(R.id.tvGiveUpOffer, 9);
        sViewsWithIds.put(R.id.btnContinue, 10);
        sViewsWithIds.put(R.id.tvContinue, 11);
        sViewsWithIds.put(R.id.cancellationPolicyContainer, 12);
        sViewsWithIds.put(R.id.tvCancellationPolicy, 13);
        sViewsWithIds.put(R.id.btnClose, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogNewSubscriptionViewTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogNewSubscriptionViewTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the slot table and the alphabetical parameter order. For
        // example, slot 4 (benefitContainer01) goes second, slot 3 (benefitsTextContainer) sixth,
        // and slot 14 (btnClose) seventh.
        super(bindingComponent, root, 0
            , (com.dortedex.sketchpro.utils.AutoScrollRecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. It marks a pending rebind that requestRebind
                // schedules.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings runs, because the constructor ends
        // with invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored and true is returned for every id, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so only the dirty flags are reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
