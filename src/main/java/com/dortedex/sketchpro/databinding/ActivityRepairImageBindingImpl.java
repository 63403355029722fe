/*
 * Concrete binding for the repair-image layout. It finds twenty-nine views plus the FrameLayout
 * root by id, hands them to ActivityRepairImageBinding, and carries no bound variables. A static
 * id-to-slot table drives mapBindings, and the private constructor casts each slot to its declared
 * type in the order the superclass expects, then marks itself dirty. The dirty-flag methods share
 * mDirtyFlags under this object's lock, and executeBindings only resets it, so a rebind leaves the
 * views untouched.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class ActivityRepairImageBindingImpl extends ActivityRepairImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 29 and slot 0 is the root, so the array given to mapBindings needs
        // 30 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.midAreaLayout, 1);
        sViewsWithIds.put(R.id.zoomView, 2);
        // Some ids are snake_case, such as image_view_layout and top_bar_text, while the fields
        // are camelCase. The slot number links them: slot 3 becomes imageViewLayout and slot 9
        // becomes topBarText.
        sViewsWithIds.put(R.id.image_view_layout, 3);
        sViewsWithIds.put(R.id.midImageView, 4);
        sViewsWithIds.put(R.id.customDrawingCanvas, 5);
        sViewsWithIds.put(R.id.topActionBar, 6);
        sViewsWithIds.put(R.id.btnBack, 7);
        sViewsWithIds.put(R.id.imBack, 8);
        sViewsWithIds.put(R.id.top_bar_text, 9);
        sViewsWithIds.put(R.id.btnForward, 10);
        sViewsWithIds.put(R.id.imforward, 11);
        sViewsWithIds.put(R.id.bottomActionBar, 12);
        sViewsWithIds.put(R.id.left_button_group, 13);
        sViewsWithIds.put(R.id.undoBtn, 14);
        sViewsWithIds.put(R.id.im_undo, 15);
        sViewsWithIds.put(R.id.redoBtn, 16);
        sViewsWithIds.put(R.id.imRedo, 17);
        sViewsWithIds.put(R.id.resetBtnBG, 18);
        sViewsWithIds.put(R.id.reset_button, 19);
        sViewsWithIds.put(R.id.seek_bar_layout, 20);
        sViewsWithIds.put(R.id.seek_bar_drawable, 21);
        sViewsWithIds.put(R.id.brushSizeSeekBar, 22);
        sViewsWithIds.put(R.id.btnApply, 23);
        sViewsWithIds.put(R.id.tvApply, 24);
        sViewsWithIds.put(R.id.tvTokenCount, 25);
        sViewsWithIds.put(R.id.hintCardView, 26);
        sViewsWithIds.put(R.id.hintText, 27);
        sViewsWithIds.put(R.id.animationViewLayout, 28);
        sViewsWithIds.put(R.id.animationView, 29);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityRepairImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityRepairImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in the superclass parameter order, so slot 29 (animationView) comes first
        // and slot 2 (zoomView) last. Reordering either list without the other mismatches
        // same-typed views with no compile error.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[29]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.SeekBar) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.dortedex.sketchpro.ui.mlFeatures.utils.CustomDrawingCanvas) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.dortedex.sketchpro.utils.MarqueeTextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (com.dortedex.sketchpro.ui.mlFeatures.utils.zoomView.ZoomView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag below then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set value left by the field initializer with 1 and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, since that is all hasPendingBindings
                // checks.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passed 0), so no field change ever
        // triggers a rebind.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
