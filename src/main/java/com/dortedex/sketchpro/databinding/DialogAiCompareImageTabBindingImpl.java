/*
 * Concrete binding for the image-comparison layout. The constructor maps the inflated tree into
 * twelve slots, the root at 0 and the eleven id-bearing views at indices from a static table, and
 * casts them into the parent constructor. The layout has no variables or observed fields, so
 * invalidateAll only sets a flag and requests a rebind, and executeBindings only clears the flags
 * again; both touch the flags inside synchronized blocks.
 */
package com.dortedex.sketchpro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class DialogAiCompareImageTabBindingImpl extends DialogAiCompareImageTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts to bind.
        sIncludes = null;
        // View id to slot; for example R.id.imOriginal maps to 5, so bindings[5] is cast to
        // ImageView and becomes imOriginal.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardAICompare, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.imClose, 3);
        sViewsWithIds.put(R.id.originalImage, 4);
        sViewsWithIds.put(R.id.imOriginal, 5);
        sViewsWithIds.put(R.id.coloredImage, 6);
        sViewsWithIds.put(R.id.imColored, 7);
        sViewsWithIds.put(R.id.btnShareNow, 8);
        sViewsWithIds.put(R.id.containerImShare, 9);
        sViewsWithIds.put(R.id.imShare, 10);
        sViewsWithIds.put(R.id.tvShare, 11);
    }

    public DialogAiCompareImageTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots hold the root plus the eleven table entries, one above the highest index;
        // growing the table requires raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogAiCompareImageTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; each cast must match the layout's view type and the parameter's
        // position in the parent constructor.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (CardView) bindings[8]
            , (CardView) bindings[1]
            , (CardView) bindings[6]
            , (RelativeLayout) bindings[9]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[10]
            , (CardView) bindings[4]
            , (TextView) bindings[11]
            );
        // Clears the root's layout tag, then setRootTag attaches this binding to the root so a
        // later bind on that view returns it.
        this.dialogContainer.setTag(null);
        setRootTag(root);
        // Schedules the first pass; hasPendingBindings is true until it runs.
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
        // True until the first executeBindings, because the flags start at all ones and
        // invalidateAll leaves 0x1 set.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; any id returns true and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, a pass only resets the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at all ones; invalidateAll in the constructor then sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
