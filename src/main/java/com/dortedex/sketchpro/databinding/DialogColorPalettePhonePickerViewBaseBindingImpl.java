/*
 * Binds the views of the phone color palette picker dialog to typed references, with no data
 * variables or expressions. A static table pairs each view id with a slot number. The public
 * constructor hands that table to mapBindings, which walks the root view and fills a 91-slot
 * array. The private constructor then casts each slot to its widget type and passes it to the base
 * binding. The dirty-flag long is the only mutable state: invalidateAll sets it and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reads it, each under the instance
 * lock.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

/**
 * Declares no view fields of its own; every view it locates is handed to the parent constructor,
 * and it only adds the dirty-flag bookkeeping.
 */
public class DialogColorPalettePhonePickerViewBaseBindingImpl extends DialogColorPalettePhonePickerViewBaseBinding  {

    /**
     * Null tells mapBindings there are no included layouts to turn into nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots in the array mapBindings fills; the slots run from 1
     * to 90 with no gaps or repeats, which is why the array size passed to mapBindings is 91.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view carrying R.id.mainView lands in bindings[1], and the private
        // constructor casts that slot to LinearLayout.
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.headingContainer, 3);
        sViewsWithIds.put(R.id.imgClose, 4);
        sViewsWithIds.put(R.id.cpToolBarBtnContainer, 5);
        sViewsWithIds.put(R.id.btnPlus, 6);
        sViewsWithIds.put(R.id.btnColorPickerExit, 7);
        sViewsWithIds.put(R.id.middleBar, 8);
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.colorPickerViewFrameLandscape, 10);
        sViewsWithIds.put(R.id.view1LeftContainer, 11);
        sViewsWithIds.put(R.id.selectedColorContainer, 12);
        sViewsWithIds.put(R.id.selectedColorContainerCard, 13);
        sViewsWithIds.put(R.id.selectedColor, 14);
        sViewsWithIds.put(R.id.imPreviouslySelectedColor2, 15);
        sViewsWithIds.put(R.id.recentSelectedColor, 16);
        sViewsWithIds.put(R.id.imSelectedColor2, 17);
        sViewsWithIds.put(R.id.hexadecimalContainerView1, 18);
        sViewsWithIds.put(R.id.etHexadecimalContainerView1, 19);
        sViewsWithIds.put(R.id.etHexadecimalView1, 20);
        sViewsWithIds.put(R.id.colorPickerView, 21);
        // Landscape and portrait variants each get their own slots (10 and 22 here), so both are
        // looked up in the same tree.
        sViewsWithIds.put(R.id.colorPickerViewFramePortrait, 22);
        sViewsWithIds.put(R.id.colorPickerViewPortrait, 23);
        sViewsWithIds.put(R.id.selectedColorContainerViewPortrait, 24);
        sViewsWithIds.put(R.id.selectedColorContainerPortrait, 25);
        sViewsWithIds.put(R.id.selectedColorContainerCardPortrait, 26);
        sViewsWithIds.put(R.id.selectedColorPortrait, 27);
        sViewsWithIds.put(R.id.imPreviouslyColor2Portrait, 28);
        sViewsWithIds.put(R.id.recentSelectedColorPortrait, 29);
        sViewsWithIds.put(R.id.imSelectedColor2Portrait, 30);
        sViewsWithIds.put(R.id.hexadecimalContainerView1Portrait, 31);
        sViewsWithIds.put(R.id.etHexadecimalContainerView1Portrait, 32);
        sViewsWithIds.put(R.id.etHexadecimalView1Portrait, 33);
        sViewsWithIds.put(R.id.recentColorsView1Portrait, 34);
        sViewsWithIds.put(R.id.tvColorTitleView1Portrait, 35);
        sViewsWithIds.put(R.id.colorPaletteRecyclerView1Portrait, 36);
        sViewsWithIds.put(R.id.view2, 37);
        sViewsWithIds.put(R.id.cpPickerView2, 38);
        sViewsWithIds.put(R.id.squareColorPickerContainer, 39);
        sViewsWithIds.put(R.id.hsvPickerView2, 40);
        sViewsWithIds.put(R.id.view2SeekBarContainer, 41);
        sViewsWithIds.put(R.id.seekBarView2, 42);
        sViewsWithIds.put(R.id.recentColorsView2Portrait, 43);
        sViewsWithIds.put(R.id.tvColorTitleView2Portrait, 44);
        sViewsWithIds.put(R.id.colorPaletteRecyclerView2Portrait, 45);
        sViewsWithIds.put(R.id.view3Scroll, 46);
        sViewsWithIds.put(R.id.view3, 47);
        sViewsWithIds.put(R.id.paletteViewTopContainer, 48);
        sViewsWithIds.put(R.id.seekBarContainerView3, 49);
        sViewsWithIds.put(R.id.tvNameH, 50);
        sViewsWithIds.put(R.id.seekBarH, 51);
        sViewsWithIds.put(R.id.tvValueHContainer, 52);
        sViewsWithIds.put(R.id.tvValueH, 53);
        sViewsWithIds.put(R.id.tvNameS, 54);
        sViewsWithIds.put(R.id.seekBarS, 55);
        sViewsWithIds.put(R.id.tvValueSContainer, 56);
        sViewsWithIds.put(R.id.tvValueS, 57);
        sViewsWithIds.put(R.id.tvNameL, 58);
        sViewsWithIds.put(R.id.seekBarL, 59);
        sViewsWithIds.put(R.id.tvValueLContainer, 60);
        sViewsWithIds.put(R.id.tvValueL, 61);
        sViewsWithIds.put(R.id.tvNameR, 62);
        sViewsWithIds.put(R.id.seekBarR, 63);
        sViewsWithIds.put(R.id.tvValueRContainer, 64);
        sViewsWithIds.put(R.id.tvValueR, 65);
        sViewsWithIds.put(R.id.tvNameG, 66);
        sViewsWithIds.put(R.id.seekBarG, 67);
        sViewsWithIds.put(R.id.tvValueGContainer, 68);
        sViewsWithIds.put(R.id.tvValueG, 69);
        sViewsWithIds.put(R.id.tvNameB, 70);
        sViewsWithIds.put(R.id.seekBarB, 71);
        sViewsWithIds.put(R.id.tvValueBContainer, 72);
        sViewsWithIds.put(R.id.tvValueB, 73);
        sViewsWithIds.put(R.id.hexadecimalContainer, 74);
        sViewsWithIds.put(R.id.etHexadecimalContainer, 75);
        sViewsWithIds.put(R.id.etHexadecimal, 76);
        sViewsWithIds.put(R.id.recentColorsView, 77);
        sViewsWithIds.put(R.id.tvColorTitle, 78);
        sViewsWithIds.put(R.id.colorPaletteRecyclerView, 79);
        sViewsWithIds.put(R.id.view4, 80);
        sViewsWithIds.put(R.id.colorPaletteListRecyclerView, 81);
        // Example: bottomBar gets slot 82, and the private constructor passes (LinearLayout)
        // bindings[82] as the first view argument.
        sViewsWithIds.put(R.id.bottomBar, 82);
        sViewsWithIds.put(R.id.btnView1, 83);
        sViewsWithIds.put(R.id.imgView1, 84);
        sViewsWithIds.put(R.id.btnView2, 85);
        sViewsWithIds.put(R.id.imgView2, 86);
        sViewsWithIds.put(R.id.btnView3, 87);
        sViewsWithIds.put(R.id.imgView3, 88);
        sViewsWithIds.put(R.id.btnView4, 89);
        // This is the highest slot; adding a view here means raising the 91 passed to mapBindings,
        // or the array will be too short for the new index.
        sViewsWithIds.put(R.id.imgView4, 90);
    }

    /**
     * Entry point used with an inflated or existing root; the view lookup happens before the
     * private constructor runs.
     */
    public DialogColorPalettePhonePickerViewBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 91 is one past the highest table slot (90); slot 0 is not in the table and is filled by
        // mapBindings from the layout's own binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 91, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to a fixed widget class, so if the view in a slot is of another class,
     * construction fails with a ClassCastException.
     */
    private DialogColorPalettePhonePickerViewBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reporting
        // a change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[83]
            , (android.widget.RelativeLayout) bindings[85]
            , (android.widget.RelativeLayout) bindings[87]
            , (android.widget.RelativeLayout) bindings[89]
            , (androidx.recyclerview.widget.RecyclerView) bindings[81]
            , (androidx.recyclerview.widget.RecyclerView) bindings[79]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.RingColorPicker) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.RingColorPickerPortrait) bindings[23]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dortedex.sketchpro.utils.etdoubleclick.DoubleClickEditText) bindings[76]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[32]
            , (com.dortedex.sketchpro.utils.settingsedittext.SettingsEditText) bindings[20]
            , (com.dortedex.sketchpro.utils.etdoubleclick.DoubleClickEditText) bindings[33]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[31]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.SquareColorPicker) bindings[40]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.SeekBar) bindings[71]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.SeekBar) bindings[67]
            , (android.widget.SeekBar) bindings[51]
            , (android.widget.SeekBar) bindings[59]
            , (android.widget.SeekBar) bindings[63]
            , (android.widget.SeekBar) bindings[55]
            , (android.widget.SeekBar) bindings[42]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[54]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[73]
            , (android.widget.LinearLayout) bindings[72]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[69]
            , (android.widget.LinearLayout) bindings[68]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[53]
            , (android.widget.LinearLayout) bindings[52]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[61]
            , (android.widget.LinearLayout) bindings[60]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[65]
            , (android.widget.LinearLayout) bindings[64]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[57]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.ScrollView) bindings[46]
            , (android.widget.FrameLayout) bindings[80]
            );
        // Clears mainLayout's tag; the binding is recorded on the root through the next call
        // instead.
        this.mainLayout.setTag(null);
        // Stores this binding on the root so a later lookup from that view can find it.
        setRootTag(root);
        // Runs last, after every reference is in place, so the requested rebind never sees a
        // partly built object.
        invalidateAll();
    }

    /**
     * Marks the binding dirty and schedules executeBindings through the library's rebind request.
     */
    @Override
    public void invalidateAll() {
        // Writes to the dirty flag are made under the instance lock because rebinding may run on
        // another thread than the caller.
        synchronized(this) {
                // Only the single low bit is set, which is enough to make hasPendingBindings
                // report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever the dirty flag is non-zero: right after construction (the field starts
     * as all ones) and after invalidateAll, until executeBindings runs.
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
     * Accepts any id, stores nothing and always returns true, so callers cannot tell a known
     * variable from an unknown one.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, so no observed field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag; no view property is updated here.
     */
    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false from this point until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
