/*
 * Concrete binding for the recycler item layout: mapBindings fills a 6-slot array from five mapped
 * ids plus the root, and the private constructor hands the views to the parent. Here the root
 * itself becomes a public field, layoutCustomCanvasRecyclerView, taken from slot 0. No variables
 * or observed fields are kept, so a binding pass only clears the dirty flag.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

public class DialogShapesRecyclerBindingImpl extends DialogShapesRecyclerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are mapped. Slot 0 is left for the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imCCPreview, 1);
        sViewsWithIds.put(R.id.lock, 2);
        sViewsWithIds.put(R.id.starImage, 3);
        sViewsWithIds.put(R.id.starImageSelected, 4);
        sViewsWithIds.put(R.id.loadingViewShapes, 5);
    }

    public DialogShapesRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is five mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogShapesRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // layoutCustomCanvasRecyclerView receives bindings[0], the root, so no separate field for
        // the top view is needed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Uses the public field because it is the root. Its tag is cleared before setRootTag
        // stores this binding on the same view.
        this.layoutCustomCanvasRecyclerView.setTag(null);
        setRootTag(root);
        // Runs last so all fields are set. It replaces the all-ones starting flags with 0x1 and
        // requests the first rebind.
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
            // True until executeBindings clears the flags.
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
