/*
 * Resolves every view of the color_pallette_view_phone_portrait layout into the fields of
 * ColorPalletteViewPhonePortraitBinding. A static table maps each view id to an array slot. The
 * public constructor has mapBindings walk the inflated hierarchy and fill a 69-slot array, and the
 * private constructor casts each slot to its field type and passes it up. The layout has no
 * variables or expressions, so the binding cycle only tracks a dirty flag. The constructor calls
 * invalidateAll, which sets the flag and schedules a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class ColorPalletteViewPhonePortraitBindingImpl extends ColorPalletteViewPhonePortraitBinding {

    /**
     * This is null, so mapBindings resolves no included-layout bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots 1 to 68. Slot 0 is left out because
        // mapBindings places the tagged root there. A view whose id is not listed here is not
        // captured in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, topBar maps to slot 1, and the private constructor passes bindings[1] as
        // the topBar argument.
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.selectedColorContainerCard, 2);
        sViewsWithIds.put(R.id.imPreviouslySelectedColor, 3);
        sViewsWithIds.put(R.id.imSelectColor, 4);
        sViewsWithIds.put(R.id.middleBar, 5);
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.colorPickerViewFrameLandscape, 7);
        sViewsWithIds.put(R.id.colorPickerView, 8);
        sViewsWithIds.put(R.id.view1DefaultPalletContainer, 9);
        sViewsWithIds.put(R.id.view1DefaultPalletTitle, 10);
        sViewsWithIds.put(R.id.view1DefaultPalletRecyclerView, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.squareColorPickerContainer, 13);
        sViewsWithIds.put(R.id.hsvPickerView2, 14);
        sViewsWithIds.put(R.id.view2SeekBarContainer, 15);
        sViewsWithIds.put(R.id.seekBarView2, 16);
        sViewsWithIds.put(R.id.view2DefaultPalletContainer, 17);
        sViewsWithIds.put(R.id.view2DefaultPalletTitle, 18);
        sViewsWithIds.put(R.id.view2DefaultPalletRecyclerView, 19);
        sViewsWithIds.put(R.id.view3, 20);
        sViewsWithIds.put(R.id.view3SeekBarContainer, 21);
        // Each value group has five entries in the same shape: container, tvName, seekBar, tvValue
        // container, tvValue. For H that is slots 22 to 26; the S, L, R, G and B groups start at
        // 27, 32, 37, 42 and 47.
        sViewsWithIds.put(R.id.HValueContainer, 22);
        sViewsWithIds.put(R.id.tvNameH, 23);
        sViewsWithIds.put(R.id.seekBarH, 24);
        sViewsWithIds.put(R.id.tvValueHContainer, 25);
        sViewsWithIds.put(R.id.tvValueH, 26);
        sViewsWithIds.put(R.id.SValueContainer, 27);
        sViewsWithIds.put(R.id.tvNameS, 28);
        sViewsWithIds.put(R.id.seekBarS, 29);
        sViewsWithIds.put(R.id.tvValueSContainer, 30);
        sViewsWithIds.put(R.id.tvValueS, 31);
        sViewsWithIds.put(R.id.LValueContainer, 32);
        sViewsWithIds.put(R.id.tvNameL, 33);
        sViewsWithIds.put(R.id.seekBarL, 34);
        sViewsWithIds.put(R.id.tvValueLContainer, 35);
        sViewsWithIds.put(R.id.tvValueL, 36);
        sViewsWithIds.put(R.id.RValueContainer, 37);
        sViewsWithIds.put(R.id.tvNameR, 38);
        sViewsWithIds.put(R.id.seekBarR, 39);
        sViewsWithIds.put(R.id.tvValueRContainer, 40);
        sViewsWithIds.put(R.id.tvValueR, 41);
        sViewsWithIds.put(R.id.GValueContainer, 42);
        sViewsWithIds.put(R.id.tvNameG, 43);
        sViewsWithIds.put(R.id.seekBarG, 44);
        sViewsWithIds.put(R.id.tvValueGContainer, 45);
        sViewsWithIds.put(R.id.tvValueG, 46);
        sViewsWithIds.put(R.id.BValueContainer, 47);
        sViewsWithIds.put(R.id.tvNameB, 48);
        sViewsWithIds.put(R.id.seekBarB, 49);
        sViewsWithIds.put(R.id.tvValueBContainer, 50);
        sViewsWithIds.put(R.id.tvValueB, 51);
        // The hex views take slots 52 to 54, in the order hexContainer, hexValueContainer, then
        // etHexadecimal.
        sViewsWithIds.put(R.id.hexContainer, 52);
        sViewsWithIds.put(R.id.hexValueContainer, 53);
        sViewsWithIds.put(R.id.etHexadecimal, 54);
        sViewsWithIds.put(R.id.view3DefaultPalletContainer, 55);
        sViewsWithIds.put(R.id.view3DefaultPalletTitle, 56);
        sViewsWithIds.put(R.id.view3DefaultPalletRecyclerView, 57);
        // view4 is slot 58, and its only listed follower before the bottom bar is
        // colorPaletteListRecyclerView at 59.
        sViewsWithIds.put(R.id.view4, 58);
        sViewsWithIds.put(R.id.colorPaletteListRecyclerView, 59);
        sViewsWithIds.put(R.id.bottomBar, 60);
        // imgView4 at 68 is the highest slot in the table, which fixes the array size passed to
        // mapBindings.
        sViewsWithIds.put(R.id.btnView1, 61);
        sViewsWithIds.put(R.id.imgView1, 62);
        sViewsWithIds.put(R.id.btnView2, 63);
        sViewsWithIds.put(R.id.imgView2, 64);
        sViewsWithIds.put(R.id.btnView3, 65);
        sViewsWithIds.put(R.id.imgView3, 66);
        sViewsWithIds.put(R.id.btnView4, 67);
        sViewsWithIds.put(R.id.imgView4, 68);
    }

    /**
     * 69 is the highest slot, 68, plus one for the root at slot 0. The count must stay larger than
     * every slot in sViewsWithIds, or mapBindings would index past the end of the array.
     */
    public ColorPalletteViewPhonePortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * Runs after the array is filled. The casts pick slots by index, so each index must match the
     * slot that sViewsWithIds gives that view. For example, seekBarH is bindings[24] because
     * R.id.seekBarH maps to 24.
     */
    private ColorPalletteViewPhonePortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning no observable fields are watched. bindings[0],
        // the root, becomes mainView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (com.dortedex.sketchpro.ui.colorpicker.circlehslpicker.ColorPickerCirCleView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dortedex.sketchpro.utils.etdoubleclick.DoubleClickEditText) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (com.google.android.material.card.MaterialCardView) bindings[53]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.SquareColorPicker) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.SeekBar) bindings[49]
            , (android.widget.SeekBar) bindings[44]
            , (android.widget.SeekBar) bindings[24]
            , (android.widget.SeekBar) bindings[34]
            , (android.widget.SeekBar) bindings[39]
            , (android.widget.SeekBar) bindings[29]
            , (android.widget.SeekBar) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[28]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[51]
            , (com.google.android.material.card.MaterialCardView) bindings[50]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[46]
            , (com.google.android.material.card.MaterialCardView) bindings[45]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[36]
            , (com.google.android.material.card.MaterialCardView) bindings[35]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[41]
            , (com.google.android.material.card.MaterialCardView) bindings[40]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[58]
            );
        // Clears the binding tag that mapBindings used to find the root, leaving the root's tag
        // empty.
        mainView.setTag(null);
        // setRootTag stores this binding on the root view. That is how a later bind or
        // DataBindingUtil.getBinding call on the same view finds it.
        setRootTag(root);
        // Marks the binding dirty so that a first pass of executeBindings is scheduled.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with all bits set, so hasPendingBindings is already true before this
     * runs. This method narrows the flag to the single bit 0x1 and asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so reads and writes of
        // mDirtyFlags do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it at once.
        requestRebind();
    }

    /**
     * Returns true from construction, or from any invalidateAll call, until executeBindings has
     * reset the flag to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to report and no rebind is
        // triggered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value and drops it; nothing is stored and no rebind is
        // requested.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Only resets the dirty flag. There are no expressions to evaluate, so calling
     * executePendingBindings leaves every view exactly as it was inflated.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zero is the state that makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
