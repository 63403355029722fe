/*
 * Concrete binding for dialog_tools_popup with no data variables. Construction maps the view tree
 * into a 21-slot array and passes each slot, cast to its widget type, to the parent constructor.
 * It then tags the root and marks the binding dirty. The long mDirtyFlags starts with every bit
 * set. invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it for nonzero, each under synchronized(this).
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class DialogToolsPopupBindingImpl extends DialogToolsPopupBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each mapped view id its slot in the bindings array. The root is absent because it
     * always occupies slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 20 must match the casts in the private constructor. For example, R.id.rvTools
        // maps to 3, and slot 3 is passed as the rvTools argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialogBottomLayer, 1);
        sViewsWithIds.put(R.id.toolsContainer, 2);
        sViewsWithIds.put(R.id.rvTools, 3);
        sViewsWithIds.put(R.id.rowOne, 4);
        sViewsWithIds.put(R.id.btnSmudgeTool, 5);
        sViewsWithIds.put(R.id.icSmudge, 6);
        sViewsWithIds.put(R.id.tvSmudge, 7);
        sViewsWithIds.put(R.id.btnRulerTool, 8);
        sViewsWithIds.put(R.id.icRuler, 9);
        sViewsWithIds.put(R.id.tvRuler, 10);
        sViewsWithIds.put(R.id.btnFillBucketTool, 11);
        sViewsWithIds.put(R.id.icFillBucket, 12);
        sViewsWithIds.put(R.id.tvFillBucket, 13);
        sViewsWithIds.put(R.id.btnImportTool, 14);
        sViewsWithIds.put(R.id.icImport, 15);
        sViewsWithIds.put(R.id.tvImport, 16);
        sViewsWithIds.put(R.id.rowTwo, 17);
        sViewsWithIds.put(R.id.btnTextTool, 18);
        sViewsWithIds.put(R.id.icText, 19);
        sViewsWithIds.put(R.id.tvText, 20);
    }

    public DialogToolsPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at index 0 plus the 20 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogToolsPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the tool-tips binding, the root view has its own field here: slot 0 becomes
        // dialogContainer, so no separate root field is needed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tag on the root view before setRootTag stores this binding on root.
        this.dialogContainer.setTag(null);
        setRootTag(root);
        // Queues the initial binding pass, which only resets the dirty flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit marks the binding as dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true before the first executeBindings as well, since the flag starts with
            // every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * There are no observed fields (local field count 0), so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no view values to apply; the pass just resets mDirtyFlags to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
