/*
 * Connects the phone gradient picker layout to its abstract binding. A static id-to-slot table
 * guides mapBindings in collecting views into a 24-slot array. The constructor passes those slots
 * up in the parent's parameter order and keeps the root FrameLayout. Because there are no
 * variables or expressions, the rebind cycle does nothing except clear the dirty flag.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

public class DialogGradientColorPickerPhoneBindingImpl extends DialogGradientColorPickerPhoneBinding  {

    /**
     * No included layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 23, and slot 0 is left for the root. For example, R.id.btnClose maps
        // to slot 7, and bindings[7] becomes the btnClose argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gradientColorPickerBackground, 1);
        sViewsWithIds.put(R.id.gradientPickerView, 2);
        sViewsWithIds.put(R.id.dialogCP, 3);
        sViewsWithIds.put(R.id.btnColorPicker, 4);
        sViewsWithIds.put(R.id.btnDelete, 5);
        sViewsWithIds.put(R.id.imDelete, 6);
        sViewsWithIds.put(R.id.btnClose, 7);
        sViewsWithIds.put(R.id.gradientSliderView, 8);
        sViewsWithIds.put(R.id.colorPickerView, 9);
        sViewsWithIds.put(R.id.shareOptionsContainer, 10);
        sViewsWithIds.put(R.id.layersBottomSheetView, 11);
        sViewsWithIds.put(R.id.bottomSheetLinearLayout, 12);
        sViewsWithIds.put(R.id.topBar, 13);
        sViewsWithIds.put(R.id.dragViewStep, 14);
        sViewsWithIds.put(R.id.btnLinear, 15);
        sViewsWithIds.put(R.id.imLinearContainer, 16);
        sViewsWithIds.put(R.id.imLinear, 17);
        sViewsWithIds.put(R.id.tvLinear, 18);
        sViewsWithIds.put(R.id.btnRadial, 19);
        sViewsWithIds.put(R.id.imRadialContainer, 20);
        sViewsWithIds.put(R.id.imRadial, 21);
        sViewsWithIds.put(R.id.tvRadial, 22);
        sViewsWithIds.put(R.id.rvGradientColors, 23);
    }
    /**
     * The layout's root, taken from slot 0.
     */
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public DialogGradientColorPickerPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots cover the root plus the 23 table entries. Adding an id requires increasing this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogGradientColorPickerPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the parameter order. For example, bindings[12] comes first because
        // bottomSheetLinearLayout is the first view parameter, and bindings[14] is passed as a
        // plain View for dragViewStep.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (com.dortedex.sketchpro.ui.colorpicker.circlehslpicker.ColorPickerCirCleView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.dortedex.sketchpro.ui.dialogs.gradientColorPicker.GradientSliderView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.dortedex.sketchpro.ui.dialogs.exportdialog.phone.DraggableBottomSheetExportView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // The tag on the root is cleared, then setRootTag stores this binding so that a later bind
        // on the same root finds it.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x1, which leaves exactly
        // one rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock, and the rebind is requested after the lock is
                // released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings sets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work is resetting the dirty flags to zero, because no expressions are written
        // to views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
