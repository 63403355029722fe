/*
 * Concrete binding for the HSL color picker layout. A static table numbers three view ids,
 * mapBindings fills a 4-slot array from the root, and the private constructor casts each slot into
 * the parent's fields. Slot 0 is the root FrameLayout, exposed as mainView. With no variables or
 * observed fields, a binding pass only clears one dirty bit.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

public class ColorPalleteHslViewBindingImpl extends ColorPalleteHslViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices 1 to 3, with 0 reserved for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.brightnessColorPicker, 1);
        sViewsWithIds.put(R.id.mainViewCard, 2);
        sViewsWithIds.put(R.id.ringView, 3);
    }

    public ColorPalleteHslViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the highest index, 3, plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ColorPalleteHslViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table; for example, ringView maps to 3, so bindings[3] must be a
        // ColorPickRing, or the cast throws.
        super(bindingComponent, root, 0
            , (com.dortedex.sketchpro.ui.colorpicker.circlehslpicker.BrightnessColorPickerView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.dortedex.sketchpro.ui.colorpicker.circlehslpicker.ColorPickRing) bindings[3]
            );
        // Clears the root's tag after mapping, then records this binding on the root.
        this.mainView.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Shares its lock with the clear in executeBindings.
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
        // Nothing is observed, so no rebind is requested.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
