/*
 * Builds the concrete binding for the phone color palette layout. A static table maps each of 67
 * view ids to a slot, mapBindings walks the inflated tree to fill a 68-slot array, and the
 * constructor casts each slot into the matching parent field, with slot 0 holding the root
 * FrameLayout. Nothing is bound or observed, so the rebind cycle only moves a dirty flag:
 * invalidateAll sets it and calls requestRebind, which schedules executeBindings, and
 * executeBindings clears it. Every access to the flag takes the instance lock.
 */
package com.dortedex.sketchpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class ColorPalletteViewPhoneBindingImpl extends ColorPalletteViewPhoneBinding {

    /**
     * There are no included layouts, so null tells mapBindings it has no include tags to bind as
     * separate bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to the slot where mapBindings stores that view; slot numbers must match the
     * bindings[] indices in the private constructor. For example, R.id.HSLValueContainerCCP maps
     * to 28, and bindings[28] becomes HSLValueContainerCCP. The table is built once when the class
     * loads and shared by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 67 with no gaps or repeats; slot 0 is left for the root view, which
        // is read back later as bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topActionBarCCP, 1);
        sViewsWithIds.put(R.id.btnMinimize, 2);
        sViewsWithIds.put(R.id.btnClose, 3);
        sViewsWithIds.put(R.id.imgClose, 4);
        sViewsWithIds.put(R.id.pvPlusContainer, 5);
        sViewsWithIds.put(R.id.btnPlus, 6);
        sViewsWithIds.put(R.id.selectedColorContainer, 7);
        sViewsWithIds.put(R.id.selectedColor, 8);
        sViewsWithIds.put(R.id.imPreviouslySelectedColor2, 9);
        sViewsWithIds.put(R.id.recentSelectedColor, 10);
        sViewsWithIds.put(R.id.imSelectedColor2, 11);
        sViewsWithIds.put(R.id.middleContainerCCP, 12);
        sViewsWithIds.put(R.id.view1CCP, 13);
        sViewsWithIds.put(R.id.ringColorPickerCCP, 14);
        sViewsWithIds.put(R.id.view2CCP, 15);
        sViewsWithIds.put(R.id.squareColorPickerParentViewCCP, 16);
        sViewsWithIds.put(R.id.squareColorPickerContainerCCP, 17);
        sViewsWithIds.put(R.id.squareColorPickerCCP, 18);
        sViewsWithIds.put(R.id.view2SeekBarContainerCCP, 19);
        sViewsWithIds.put(R.id.seekBarView2CCP, 20);
        sViewsWithIds.put(R.id.view3CCP, 21);
        sViewsWithIds.put(R.id.view3ContainerCCP, 22);
        sViewsWithIds.put(R.id.view3BtnContainerCCP, 23);
        sViewsWithIds.put(R.id.btnHSBCCP, 24);
        sViewsWithIds.put(R.id.btnTextHSB, 25);
        sViewsWithIds.put(R.id.btnRGBCCP, 26);
        sViewsWithIds.put(R.id.btnTextRGB, 27);
        sViewsWithIds.put(R.id.HSLValueContainerCCP, 28);
        sViewsWithIds.put(R.id.tvNameHCCP, 29);
        sViewsWithIds.put(R.id.seekBarHCCP, 30);
        sViewsWithIds.put(R.id.tvValueHContainerCCP, 31);
        sViewsWithIds.put(R.id.tvValueHCCP, 32);
        sViewsWithIds.put(R.id.tvNameSCCP, 33);
        sViewsWithIds.put(R.id.seekBarSCCP, 34);
        sViewsWithIds.put(R.id.tvValueSContainerCCP, 35);
        sViewsWithIds.put(R.id.tvValueSCCP, 36);
        sViewsWithIds.put(R.id.tvNameLCCP, 37);
        sViewsWithIds.put(R.id.seekBarLCCP, 38);
        sViewsWithIds.put(R.id.tvValueLContainerCCP, 39);
        sViewsWithIds.put(R.id.tvValueLCCP, 40);
        sViewsWithIds.put(R.id.RGBValueContainerCCP, 41);
        sViewsWithIds.put(R.id.tvNameRCCP, 42);
        sViewsWithIds.put(R.id.seekBarRCCP, 43);
        sViewsWithIds.put(R.id.tvValueRContainerCCP, 44);
        sViewsWithIds.put(R.id.tvValueRCCP, 45);
        sViewsWithIds.put(R.id.tvNameGCCP, 46);
        sViewsWithIds.put(R.id.seekBarGCCP, 47);
        sViewsWithIds.put(R.id.tvValueGContainerCCP, 48);
        sViewsWithIds.put(R.id.tvValueGCCP, 49);
        sViewsWithIds.put(R.id.tvNameBCCP, 50);
        sViewsWithIds.put(R.id.seekBarBCCP, 51);
        sViewsWithIds.put(R.id.tvValueBContainerCCP, 52);
        sViewsWithIds.put(R.id.tvValueBCCP, 53);
        sViewsWithIds.put(R.id.hexadecimalContainerCCP, 54);
        sViewsWithIds.put(R.id.etHexadecimalContainerCCP, 55);
        sViewsWithIds.put(R.id.etHexadecimalCCP, 56);
        sViewsWithIds.put(R.id.view4CCP, 57);
        sViewsWithIds.put(R.id.colorPaletteListRecyclerViewCCP, 58);
        sViewsWithIds.put(R.id.bottomActionBarCCP, 59);
        sViewsWithIds.put(R.id.btnRingColorPickerCCP, 60);
        sViewsWithIds.put(R.id.imgRingColorPickerCCP, 61);
        sViewsWithIds.put(R.id.btnSquareColorPickerCCP, 62);
        sViewsWithIds.put(R.id.imgSquareColorPickerCCP, 63);
        sViewsWithIds.put(R.id.btnLinerColorPickerCCP, 64);
        sViewsWithIds.put(R.id.imgLinerColorPickerCCP, 65);
        sViewsWithIds.put(R.id.btnPalettesCCP, 66);
        sViewsWithIds.put(R.id.imgPalettesCCP, 67);
    }
    /**
     * The root FrameLayout from slot 0, kept here because the parent class declares no field for
     * it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Entry point for the library: mapBindings gets 68 slots, one more than the highest index (67)
     * in the table, and the filled array goes to the private constructor. Adding an id to the
     * table requires raising this count, or the new slot falls outside the array.
     */
    public ColorPalletteViewPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the mapped array and casts each slot to the type the parent constructor expects, in
     * the parent's parameter order; a view of the wrong class at an id makes its cast throw
     * ClassCastException here.
     */
    private ColorPalletteViewPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable objects are tracked, which fits onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (com.dortedex.sketchpro.ui.colorpicker.utils.etdoubleclick.DoubleClickEditText) bindings[56]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.dortedex.sketchpro.ui.colorpicker.circlehslpicker.ColorPickerCirCleView) bindings[14]
            , (android.widget.SeekBar) bindings[51]
            , (android.widget.SeekBar) bindings[47]
            , (android.widget.SeekBar) bindings[30]
            , (android.widget.SeekBar) bindings[38]
            , (android.widget.SeekBar) bindings[43]
            , (android.widget.SeekBar) bindings[34]
            , (android.widget.SeekBar) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.SquareColorPicker) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[33]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[53]
            , (android.widget.LinearLayout) bindings[52]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[49]
            , (android.widget.LinearLayout) bindings[48]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[40]
            , (android.widget.LinearLayout) bindings[39]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[45]
            , (android.widget.LinearLayout) bindings[44]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[57]
            );
        // The root's tag, which served during mapping, is cleared; setRootTag then stores this
        // binding on the root view, so the library can find the binding from the view again.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, so it narrows the flag
        // to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock because a rebind can be requested from any thread
        // while executeBindings clears it; requestRebind itself is called outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while the flag is nonzero, that is, between invalidateAll and the next
     * executeBindings; the lock makes the read see writes made on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable fields exist here, so every id is accepted and true is returned without storing
     * anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observables are registered, so there is nothing to react to; returning false means no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are evaluated; the pass only clears the flag, so hasPendingBindings reports
     * false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
