/*
 * Concrete binding for the timelapse layout. A static table assigns every view id a slot index,
 * and the public constructor asks mapBindings to walk the root and fill a 21-slot array. The
 * private constructor then casts each slot to the widget type the parent class expects, and slot
 * 0, the root ConstraintLayout, is kept in mboundView0. The layout has no variables or observed
 * fields, so the dirty-flag methods only set and clear one bit, and executeBindings writes nothing
 * to the views.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

public class ActivityTimelapsePhoneBindingImpl extends ActivityTimelapsePhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.timeLapseTopToolBar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.btnReset, 3);
        sViewsWithIds.put(R.id.imReset, 4);
        sViewsWithIds.put(R.id.btnForward, 5);
        sViewsWithIds.put(R.id.imForward, 6);
        sViewsWithIds.put(R.id.imClose, 7);
        sViewsWithIds.put(R.id.videoProgressSeekbar, 8);
        sViewsWithIds.put(R.id.videoViewContainer, 9);
        sViewsWithIds.put(R.id.vvTimeLapse, 10);
        sViewsWithIds.put(R.id.playPauseIcon, 11);
        sViewsWithIds.put(R.id.cvToastDone, 12);
        sViewsWithIds.put(R.id.tvToastDone, 13);
        sViewsWithIds.put(R.id.tvTimeForPhones, 14);
        sViewsWithIds.put(R.id.timeLapseBottomToolBar, 15);
        sViewsWithIds.put(R.id.bottomToolBarText, 16);
        sViewsWithIds.put(R.id.cvFullLength, 17);
        sViewsWithIds.put(R.id.tvFullLength, 18);
        sViewsWithIds.put(R.id.cv30Seconds, 19);
        sViewsWithIds.put(R.id.tv30Seconds, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTimelapsePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 must be one more than the highest index in sViewsWithIds (20 + 1); a smaller
        // value would leave no slot for tv30Seconds at index 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityTimelapsePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds gave that id. For example,
        // R.id.bottomToolBarText maps to 16, so bindings[16] becomes the first view argument. The
        // 0 says no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.SeekBar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.VideoView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root,
        // so a later bind or lookup on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so hasPendingBindings is
        // true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by the same lock that executeBindings uses when it clears the flags, so
                // a set and a clear cannot interleave.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it inline.
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; here only bit 0x1 is ever set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports success, without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending state, because there are no expressions to evaluate or views
            // to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
