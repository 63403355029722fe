/*
 * Concrete binding for the phone landscape color palette layout: it locates every view once,
 * passes them to the parent constructor, then runs the dirty-flag rebind cycle. A static table
 * maps each view id to a slot in an array of 72. mapBindings fills that array from the view tree,
 * and the private constructor casts each slot to its field type. Because the class holds no
 * variables and observes no fields, a rebind only clears the dirty flag and never touches a view.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class ColorPalletteViewPhoneLandscapeBindingImpl extends ColorPalletteViewPhoneLandscapeBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for this.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 71 are listed; slot 0 is
     * not, and the constructor reads the root, mainLayout, from it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.headingContainer, 3);
        sViewsWithIds.put(R.id.imgClose, 4);
        sViewsWithIds.put(R.id.selectedColorContainer, 5);
        sViewsWithIds.put(R.id.selectedColorContainerCard, 6);
        sViewsWithIds.put(R.id.selectedColor, 7);
        sViewsWithIds.put(R.id.imPreviouslySelectedColor, 8);
        sViewsWithIds.put(R.id.recentSelectedColor, 9);
        sViewsWithIds.put(R.id.imSelectColor, 10);
        sViewsWithIds.put(R.id.cpToolBarBtnContainer, 11);
        sViewsWithIds.put(R.id.btnPlus, 12);
        sViewsWithIds.put(R.id.btnColorPickerExit, 13);
        sViewsWithIds.put(R.id.middleBar, 14);
        sViewsWithIds.put(R.id.view1, 15);
        sViewsWithIds.put(R.id.colorPickerViewFrameLandscape, 16);
        sViewsWithIds.put(R.id.colorPickerView, 17);
        sViewsWithIds.put(R.id.colorPickerViewPortrait, 18);
        sViewsWithIds.put(R.id.view2, 19);
        sViewsWithIds.put(R.id.cpPickerView2, 20);
        sViewsWithIds.put(R.id.squareColorPickerContainer, 21);
        sViewsWithIds.put(R.id.hsvPickerView2, 22);
        sViewsWithIds.put(R.id.view2SeekBarContainer, 23);
        sViewsWithIds.put(R.id.seekBarView2, 24);
        sViewsWithIds.put(R.id.view3, 25);
        sViewsWithIds.put(R.id.view3Container, 26);
        sViewsWithIds.put(R.id.view3BtnContainer, 27);
        sViewsWithIds.put(R.id.btnHSB, 28);
        sViewsWithIds.put(R.id.btnTextHSB, 29);
        sViewsWithIds.put(R.id.btnRGB, 30);
        sViewsWithIds.put(R.id.btnTextRGB, 31);
        sViewsWithIds.put(R.id.HSLValueContainer, 32);
        sViewsWithIds.put(R.id.tvNameH, 33);
        sViewsWithIds.put(R.id.seekBarH, 34);
        sViewsWithIds.put(R.id.tvValueHContainer, 35);
        sViewsWithIds.put(R.id.tvValueH, 36);
        sViewsWithIds.put(R.id.tvNameS, 37);
        sViewsWithIds.put(R.id.seekBarS, 38);
        sViewsWithIds.put(R.id.tvValueSContainer, 39);
        sViewsWithIds.put(R.id.tvValueS, 40);
        sViewsWithIds.put(R.id.tvNameL, 41);
        sViewsWithIds.put(R.id.seekBarL, 42);
        sViewsWithIds.put(R.id.tvValueLContainer, 43);
        sViewsWithIds.put(R.id.tvValueL, 44);
        sViewsWithIds.put(R.id.RGBValueContainer, 45);
        sViewsWithIds.put(R.id.tvNameR, 46);
        sViewsWithIds.put(R.id.seekBarR, 47);
        sViewsWithIds.put(R.id.tvValueRContainer, 48);
        sViewsWithIds.put(R.id.tvValueR, 49);
        sViewsWithIds.put(R.id.tvNameG, 50);
        sViewsWithIds.put(R.id.seekBarG, 51);
        sViewsWithIds.put(R.id.tvValueGContainer, 52);
        sViewsWithIds.put(R.id.tvValueG, 53);
        sViewsWithIds.put(R.id.tvNameB, 54);
        sViewsWithIds.put(R.id.seekBarB, 55);
        sViewsWithIds.put(R.id.tvValueBContainer, 56);
        sViewsWithIds.put(R.id.tvValueB, 57);
        sViewsWithIds.put(R.id.hexadecimalContainer, 58);
        sViewsWithIds.put(R.id.etHexadecimalContainer, 59);
        sViewsWithIds.put(R.id.etHexadecimal, 60);
        sViewsWithIds.put(R.id.view4, 61);
        sViewsWithIds.put(R.id.colorPaletteListRecyclerView, 62);
        sViewsWithIds.put(R.id.bottomBar, 63);
        sViewsWithIds.put(R.id.btnView1, 64);
        sViewsWithIds.put(R.id.imgView1, 65);
        sViewsWithIds.put(R.id.btnView2, 66);
        sViewsWithIds.put(R.id.imgView2, 67);
        sViewsWithIds.put(R.id.btnView3, 68);
        sViewsWithIds.put(R.id.imgView3, 69);
        sViewsWithIds.put(R.id.btnView4, 70);
        sViewsWithIds.put(R.id.imgView4, 71);
    }

    /**
     * The 72 passed to mapBindings is the array length: one slot for the root plus the 71 ids in
     * the table. A new view id needs both a table entry and a larger count.
     */
    public ColorPalletteViewPhoneLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    private ColorPalletteViewPhoneLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each slot is cast and passed in the
        // parent's parameter order, not slot order. For example, the first argument,
        // HSLValueContainer, is slot 32 because the table maps R.id.HSLValueContainer to 32. A
        // wrong index would fail with a ClassCastException, or for two views of the same type
        // would silently fill the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.RelativeLayout) bindings[70]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.RingColorPicker) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.RingColorPickerP) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dortedex.sketchpro.ui.colorpicker.utils.etdoubleclick.DoubleClickEditText) bindings[60]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[58]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.SquareColorPicker) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.SeekBar) bindings[55]
            , (android.widget.SeekBar) bindings[51]
            , (android.widget.SeekBar) bindings[34]
            , (android.widget.SeekBar) bindings[42]
            , (android.widget.SeekBar) bindings[47]
            , (android.widget.SeekBar) bindings[38]
            , (android.widget.SeekBar) bindings[24]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[37]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[57]
            , (android.widget.LinearLayout) bindings[56]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[53]
            , (android.widget.LinearLayout) bindings[52]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[44]
            , (android.widget.LinearLayout) bindings[43]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[49]
            , (android.widget.LinearLayout) bindings[48]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[40]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[61]
            );
        // Clears the tag on the root view now that its children have been mapped into slots.
        this.mainLayout.setTag(null);
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind. mDirtyFlags goes from its all-ones start
        // value to 1, and the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings also writes under this monitor.
        // requestRebind runs outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind is still owed. The value is all ones before the
            // constructor body runs, 1 after invalidateAll, and 0 once executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no binding variables to store, so every id, known or not, leaves the binding
        // unchanged and the call reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change is ever reported and no
        // rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty flag; there are no expressions to evaluate, so no view is updated
        // here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
