/*
 * Binds the layout_tab_cutter_tool_options views to the handles declared in
 * LayoutTabCutterToolOptionsBinding and keeps a single dirty flag. A static table maps 56 view ids
 * to slots 1 to 56. mapBindings places them, with the root at slot 0, in a 57-slot array, and the
 * private constructor casts each slot and passes it in the parent's parameter order. invalidateAll
 * sets the flag and schedules a rebind, executeBindings clears it, and nothing is written to any
 * view. hasPendingBindings is therefore true only between those calls.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

public class LayoutTabCutterToolOptionsBindingImpl extends LayoutTabCutterToolOptionsBinding  {

    /**
     * No included layouts exist, so no extra slots or nested bindings are needed.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must be unique and below 57. Slot 0 is left for the root view, which has no
        // entry here and reaches mainView through bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topActionBarContainer, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.btnFreehand, 3);
        sViewsWithIds.put(R.id.imFreehand, 4);
        sViewsWithIds.put(R.id.tvFreehand, 5);
        sViewsWithIds.put(R.id.btnRectangle, 6);
        sViewsWithIds.put(R.id.imRectangle, 7);
        sViewsWithIds.put(R.id.tvRectangle, 8);
        sViewsWithIds.put(R.id.btnEllipse, 9);
        sViewsWithIds.put(R.id.imEllipse, 10);
        sViewsWithIds.put(R.id.tvEllipse, 11);
        sViewsWithIds.put(R.id.btnColorPicker, 12);
        sViewsWithIds.put(R.id.imColorPicker, 13);
        sViewsWithIds.put(R.id.btnDone, 14);
        sViewsWithIds.put(R.id.imDone, 15);
        sViewsWithIds.put(R.id.bottomContainerCardView, 16);
        sViewsWithIds.put(R.id.btnAdd, 17);
        sViewsWithIds.put(R.id.imAdd, 18);
        sViewsWithIds.put(R.id.tvAdd, 19);
        sViewsWithIds.put(R.id.divider1, 20);
        sViewsWithIds.put(R.id.btnRemove, 21);
        sViewsWithIds.put(R.id.imRemove, 22);
        sViewsWithIds.put(R.id.tvRemove, 23);
        sViewsWithIds.put(R.id.divider2, 24);
        sViewsWithIds.put(R.id.btnCut, 25);
        sViewsWithIds.put(R.id.imCut, 26);
        sViewsWithIds.put(R.id.tvCut, 27);
        sViewsWithIds.put(R.id.divider3, 28);
        sViewsWithIds.put(R.id.btnInvert, 29);
        sViewsWithIds.put(R.id.imInvert, 30);
        sViewsWithIds.put(R.id.tvInvert, 31);
        sViewsWithIds.put(R.id.divider4, 32);
        sViewsWithIds.put(R.id.btnCopyAndPaste, 33);
        sViewsWithIds.put(R.id.imCopyAndPaste, 34);
        sViewsWithIds.put(R.id.tvCopyAndPaste, 35);
        sViewsWithIds.put(R.id.divider5, 36);
        sViewsWithIds.put(R.id.btnFeather, 37);
        sViewsWithIds.put(R.id.imFeather, 38);
        sViewsWithIds.put(R.id.tvFeather, 39);
        sViewsWithIds.put(R.id.divider6, 40);
        sViewsWithIds.put(R.id.btnFill, 41);
        sViewsWithIds.put(R.id.imFill, 42);
        sViewsWithIds.put(R.id.tvFill, 43);
        sViewsWithIds.put(R.id.divider7, 44);
        sViewsWithIds.put(R.id.btnClear, 45);
        sViewsWithIds.put(R.id.imClear, 46);
        sViewsWithIds.put(R.id.tvClear, 47);
        sViewsWithIds.put(R.id.cutContainerCardView, 48);
        sViewsWithIds.put(R.id.btnCutCopy, 49);
        sViewsWithIds.put(R.id.btnCutFlipHorizontal, 50);
        sViewsWithIds.put(R.id.btnCutFlipVertical, 51);
        sViewsWithIds.put(R.id.btnCutDelete, 52);
        sViewsWithIds.put(R.id.featherContainerCardView, 53);
        sViewsWithIds.put(R.id.tvFeatherAmount, 54);
        sViewsWithIds.put(R.id.featherAmountSeekBar, 55);
        sViewsWithIds.put(R.id.tvFeatherValue, 56);
    }

    public LayoutTabCutterToolOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings puts each view whose id is in the table at its slot. For example,
        // R.id.divider1 is mapped to 20, so bindings[20] holds that divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private LayoutTabCutterToolOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor. The first argument, bindings[16], is
        // the view mapped from R.id.bottomContainerCardView and lands in bottomContainerCardView.
        // Later, bindings[0] fills mainView and bindings[1] fills topActionBarContainer. Each cast
        // must match the view's real type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[48]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[44]
            , (android.widget.SeekBar) bindings[55]
            , (com.google.android.material.card.MaterialCardView) bindings[53]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            );
        // mainView is the root here, so clearing its tag removes the library's layout marker from
        // the root view.
        this.mainView.setTag(null);
        // Ties this binding to the root view so the library can look it up from that view later.
        setRootTag(root);
        // Forces one rebind pass after construction, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable or field can be individually dirty. It is
                // set under the lock that the other flag readers use.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones start value also counts as pending, though the constructor replaces it
            // before returning.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value without storing either; no field holds a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no change notification can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
