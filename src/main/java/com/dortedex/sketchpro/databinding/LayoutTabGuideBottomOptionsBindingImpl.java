/*
 * Builds the guide options binding from an inflated view tree. A static table gives each id'd view
 * a slot, mapBindings walks the tree into a 14-slot array, and the private constructor casts each
 * slot into the parent's final fields. The layout has no expressions, so the rebind cycle only
 * moves a dirty flag: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.dortedex.sketchpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class LayoutTabGuideBottomOptionsBindingImpl extends LayoutTabGuideBottomOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the ids take slots 1 to 13. Any new id'd view needs
        // a new slot here, a larger array size below and a matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideBottomOptionsCardView, 1);
        sViewsWithIds.put(R.id.guideOptionsOpacityConLayout, 2);
        sViewsWithIds.put(R.id.guideOpacityText, 3);
        sViewsWithIds.put(R.id.seekBarGuideOpacity, 4);
        sViewsWithIds.put(R.id.tvGuideOpacityVal, 5);
        sViewsWithIds.put(R.id.guideOptionsThicknessConLayout, 6);
        sViewsWithIds.put(R.id.guideThicknessText, 7);
        sViewsWithIds.put(R.id.seekBarGuideThickness, 8);
        sViewsWithIds.put(R.id.tvGuideThicknessVal, 9);
        sViewsWithIds.put(R.id.guideOptionsGridSizeConLayout, 10);
        sViewsWithIds.put(R.id.guideGridSizeText, 11);
        sViewsWithIds.put(R.id.seekBarGuideGridSize, 12);
        sViewsWithIds.put(R.id.tvGuideGridSizeVal, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutTabGuideBottomOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus 13 mapped ids. sIncludes is null because no included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutTabGuideBottomOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot given by sViewsWithIds. For example, guideGridSizeText gets
        // bindings[11] because R.id.guideGridSizeText was put at 11, and seekBarGuideOpacity gets
        // bindings[4].
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[12]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // The root has no entry in the id table, so it is held separately as a RelativeLayout
        // taken from slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // This clears the layout tag on the root. setRootTag then stores this binding on the root,
        // so a later bind over the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This narrows the all-ones initial flag to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value means a rebind is pending.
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
        // No variables are declared, so nothing is stored, and true is returned for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is observed, so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag under the lock is the
            // whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
