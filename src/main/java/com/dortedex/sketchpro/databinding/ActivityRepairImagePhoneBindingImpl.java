/*
 * Binds the views of the repair-image layout to the view fields of
 * ActivityRepairImagePhoneBinding. A static table gives each view id a slot from 1 to 50. The
 * public constructor has mapBindings fill a 51-slot array from the view tree. The private
 * constructor then casts each slot, passes the views to the superclass and keeps the root from
 * slot 0. No variables or observable fields are bound, so the dirty-flag methods only record a
 * pending rebind and clear it.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

public class ActivityRepairImagePhoneBindingImpl extends ActivityRepairImagePhoneBinding  {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the array that mapBindings fills. The slot
        // numbers must match the indices read in the private constructor, and the array size
        // passed below must be larger than the highest slot, 50.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zoomView, 1);
        sViewsWithIds.put(R.id.imageCanvas, 2);
        sViewsWithIds.put(R.id.midImageView, 3);
        sViewsWithIds.put(R.id.customDrawingCanvas, 4);
        sViewsWithIds.put(R.id.topContainer, 5);
        sViewsWithIds.put(R.id.btnClose, 6);
        sViewsWithIds.put(R.id.imClose, 7);
        sViewsWithIds.put(R.id.btnPaintReset, 8);
        sViewsWithIds.put(R.id.imPaintReset, 9);
        sViewsWithIds.put(R.id.tvToolBar, 10);
        sViewsWithIds.put(R.id.btnDone, 11);
        sViewsWithIds.put(R.id.imDone, 12);
        sViewsWithIds.put(R.id.toastContainer, 13);
        sViewsWithIds.put(R.id.tvToast, 14);
        sViewsWithIds.put(R.id.toolContainer, 15);
        sViewsWithIds.put(R.id.btnUndo1, 16);
        sViewsWithIds.put(R.id.btnRedo1, 17);
        sViewsWithIds.put(R.id.btnReset, 18);
        sViewsWithIds.put(R.id.qualitySeekbarContainer, 19);
        sViewsWithIds.put(R.id.tvContainerLowQuality, 20);
        sViewsWithIds.put(R.id.fastText, 21);
        sViewsWithIds.put(R.id.qualitySeeker, 22);
        sViewsWithIds.put(R.id.tvContainerHighQuality, 23);
        sViewsWithIds.put(R.id.slowText, 24);
        sViewsWithIds.put(R.id.seekBarMainContainer, 25);
        sViewsWithIds.put(R.id.brushSizeChangeSeekBar, 26);
        sViewsWithIds.put(R.id.aiColorizeRightContainer, 27);
        sViewsWithIds.put(R.id.btnAiColorizeCustomBrush, 28);
        sViewsWithIds.put(R.id.imAiColorizeCustomBrush, 29);
        sViewsWithIds.put(R.id.btnAiColorizeEraser, 30);
        sViewsWithIds.put(R.id.imAiColorizeEraser, 31);
        sViewsWithIds.put(R.id.undoRedoContainer, 32);
        sViewsWithIds.put(R.id.btnUndo, 33);
        sViewsWithIds.put(R.id.imUndo, 34);
        sViewsWithIds.put(R.id.btnRedo, 35);
        sViewsWithIds.put(R.id.imRedo, 36);
        sViewsWithIds.put(R.id.bottomContainerObjectRemove, 37);
        sViewsWithIds.put(R.id.btnRemoveObject, 38);
        sViewsWithIds.put(R.id.tvRemoveObject, 39);
        sViewsWithIds.put(R.id.tvTokenCount, 40);
        sViewsWithIds.put(R.id.bottomContainer, 41);
        sViewsWithIds.put(R.id.tvCV, 42);
        sViewsWithIds.put(R.id.platformSelector, 43);
        sViewsWithIds.put(R.id.tvAI, 44);
        sViewsWithIds.put(R.id.brushSizeSeekBarContainer, 45);
        sViewsWithIds.put(R.id.seek_bar_drawable, 46);
        sViewsWithIds.put(R.id.brushSizeSeekBar, 47);
        sViewsWithIds.put(R.id.middleView, 48);
        sViewsWithIds.put(R.id.btnApply, 49);
        sViewsWithIds.put(R.id.loadingLottieContainer, 50);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRepairImagePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is one more than the highest slot in sViewsWithIds, and slot 0 is left for the root
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityRepairImagePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot and matched by position to the superclass
        // constructor. For example, slot 27, filled for R.id.aiColorizeRightContainer, becomes the
        // first view argument. A slot that holds a view of another class throws ClassCastException
        // here. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[26]
            , (android.widget.SeekBar) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.google.android.material.card.MaterialCardView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[35]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[38]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.RelativeLayout) bindings[33]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.drawingcanvas.CustomDrawingCanvas) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[48]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[43]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (android.widget.SeekBar) bindings[22]
            , (android.widget.ImageView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (com.dortedex.sketchpro.utils.MarqueeTextView) bindings[39]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[32]
            , (com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.utils.zoomView.ZoomView) bindings[1]
            );
        // Slot 0 holds the layout root, which has no entry in the id table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's tag first, then setRootTag records this binding on the root view.
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps mDirtyFlags consistent between the threads that request rebinds
        // and the ones that run them.
        synchronized(this) {
                // 0x1 is the only flag in the mapping below. It means a full rebind and has no
                // variable behind it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
