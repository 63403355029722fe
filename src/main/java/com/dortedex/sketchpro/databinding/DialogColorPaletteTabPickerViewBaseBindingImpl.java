/*
 * Connects the inflated color palette picker dialog layout to the typed view fields of its
 * superclass, with no data variables or bound expressions. A static id table gives each view id a
 * slot in a 65-entry array that mapBindings fills in one walk of the view tree. The private
 * constructor casts those slots and hands them to the superclass in the superclass's parameter
 * order. After that, a single dirty flag tracks whether a rebind is pending: invalidateAll sets it
 * and schedules a rebind, and executeBindings only clears it because there is nothing to apply.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class DialogColorPaletteTabPickerViewBaseBindingImpl extends DialogColorPaletteTabPickerViewBaseBinding {

    /**
     * With no included layouts listed, mapBindings creates no nested bindings for this dialog.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; a slot whose id is not found in the
     * tree stays null and is passed on as is.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 64 with no gaps, and slot 0 is kept for the root view, which is why
        // mapBindings is asked for 65 entries. Adding a view needs a new id, the next free slot, a
        // larger count and a matching cast in the constructor.
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.imgClose, 3);
        sViewsWithIds.put(R.id.pvPlusContainer, 4);
        sViewsWithIds.put(R.id.btnPlus, 5);
        sViewsWithIds.put(R.id.selectedColorContainer, 6);
        sViewsWithIds.put(R.id.selectedColor, 7);
        sViewsWithIds.put(R.id.imPreviouslySelectedColor2, 8);
        sViewsWithIds.put(R.id.recentSelectedColor, 9);
        sViewsWithIds.put(R.id.imSelectedColor2, 10);
        sViewsWithIds.put(R.id.middleBar, 11);
        sViewsWithIds.put(R.id.view1, 12);
        sViewsWithIds.put(R.id.colorPickerViewFrame, 13);
        sViewsWithIds.put(R.id.colorPickerView, 14);
        sViewsWithIds.put(R.id.view2, 15);
        sViewsWithIds.put(R.id.cpPickerView2, 16);
        sViewsWithIds.put(R.id.squareColorPickerContainer, 17);
        sViewsWithIds.put(R.id.hsvPickerView2, 18);
        sViewsWithIds.put(R.id.view2SeekBarContainer, 19);
        sViewsWithIds.put(R.id.seekBarView2, 20);
        sViewsWithIds.put(R.id.view3, 21);
        sViewsWithIds.put(R.id.paletteViewTopContainer, 22);
        sViewsWithIds.put(R.id.seekBarContainerView3, 23);
        sViewsWithIds.put(R.id.tvNameH, 24);
        sViewsWithIds.put(R.id.seekBarH, 25);
        sViewsWithIds.put(R.id.tvValueHContainer, 26);
        sViewsWithIds.put(R.id.tvValueH, 27);
        sViewsWithIds.put(R.id.tvNameS, 28);
        sViewsWithIds.put(R.id.seekBarS, 29);
        sViewsWithIds.put(R.id.tvValueSContainer, 30);
        sViewsWithIds.put(R.id.tvValueS, 31);
        sViewsWithIds.put(R.id.tvNameL, 32);
        sViewsWithIds.put(R.id.seekBarL, 33);
        sViewsWithIds.put(R.id.tvValueLContainer, 34);
        sViewsWithIds.put(R.id.tvValueL, 35);
        sViewsWithIds.put(R.id.tvNameR, 36);
        sViewsWithIds.put(R.id.seekBarR, 37);
        sViewsWithIds.put(R.id.tvValueRContainer, 38);
        sViewsWithIds.put(R.id.tvValueR, 39);
        sViewsWithIds.put(R.id.tvNameG, 40);
        sViewsWithIds.put(R.id.seekBarG, 41);
        sViewsWithIds.put(R.id.tvValueGContainer, 42);
        sViewsWithIds.put(R.id.tvValueG, 43);
        sViewsWithIds.put(R.id.tvNameB, 44);
        sViewsWithIds.put(R.id.seekBarB, 45);
        sViewsWithIds.put(R.id.tvValueBContainer, 46);
        sViewsWithIds.put(R.id.tvValueB, 47);
        sViewsWithIds.put(R.id.hexadecimalContainer, 48);
        sViewsWithIds.put(R.id.etHexadecimalContainer, 49);
        sViewsWithIds.put(R.id.etHexadecimal, 50);
        sViewsWithIds.put(R.id.view4, 51);
        sViewsWithIds.put(R.id.colorPaletteListRecyclerView, 52);
        sViewsWithIds.put(R.id.recentColorsView, 53);
        sViewsWithIds.put(R.id.tvColorTitle, 54);
        sViewsWithIds.put(R.id.colorPaletteRecyclerView, 55);
        sViewsWithIds.put(R.id.bottomBar, 56);
        sViewsWithIds.put(R.id.btnView1, 57);
        sViewsWithIds.put(R.id.imgView1, 58);
        sViewsWithIds.put(R.id.btnView2, 59);
        sViewsWithIds.put(R.id.imgView2, 60);
        sViewsWithIds.put(R.id.btnView3, 61);
        sViewsWithIds.put(R.id.imgView3, 62);
        sViewsWithIds.put(R.id.btnView4, 63);
        sViewsWithIds.put(R.id.imgView4, 64);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogColorPaletteTabPickerViewBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree under root once, storing each view whose id appears in sViewsWithIds at
        // its slot, then delegates to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private DialogColorPaletteTabPickerViewBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts the slots in the order the superclass constructor declares its view parameters,
        // which is not slot order; for example R.id.colorPickerView sits at slot 14, so
        // bindings[14] becomes the RingColorPicker given as the tenth view argument. The 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.RingColorPicker) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (com.dortedex.sketchpro.utils.etdoubleclick.DoubleClickEditText) bindings[50]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[48]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.SquareColorPicker) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.SeekBar) bindings[45]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.SeekBar) bindings[41]
            , (android.widget.SeekBar) bindings[25]
            , (android.widget.SeekBar) bindings[33]
            , (android.widget.SeekBar) bindings[37]
            , (android.widget.SeekBar) bindings[29]
            , (android.widget.SeekBar) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[47]
            , (android.widget.LinearLayout) bindings[46]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[43]
            , (android.widget.LinearLayout) bindings[42]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (com.dortedex.sketchpro.ui.colorpicker.colorwheel.DoubleTapEditTextColorPicker) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[51]
            );
        // Slot 0 holds the root LinearLayout, which is kept only here because the superclass has
        // no field for it; its tag is cleared before setRootTag marks the root as belonging to
        // this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is scheduled; it also
        // replaces the all-ones starting value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings clears under the same monitor, so
        // setting it here cannot interleave with a clear there.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it asks the base class to schedule executeBindings rather than
        // run it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; right after construction the flag is 0x1, so this
            // returns true until executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores no variable for any id, yet reports true for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass got a count of 0, so no field
        // change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
