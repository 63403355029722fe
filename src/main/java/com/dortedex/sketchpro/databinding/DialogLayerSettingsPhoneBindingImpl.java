/*
 * Binds the phone layer-settings dialog layout to typed view references. A static table gives each
 * view id a slot index. The public constructor has mapBindings fill a 47-slot array from the root,
 * and the private constructor casts those slots to their widget types and hands them to the
 * superclass. No variables or observable fields are bound, so the dirty flag is the only state:
 * invalidateAll sets it and asks for a rebind, and executeBindings only clears it.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

public class DialogLayerSettingsPhoneBindingImpl extends DialogLayerSettingsPhoneBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for its includes argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The key is a view id in the layout and the value is its slot index in the array that
        // mapBindings fills. Indices run from 1 to 46 with no gaps, and slot 0 has no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.settingsContainer, 2);
        sViewsWithIds.put(R.id.settingLinearLayout, 3);
        sViewsWithIds.put(R.id.btnRasterize, 4);
        sViewsWithIds.put(R.id.imRasterize, 5);
        sViewsWithIds.put(R.id.tvRasterize, 6);
        sViewsWithIds.put(R.id.btnMergeDown, 7);
        sViewsWithIds.put(R.id.imMergeDown, 8);
        sViewsWithIds.put(R.id.tvMergeDown, 9);
        sViewsWithIds.put(R.id.btnRename, 10);
        sViewsWithIds.put(R.id.imRename, 11);
        sViewsWithIds.put(R.id.tvRename, 12);
        sViewsWithIds.put(R.id.btnDuplicate, 13);
        sViewsWithIds.put(R.id.imDuplicate, 14);
        sViewsWithIds.put(R.id.tvDuplicate, 15);
        sViewsWithIds.put(R.id.btnDelete, 16);
        sViewsWithIds.put(R.id.imDelete, 17);
        sViewsWithIds.put(R.id.tvDelete, 18);
        sViewsWithIds.put(R.id.btnFillLayer, 19);
        sViewsWithIds.put(R.id.imFillLayer, 20);
        sViewsWithIds.put(R.id.tvFillLayer, 21);
        sViewsWithIds.put(R.id.btnColorInvert, 22);
        sViewsWithIds.put(R.id.imColorInvert, 23);
        sViewsWithIds.put(R.id.tvColorInvert, 24);
        sViewsWithIds.put(R.id.btnFlipVertical, 25);
        sViewsWithIds.put(R.id.imFlipVertical, 26);
        sViewsWithIds.put(R.id.tvFlipVertical, 27);
        sViewsWithIds.put(R.id.btnFlipHorizontal, 28);
        sViewsWithIds.put(R.id.imFlipHorizontal, 29);
        sViewsWithIds.put(R.id.tvFlipHorizontal, 30);
        sViewsWithIds.put(R.id.btnClear, 31);
        sViewsWithIds.put(R.id.imClear, 32);
        sViewsWithIds.put(R.id.tvClear, 33);
        sViewsWithIds.put(R.id.btnOpacity, 34);
        sViewsWithIds.put(R.id.imOpacity, 35);
        sViewsWithIds.put(R.id.tvOpacity, 36);
        sViewsWithIds.put(R.id.tvOpacityValue, 37);
        sViewsWithIds.put(R.id.seekBarOpacity, 38);
        sViewsWithIds.put(R.id.btnLockAlpha, 39);
        sViewsWithIds.put(R.id.imLockAlpha, 40);
        sViewsWithIds.put(R.id.tvLockAlpha, 41);
        sViewsWithIds.put(R.id.switchLockAlpha, 42);
        sViewsWithIds.put(R.id.btnLockLayer, 43);
        sViewsWithIds.put(R.id.imLockLayer, 44);
        sViewsWithIds.put(R.id.tvLockLayer, 45);
        sViewsWithIds.put(R.id.switchLockLayer, 46);
    }

    public DialogLayerSettingsPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is one more than the highest slot index, 46, so that slot 0 also fits. Adding a view
        // to the table means raising this count and adding a matching cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private DialogLayerSettingsPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, so each index must be
        // looked up in the table. For example, the first argument, bindings[31], is the view with
        // id btnClear, and the next, bindings[1], is btnClose cast to RelativeLayout. The 0 is the
        // count of local observable fields, which fits onFieldChange never asking for a rebind.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[38]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[42]
            , (androidx.appcompat.widget.SwitchCompat) bindings[46]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // bindings[0], cast to CardView above, is the one slot with no entry in the id table. Its
        // tag is cleared here before setRootTag tags the root with this binding.
        this.mainCardView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a rebind is requested once construction is done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending, and 1 is the only flag value this class
                // sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock the writers use, so a call that races
            // executeBindings sees either the set value or the cleared one, never a partial write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and ignored, and callers always get
        // true back.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so clearing the flag is the whole rebind, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever calls for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
