/*
 * Ties the inflated gradient slider layout to its binding fields: mapBindings walks the view tree
 * once into an 11-slot array, with slot 0 the root RelativeLayout and slots 1 to 10 taken from
 * sViewsWithIds. The private constructor casts those slots into the superclass fields and marks
 * the binding dirty. With no variables or observable fields, a binding pass only clears
 * mDirtyFlags.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

/**
 * Binding for gradient_slider_view with no variables. Slot 0 is the root.
 */
public class GradientSliderViewBindingImpl extends GradientSliderViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The value stored for each id is its slot in the bindings array.
        sViewsWithIds.put(R.id.sliderRoundCornerContainer, 1);
        sViewsWithIds.put(R.id.gradientColorBar, 2);
        sViewsWithIds.put(R.id.buttonStart, 3);
        sViewsWithIds.put(R.id.innerStart, 4);
        sViewsWithIds.put(R.id.button1, 5);
        sViewsWithIds.put(R.id.inner1, 6);
        sViewsWithIds.put(R.id.button2, 7);
        sViewsWithIds.put(R.id.inner2, 8);
        sViewsWithIds.put(R.id.buttonEnd, 9);
        sViewsWithIds.put(R.id.innerEnd, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GradientSliderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 counts the root plus the ten ids above, so it must grow with any new entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GradientSliderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the observable local field count. Arguments follow the superclass parameter
        // order, not slot order: slot 5, R.id.button1, goes first and slot 1 goes last.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.view.View) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag inflation put on the root, before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll only ever sets bit 0; any nonzero value makes hasPendingBindings
                // report true until executeBindings clears it.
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
        // No observable fields are registered, so no change can request a rebind.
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
