/*
 * Concrete binding for a downloadable font row. mapBindings splits the inflated tree into three
 * slots: the root, used directly as fontContainer, in slot 0, then tvFont in slot 1 and
 * iconDownloading in slot 2. There are no variables, so the dirty flag only tracks whether a
 * rebind is pending. invalidateAll sets it and requests a rebind, and executeBindings clears it
 * without changing any view.
 */
package com.dortedex.texttool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.texttool.R;

/**
 * Binding for item_downloadable_fonts. The root is fontContainer, so it takes slot 0.
 */
public class ItemDownloadableFontsBindingImpl extends ItemDownloadableFontsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvFont, 1);
        // Slots start at 1 because slot 0 holds the root.
        sViewsWithIds.put(R.id.iconDownloading, 2);
    }
    // views

    public ItemDownloadableFontsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, tvFont, iconDownloading.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDownloadableFontsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (container, animation, name), so the slots are
        // taken as 0, 2, 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // fontContainer is the root, so clearing its tag readies the root for setRootTag.
        this.fontContainer.setTag(null);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
