/*
 * Binds one phone layer-card row to typed view references. A static table gives each view with an
 * id a slot number. The framework walks the inflated tree into an array by those slots, and the
 * private constructor casts each slot to its widget type and passes it to the parent class. No
 * data is bound, so the dirty-flag methods only record that a rebind is pending and clear that
 * mark when a pass runs. The constructor maps the views first, then sets the root tag, then calls
 * invalidateAll to schedule the first, empty, pass.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

public class RvItemLayerCardPhoneBindingImpl extends RvItemLayerCardPhoneBinding {

    /**
     * Null, so mapBindings treats no child view as an included layout that needs its own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keyed by view id, valued by slot index in the array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is reserved for the root view, so the ids take slots 1 to 28, and the array below
        // is sized 29.
        sViewsWithIds.put(R.id.topConstraintLayout, 1);
        sViewsWithIds.put(R.id.btnLayerImage, 2);
        sViewsWithIds.put(R.id.imTransparentLayer, 3);
        sViewsWithIds.put(R.id.imLayerImage, 4);
        sViewsWithIds.put(R.id.imBGLayer, 5);
        sViewsWithIds.put(R.id.tvLayerName, 6);
        sViewsWithIds.put(R.id.evLayerName, 7);
        sViewsWithIds.put(R.id.lockAlphaImageContainer, 8);
        sViewsWithIds.put(R.id.imLockAlpha, 9);
        sViewsWithIds.put(R.id.layerLockImageContainer, 10);
        sViewsWithIds.put(R.id.imLayerLock, 11);
        sViewsWithIds.put(R.id.btnLayerVisible, 12);
        sViewsWithIds.put(R.id.imLayerVisible, 13);
        sViewsWithIds.put(R.id.btnMoreOptions, 14);
        sViewsWithIds.put(R.id.imMoreOptions, 15);
        sViewsWithIds.put(R.id.btnBgColorPicker, 16);
        sViewsWithIds.put(R.id.imBgColorPicker, 17);
        sViewsWithIds.put(R.id.btnBgLayerTransparent, 18);
        sViewsWithIds.put(R.id.imBgLayerTransparent, 19);
        sViewsWithIds.put(R.id.bottomConstraintLayout, 20);
        sViewsWithIds.put(R.id.btnDuplicate, 21);
        sViewsWithIds.put(R.id.tvDuplicate, 22);
        sViewsWithIds.put(R.id.view01, 23);
        sViewsWithIds.put(R.id.btnLock, 24);
        sViewsWithIds.put(R.id.tvLock, 25);
        sViewsWithIds.put(R.id.view02, 26);
        sViewsWithIds.put(R.id.btnDelete, 27);
        sViewsWithIds.put(R.id.tvDelete, 28);
    }

    public RvItemLayerCardPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots cover the root in slot 0 plus the 28 ids in the table; a smaller count would
        // leave the highest slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private RvItemLayerCardPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the views in its own parameter order, not slot order, so
        // each argument names its slot. For example, btnDelete's id maps to slot 27, and
        // bindings[27] is cast to RelativeLayout. If the layout held a different widget type
        // there, this cast would throw ClassCastException. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            );
        // Clears the tag the root card carried in the inflated layout, now that mapping has read
        // it.
        this.mainCardView.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // The flag field starts with all bits set; this call narrows it to 0x1 and requests the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable or observable is tracked separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction, and after any invalidateAll, until executeBindings sets
        // the flags back to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change is ignored, and false tells the caller no
        // rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings then returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
