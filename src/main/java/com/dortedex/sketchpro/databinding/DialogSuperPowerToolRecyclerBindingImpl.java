/*
 * Builds the concrete binding for dialog_super_power_tool_recycler by walking the view tree once.
 * It collects the root and three id-marked views into a four-slot array and feeds them to the
 * parent constructor. It tracks no variables or observed fields, so its rebind cycle only sets and
 * clears a dirty flag: invalidateAll marks the binding dirty and asks for a rebind, and
 * executeBindings clears the flag.
 */
package com.dortedex.sketchpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class DialogSuperPowerToolRecyclerBindingImpl extends DialogSuperPowerToolRecyclerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills, with slot 0 left for
        // the root; R.id.tvSuperPowerTopic therefore lands at 3 and becomes tvSuperPowerTopic.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewSuperPowerTool, 1);
        sViewsWithIds.put(R.id.superPowerToolsIcon, 2);
        sViewsWithIds.put(R.id.tvSuperPowerTopic, 3);
    }

    public DialogSuperPowerToolRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are the root plus the three ids above; a null sIncludes means no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSuperPowerToolRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that marked the root during mapping; setRootTag then stores this binding
        // on the root view so it can be found from the view.
        this.layoutCustomCanvasRecyclerView.setTag(null);
        setRootTag(root);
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
    /**
     * Initialized after super() returns but before the constructor body runs, so invalidateAll's
     * value of 1 replaces this all-ones start; hasPendingBindings stays true until executeBindings
     * sets it to zero.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
