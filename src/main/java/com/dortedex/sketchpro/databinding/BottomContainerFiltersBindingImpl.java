/*
 * Concrete binding for the filter bar layout. A static table numbers six view ids, and mapBindings
 * fills a 7-slot array from the root. The private constructor then casts each slot into the
 * parent's fields. Slot 0 is the root FrameLayout, which doubles as the public
 * filterPerspectiveOptions field, so no separate root field is kept. With no variables or observed
 * fields, binding passes only toggle one dirty bit.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

public class BottomContainerFiltersBindingImpl extends BottomContainerFiltersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices 1 to 6; index 0 is reserved for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.filterPerspectivePositional, 1);
        sViewsWithIds.put(R.id.imPositional, 2);
        sViewsWithIds.put(R.id.textPositional, 3);
        sViewsWithIds.put(R.id.filterPerspectiveDirectional, 4);
        sViewsWithIds.put(R.id.imDirectional, 5);
        sViewsWithIds.put(R.id.textDirectional, 6);
    }

    public BottomContainerFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest index, 6, plus one slot for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomContainerFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to filterPerspectiveOptions, so that field is the layout's root view; the
        // other slots follow the table, for example bindings[4] is filterPerspectiveDirectional.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag once mapping has read it, then records this binding on the root.
        this.filterPerspectiveOptions.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The same lock guards the clear in executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so notifications never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; there are no views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
