/*
 * Connects the views of the phone general custom-canvas dialog to the fields of its abstract
 * binding. A one-time scan by mapBindings fills a 20-slot array, root first and then the 19 ids
 * from sViewsWithIds, and the constructor casts each slot to its field. There are no variables or
 * expressions, so the binding cycle only toggles mDirtyFlags: invalidateAll sets it to 1 and
 * schedules a pass, and executeBindings resets it to 0.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

public class DialogCustomCanvasGeneralPhoneBindingImpl extends DialogCustomCanvasGeneralPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each value is the slot index read back in the constructor. For example,
        // drawingGuideToggleButton is stored at 18 and cast from bindings[18] into an
        // AppCompatToggleButton.
        sViewsWithIds.put(R.id.customCanvasEditName, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.imBtnClose, 3);
        sViewsWithIds.put(R.id.canvasColorMainCardView, 4);
        sViewsWithIds.put(R.id.canvasColorTitleContainer, 5);
        sViewsWithIds.put(R.id.btnCanvasColorBlack, 6);
        sViewsWithIds.put(R.id.tvCanvasColorBlack, 7);
        sViewsWithIds.put(R.id.imCanvasColorBlack, 8);
        sViewsWithIds.put(R.id.btnCanvasColorWhite, 9);
        sViewsWithIds.put(R.id.tvCanvasColorWhite, 10);
        sViewsWithIds.put(R.id.imCanvasColorWhite, 11);
        sViewsWithIds.put(R.id.btnCanvasColorTransparent, 12);
        sViewsWithIds.put(R.id.tvCanvasColorTransparent, 13);
        sViewsWithIds.put(R.id.imCanvasColorTransparent, 14);
        sViewsWithIds.put(R.id.assistedDrawingMainCardView, 15);
        sViewsWithIds.put(R.id.assistedDrawingToggleButton, 16);
        sViewsWithIds.put(R.id.drawingGuideMainCardView, 17);
        sViewsWithIds.put(R.id.drawingGuideToggleButton, 18);
        sViewsWithIds.put(R.id.btnCreate, 19);
    }

    public DialogCustomCanvasGeneralPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: index 0 for the root plus indexes 1 to 19 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogCustomCanvasGeneralPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameter list, which is alphabetical by field
        // name, not slot number. The leading 0 is the local field count, meaning no observed
        // fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // The root card sits in slot 0; clearing its tag and then calling setRootTag stores this
        // binding against the root view.
        this.mainCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored and true is reported for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs under the same lock as invalidateAll; no view is written because nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
