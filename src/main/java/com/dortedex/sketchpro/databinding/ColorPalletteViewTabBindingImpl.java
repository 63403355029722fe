/*
 * Concrete binding for the color_pallette_view_tab layout. At construction it walks the inflated
 * view tree once, collects the views listed in sViewsWithIds into an array by index, and hands
 * them to the parent constructor so each public field points at its widget. The layout has no
 * variables, observable fields or included layouts, so the rebind cycle only tracks a dirty flag:
 * invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view. All access to mDirtyFlags synchronizes on this instance.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

public class ColorPalletteViewTabBindingImpl extends ColorPalletteViewTabBinding  {

    /**
     * Null because the layout includes no other layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings builds. Slots run from 1 to
        // 66, and slot 0 holds the root LinearLayout, which has no entry here. Indexes must stay
        // unique and below the array size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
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
        sViewsWithIds.put(R.id.middleBar, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.colorPickerViewFrame, 14);
        sViewsWithIds.put(R.id.colorPickerView, 15);
        sViewsWithIds.put(R.id.view2, 16);
        sViewsWithIds.put(R.id.cpPickerView2, 17);
        sViewsWithIds.put(R.id.squareColorPickerContainer, 18);
        sViewsWithIds.put(R.id.hsvPickerView2, 19);
        sViewsWithIds.put(R.id.view2SeekBarContainer, 20);
        sViewsWithIds.put(R.id.seekBarView2, 21);
        sViewsWithIds.put(R.id.view3, 22);
        sViewsWithIds.put(R.id.paletteViewTopContainer, 23);
        sViewsWithIds.put(R.id.seekBarContainerView3, 24);
        sViewsWithIds.put(R.id.tvNameH, 25);
        sViewsWithIds.put(R.id.seekBarH, 26);
        sViewsWithIds.put(R.id.tvValueHContainer, 27);
        sViewsWithIds.put(R.id.tvValueH, 28);
        sViewsWithIds.put(R.id.tvNameS, 29);
        sViewsWithIds.put(R.id.seekBarS, 30);
        sViewsWithIds.put(R.id.tvValueSContainer, 31);
        sViewsWithIds.put(R.id.tvValueS, 32);
        sViewsWithIds.put(R.id.tvNameL, 33);
        sViewsWithIds.put(R.id.seekBarL, 34);
        sViewsWithIds.put(R.id.tvValueLContainer, 35);
        sViewsWithIds.put(R.id.tvValueL, 36);
        sViewsWithIds.put(R.id.tvNameR, 37);
        sViewsWithIds.put(R.id.seekBarR, 38);
        sViewsWithIds.put(R.id.tvValueRContainer, 39);
        sViewsWithIds.put(R.id.tvValueR, 40);
        sViewsWithIds.put(R.id.tvNameG, 41);
        sViewsWithIds.put(R.id.seekBarG, 42);
        sViewsWithIds.put(R.id.tvValueGContainer, 43);
        sViewsWithIds.put(R.id.tvValueG, 44);
        sViewsWithIds.put(R.id.tvNameB, 45);
        sViewsWithIds.put(R.id.seekBarB, 46);
        sViewsWithIds.put(R.id.tvValueBContainer, 47);
        sViewsWithIds.put(R.id.tvValueB, 48);
        sViewsWithIds.put(R.id.hexadecimalContainer, 49);
        sViewsWithIds.put(R.id.etHexadecimalContainer, 50);
        sViewsWithIds.put(R.id.etHexadecimal, 51);
        sViewsWithIds.put(R.id.view4, 52);
        sViewsWithIds.put(R.id.colorPaletteListRecyclerView, 53);
        sViewsWithIds.put(R.id.recentColorsViewContainer, 54);
        sViewsWithIds.put(R.id.recentColorsView, 55);
        sViewsWithIds.put(R.id.tvColorTitle, 56);
        sViewsWithIds.put(R.id.colorPaletteRecyclerView, 57);
        sViewsWithIds.put(R.id.bottomBar, 58);
        sViewsWithIds.put(R.id.btnView1, 59);
        sViewsWithIds.put(R.id.imgView1, 60);
        sViewsWithIds.put(R.id.btnView2, 61);
        sViewsWithIds.put(R.id.imgView2, 62);
        sViewsWithIds.put(R.id.btnView3, 63);
        sViewsWithIds.put(R.id.imgView3, 64);
        sViewsWithIds.put(R.id.btnView4, 65);
        sViewsWithIds.put(R.id.imgView4, 66);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ColorPalletteViewTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 67 is the array length, one more than the highest index (66), so every slot from 0 to 66
        // exists. Raising an index in sViewsWithIds past 66 without raising this count would put
        // it outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    private ColorPalletteViewTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not the index order, so each
        // cast reads the slot that sViewsWithIds gave that id. For example, bottomBar comes first
        // and reads bindings[58] because R.id.bottomBar maps to 58. A local field count of 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[65]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (com.dortedex.sketchpro.ui.colorpicker.circlehslpicker.ColorPickerCirCleView) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (com.dortedex.sketchpro.ui.colorpicker.utils.etdoubleclick.DoubleClickEditText) bindings[51]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[49]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.SquareColorPicker) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[55]
            , (androidx.cardview.widget.CardView) bindings[54]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.SeekBar) bindings[46]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.SeekBar) bindings[42]
            , (android.widget.SeekBar) bindings[26]
            , (android.widget.SeekBar) bindings[34]
            , (android.widget.SeekBar) bindings[38]
            , (android.widget.SeekBar) bindings[30]
            , (android.widget.SeekBar) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[29]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[48]
            , (android.widget.LinearLayout) bindings[47]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[44]
            , (android.widget.LinearLayout) bindings[43]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[40]
            , (android.widget.LinearLayout) bindings[39]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[52]
            );
        // The root has no public field in the parent, so it is held privately here; clearing its
        // tag keeps the layout's marker tag from staying on the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding(root)
        // later finds it.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
        // the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding sets; with no variables there are no other
                // bits to raise.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released and leaves it to ViewDataBinding to schedule the pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value and the
            // 0x1 that invalidateAll sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so neither the id nor the value is stored, and the
        // method reports true for every input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is registered for observation, so no change
        // reaches here and the method reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, because the layout has no expressions and no view needs updating;
        // hasPendingBindings then returns false until invalidateAll runs again. The all-ones
        // starting value means a new binding counts as pending from creation until this first
        // runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
