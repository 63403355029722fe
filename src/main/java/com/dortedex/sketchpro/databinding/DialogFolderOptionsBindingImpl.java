/*
 * Maps an inflated dialog_folder_options tree onto DialogFolderOptionsBinding. mapBindings fills
 * seven slots: the root in 0 and the six ids of sViewsWithIds in 1 to 6. The private constructor
 * passes them to the parent in its parameter order, not in slot order. Because the root is also
 * the dialogBG field, no separate root field is kept. A dirty flag, set at construction and
 * cleared in executeBindings, is the only state.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

/**
 * Binding for dialog_folder_options. The root is dialogBG itself, so it takes slot 0.
 */
public class DialogFolderOptionsBindingImpl extends DialogFolderOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order listed here; for example, btnUpload sits in slot 4 and is passed
        // sixth, as bindings[4].
        sViewsWithIds.put(R.id.btnMoveTo, 1);
        sViewsWithIds.put(R.id.btnExportTo, 2);
        sViewsWithIds.put(R.id.btnContinue, 3);
        sViewsWithIds.put(R.id.btnUpload, 4);
        sViewsWithIds.put(R.id.breakLine5, 5);
        sViewsWithIds.put(R.id.btnDelete, 6);
    }
    // views

    public DialogFolderOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFolderOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // dialogBG is read only after super has assigned it; its tag is cleared before setRootTag
        // stores this binding on the root.
        this.dialogBG.setTag(null);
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
        // There are no bindings to run, so clearing the flag is all that happens, and
        // hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
