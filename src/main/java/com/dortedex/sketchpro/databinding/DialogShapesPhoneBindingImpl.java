/*
 * Concrete binding for the phone shapes dialog: it locates each view that has an id once, passes
 * the views into the parent's fields and tracks whether a rebind is pending. sViewsWithIds assigns
 * 18 ids to slots 1 to 18, and mapBindings fills a 19-slot array whose slot 0 holds the top
 * ConstraintLayout. No variables or observed fields are kept, so executeBindings only clears the
 * flag that invalidateAll sets.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

public class DialogShapesPhoneBindingImpl extends DialogShapesPhoneBinding  {

    /**
     * Null because there are no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // For example, R.id.etSearchShapes maps to 8, so bindings[8] is cast to EditText and
        // stored as etSearchShapes. Slots must be unique and below 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shapeTopContainer, 1);
        sViewsWithIds.put(R.id.btnFavouritesBack, 2);
        sViewsWithIds.put(R.id.tvShapes, 3);
        sViewsWithIds.put(R.id.shapeDialogRightButtonContainer, 4);
        sViewsWithIds.put(R.id.btnFavouritesDone, 5);
        sViewsWithIds.put(R.id.btnShapeClose, 6);
        sViewsWithIds.put(R.id.searchCardContainer, 7);
        sViewsWithIds.put(R.id.etSearchShapes, 8);
        sViewsWithIds.put(R.id.btnSearchClose, 9);
        sViewsWithIds.put(R.id.imSearchShapes, 10);
        sViewsWithIds.put(R.id.rvShapeCategories, 11);
        sViewsWithIds.put(R.id.rvShapeItems, 12);
        sViewsWithIds.put(R.id.rvSearchResults, 13);
        sViewsWithIds.put(R.id.tvEmptyFavourite, 14);
        sViewsWithIds.put(R.id.tvNoInternet, 15);
        sViewsWithIds.put(R.id.tvShapeNotFound, 16);
        sViewsWithIds.put(R.id.searchDropDownCardView, 17);
        sViewsWithIds.put(R.id.rvSearchDropDown, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogShapesPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: 18 mapped ids plus slot 0 for the top view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogShapesPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order. A slot holding
        // another widget type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the top ConstraintLayout, which has no public field. shapeTopContainer, also a
        // ConstraintLayout, is a different view in slot 1.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later bind calls on that view can find it.
        setRootTag(root);
        // Runs after every field is set. It replaces the all-ones starting flags with 0x1 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing to track separately.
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
        // No variable is stored. Any id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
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
