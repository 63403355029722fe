/*
 * Builds the phone export dialog binding. A table maps 28 view ids to slots 1 to 28, mapBindings
 * fills a 29-slot array from the inflated tree, and each slot, cast to its view type, is passed to
 * DialogNewExportViewPhoneBinding's constructor. Slot 0 is the root FrameLayout and becomes
 * mainView. Nothing is bound after construction: the single dirty flag is set by invalidateAll,
 * reported by hasPendingBindings and cleared by executeBindings, each under the instance lock.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class DialogNewExportViewPhoneBindingImpl extends DialogNewExportViewPhoneBinding  {

    /**
     * Null because the layout includes no other layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to its slot. The slots run from 1 to 28 with no gaps or repeats, and every
     * slot number must match the index cast in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exportParent, 1);
        sViewsWithIds.put(R.id.exportActionBar, 2);
        sViewsWithIds.put(R.id.btnExportBack, 3);
        sViewsWithIds.put(R.id.imExportBack, 4);
        sViewsWithIds.put(R.id.tvActionBarTitle, 5);
        sViewsWithIds.put(R.id.btnExportDone, 6);
        sViewsWithIds.put(R.id.imExportDone, 7);
        sViewsWithIds.put(R.id.portraitDrawnImageContainer, 8);
        sViewsWithIds.put(R.id.exportImageContainerPortrait, 9);
        sViewsWithIds.put(R.id.imageContainerPortrait, 10);
        sViewsWithIds.put(R.id.imDrawnImagePortrait, 11);
        sViewsWithIds.put(R.id.watermarkContainerPortrait, 12);
        sViewsWithIds.put(R.id.imageWatermarkPortrait, 13);
        sViewsWithIds.put(R.id.btnCloseWatermarkPortrait, 14);
        sViewsWithIds.put(R.id.imCloseWatermarkPortrait, 15);
        sViewsWithIds.put(R.id.animLoadingPortrait, 16);
        sViewsWithIds.put(R.id.rvContainer, 17);
        sViewsWithIds.put(R.id.rvExportList, 18);
        sViewsWithIds.put(R.id.rightContainer, 19);
        sViewsWithIds.put(R.id.landscapeDrawnImageContainer, 20);
        sViewsWithIds.put(R.id.exportImageContainer, 21);
        sViewsWithIds.put(R.id.imageContainer, 22);
        sViewsWithIds.put(R.id.imDrawnImage, 23);
        sViewsWithIds.put(R.id.watermarkContainer, 24);
        sViewsWithIds.put(R.id.imageWatermark, 25);
        sViewsWithIds.put(R.id.btnCloseWatermark, 26);
        sViewsWithIds.put(R.id.imCloseWatermark, 27);
        sViewsWithIds.put(R.id.animLoading, 28);
    }

    /**
     * 29 is the 28 listed ids plus slot 0 for the root; adding an id needs both a table entry and
     * a larger count.
     */
    public DialogNewExportViewPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass parameter order, not the slot order. For example, the first
     * view argument is bindings[28], the table slot for R.id.animLoading, which matches the first
     * parameter, animLoading. Swapping two same-typed lines would compile but wire the wrong
     * views.
     */
    private DialogNewExportViewPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[12]
            );
        // mainView came from slot 0, the root. Its lookup tag is cleared, and setRootTag then
        // attaches this binding to the root so the library can find it from that view.
        this.mainView.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the lock that guards every write to it, so the answer holds across
        // threads.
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

    /**
     * The local field count is 0, so no observable field exists to report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions to evaluate: a rebind only clears the flag, and hasPendingBindings stays
     * false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
