/*
 * Concrete binding for the import options dialog: it maps the inflated tree once, hands each found
 * view to the parent constructor, and then runs a dirty-flag cycle with nothing to evaluate.
 * sViewsWithIds ties each view id to a slot in the array that mapBindings fills, and slot 0 is the
 * root. The private constructor reads those slots by number, so the map and the casts must agree.
 * No variables or observed fields exist, so a rebind only clears the flag.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class DialogImportOptionsBindingImpl extends DialogImportOptionsBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices read in the private constructor; for example
        // R.id.btnCamera maps to 8, and bindings[8] becomes btnCamera.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dismissDialogBG, 1);
        sViewsWithIds.put(R.id.cardImportOptions, 2);
        sViewsWithIds.put(R.id.btnGallery, 3);
        sViewsWithIds.put(R.id.containerImGallery, 4);
        sViewsWithIds.put(R.id.imGallery, 5);
        sViewsWithIds.put(R.id.tvAddImageLayer, 6);
        sViewsWithIds.put(R.id.breakLine1, 7);
        sViewsWithIds.put(R.id.btnCamera, 8);
        sViewsWithIds.put(R.id.containerImCamera, 9);
        sViewsWithIds.put(R.id.imCamera, 10);
        sViewsWithIds.put(R.id.tvAddDrawingLayer, 11);
        sViewsWithIds.put(R.id.breakLine2, 12);
        sViewsWithIds.put(R.id.btnFiles, 13);
        sViewsWithIds.put(R.id.containerImFiles, 14);
        sViewsWithIds.put(R.id.imFiles, 15);
        sViewsWithIds.put(R.id.tvAddStickerLayer, 16);
    }

    public DialogImportOptionsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover the 16 id entries plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogImportOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            );
        // dialogContainer is bindings[0], the root; its tag is cleared once mapping has read it.
        this.dialogContainer.setTag(null);
        // Stores this binding on the root view so the binding can be fetched back from that view
        // later.
        setRootTag(root);
        // Runs last, after every field is set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables; it replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the flag.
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
            // There is nothing to write to the views, so clearing the flag under the same lock is
            // the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
