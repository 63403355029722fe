/*
 * Binds the variant of the brush dialog layout that has no settings panel and no included layouts.
 * A static table maps 24 view ids to slots 1 through 24. mapBindings fills a 25-slot array with
 * the root at slot 0, and the private constructor hands those slots to the base class. It passes
 * null for every settings view and both nested bindings. The layout has no binding expressions, so
 * the dirty-flag cycle does no view work and only keeps hasPendingBindings accurate: construction
 * marks the binding dirty, requestRebind schedules executeBindings, and executeBindings clears the
 * flags.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class DialogBrushContentBindingImpl extends DialogBrushContentBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings looks for no nested
     * bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each R.id to its slot in the bindings array. Slot numbers must agree with the indexes
     * read in the private constructor; for example, R.id.btnLoadMore lands in slot 17, which
     * becomes btnLoadMore.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topicContainer, 1);
        sViewsWithIds.put(R.id.tvBrushDialogTitle, 2);
        sViewsWithIds.put(R.id.btnImport, 3);
        sViewsWithIds.put(R.id.btnFavourite, 4);
        sViewsWithIds.put(R.id.imFavourite, 5);
        sViewsWithIds.put(R.id.btnNewCustomBrushItem, 6);
        sViewsWithIds.put(R.id.imNewCustomBrushItem, 7);
        sViewsWithIds.put(R.id.btnDone, 8);
        sViewsWithIds.put(R.id.imDone, 9);
        sViewsWithIds.put(R.id.brushLibraryRegularView, 10);
        sViewsWithIds.put(R.id.brushCategoryContainer, 11);
        sViewsWithIds.put(R.id.brushCategoryRecycleView, 12);
        sViewsWithIds.put(R.id.btnNewCategory, 13);
        sViewsWithIds.put(R.id.imBtnNewCategory, 14);
        sViewsWithIds.put(R.id.brushPreviewContainer, 15);
        sViewsWithIds.put(R.id.brushPreviewRecycleView, 16);
        sViewsWithIds.put(R.id.btnLoadMore, 17);
        sViewsWithIds.put(R.id.tvLoadMore, 18);
        sViewsWithIds.put(R.id.lottieLoading, 19);
        sViewsWithIds.put(R.id.favoriteBrushTextContainer, 20);
        sViewsWithIds.put(R.id.favoriteBrushPreviewContainer, 21);
        sViewsWithIds.put(R.id.favoritesRecyclerView, 22);
        sViewsWithIds.put(R.id.customBrushFavoriteEmptyTextContainer, 23);
        sViewsWithIds.put(R.id.customBrushFavoriteEmptyText, 24);
    }

    public DialogBrushContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: slot 0 for the root plus the 24 id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DialogBrushContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots for the two nested bindings, even though this variant
        // passes null for both.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , null
            , null
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , null
            , (android.widget.TextView) bindings[2]
            , null
            , null
            , null
            , null
            , null
            , null
            , (android.widget.TextView) bindings[18]
            , null
            );
        // Clears the binding tag that mapBindings used to find the root view. setRootTag then
        // stores this binding on the root so it can be fetched from that view later.
        this.brushLibraryMainContainer.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones by this point. This call
        // narrows the flags to 0x4 and schedules the first rebind, so the binding counts as
        // pending from the moment it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 stands for the whole binding. There are no nested bindings to invalidate
                // here because both are null in this variant.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so the value is discarded whatever the id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the general settings binding and 1 is the brush-stroke binding. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBrushSettingGeneralView((com.dortedex.sketchpro.databinding.LayoutBrushSettingsGeneralBinding) object, fieldId);
            case 1 :
                return onChangeBrushSettingBrushStrokeView((com.dortedex.sketchpro.databinding.LayoutBrushSettingsBrushStokeBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onChangeBrushSettingGeneralView(com.dortedex.sketchpro.databinding.LayoutBrushSettingsGeneralBinding BrushSettingGeneralView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: with the flags at 0 after a rebind, a change here leaves 0x1, so
                    // hasPendingBindings returns true until the next executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBrushSettingBrushStrokeView(com.dortedex.sketchpro.databinding.LayoutBrushSettingsBrushStokeBinding BrushSettingBrushStrokeView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, since with no expressions there are no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brushSettingGeneralView
        flag 1 (0x2L): brushSettingBrushStrokeView
        flag 2 (0x4L): null
    flag mapping end*/
}
