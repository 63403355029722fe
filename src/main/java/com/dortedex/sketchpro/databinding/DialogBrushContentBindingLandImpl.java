/*
 * Binds the variant of the brush dialog layout whose root is a FrameLayout holding both the brush
 * library and a settings panel with two included settings layouts. Static tables give mapBindings
 * 38 slots. Slot 0 is the root, slots 1 and 2 are containers whose includes are bound as nested
 * bindings in slots 3 and 4, and slots 5 through 37 are plain views found by id. The constructor
 * registers both nested bindings as contained; from then on, invalidation, pending checks, the
 * lifecycle owner and rebinding all cascade from this binding to them. Library controls absent
 * from this layout reach the base class as null.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class DialogBrushContentBindingLandImpl extends DialogBrushContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 38 is the slot count. setIncludes(1, ...) records that the view in slot 1 contains an
        // include of layout_brush_settings_general whose binding goes into slot 3. Likewise, slot
        // 2 holds layout_brush_settings_brush_stoke, bound into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(1, 
            new String[] {"layout_brush_settings_general"},
            new int[] {3},
            new int[] {R.layout.layout_brush_settings_general});
        sIncludes.setIncludes(2, 
            new String[] {"layout_brush_settings_brush_stoke"},
            new int[] {4},
            new int[] {R.layout.layout_brush_settings_brush_stoke});
        // Slots start at 5 because 0 through 4 are taken by the root, the two include containers
        // and the two nested bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.brushLibraryMainContainer, 5);
        sViewsWithIds.put(R.id.topicContainer, 6);
        sViewsWithIds.put(R.id.tvBrushDialogTitle, 7);
        sViewsWithIds.put(R.id.btnImport, 8);
        sViewsWithIds.put(R.id.btnFavourite, 9);
        sViewsWithIds.put(R.id.imFavourite, 10);
        sViewsWithIds.put(R.id.btnNewCustomBrushItem, 11);
        sViewsWithIds.put(R.id.brushLibraryRegularView, 12);
        sViewsWithIds.put(R.id.brushCategoryContainer, 13);
        sViewsWithIds.put(R.id.brushCategoryRecycleView, 14);
        sViewsWithIds.put(R.id.btnNewCategory, 15);
        sViewsWithIds.put(R.id.imBtnNewCategory, 16);
        sViewsWithIds.put(R.id.brushPreviewContainer, 17);
        sViewsWithIds.put(R.id.brushPreviewRecycleView, 18);
        sViewsWithIds.put(R.id.favoriteBrushTextContainer, 19);
        sViewsWithIds.put(R.id.favoriteBrushPreviewContainer, 20);
        sViewsWithIds.put(R.id.favoritesRecyclerView, 21);
        sViewsWithIds.put(R.id.customBrushFavoriteEmptyTextContainer, 22);
        sViewsWithIds.put(R.id.customBrushFavoriteEmptyText, 23);
        sViewsWithIds.put(R.id.brushSettingsMainContainer, 24);
        sViewsWithIds.put(R.id.topicContainerBrushSettingsView, 25);
        sViewsWithIds.put(R.id.tvBrushSettingsTitle, 26);
        sViewsWithIds.put(R.id.brushSettingsClose, 27);
        sViewsWithIds.put(R.id.brushSettingsMainCategoryContainer, 28);
        sViewsWithIds.put(R.id.tvBrushSettingsGeneral, 29);
        sViewsWithIds.put(R.id.tvBrushSettingsBrushStoke, 30);
        sViewsWithIds.put(R.id.tvBrushSettingsStamps, 31);
        sViewsWithIds.put(R.id.tvBrushSettingsPattern, 32);
        sViewsWithIds.put(R.id.tvBrushSettingsStylusPressure, 33);
        sViewsWithIds.put(R.id.btnResetBrushSettingContainer, 34);
        sViewsWithIds.put(R.id.btnResetBrushSetting, 35);
        sViewsWithIds.put(R.id.tvSignUp, 36);
        sViewsWithIds.put(R.id.brushSettingsContainer, 37);
    }
    /**
     * The root FrameLayout, kept here only to clear its tag. The public brushLibraryMainContainer
     * is slot 5 in this variant, not the root.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogBrushContentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private DialogBrushContentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 arrive as binding objects rather than views and are cast to the nested
        // binding types. Nulls go to btnDone, btnLoadMore, imDone, imNewCustomBrushItem,
        // lottieLoading and tvLoadMore.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.dortedex.sketchpro.databinding.LayoutBrushSettingsBrushStokeBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dortedex.sketchpro.databinding.LayoutBrushSettingsGeneralBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , null
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[8]
            , null
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , null
            , (android.widget.ImageView) bindings[10]
            , null
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , null
            , (android.widget.TextView) bindings[36]
            );
        // setContainedBinding makes this binding the parent of the nested one. A rebind that the
        // child requests is then routed through this binding instead of running on its own.
        setContainedBinding(this.brushSettingBrushStrokeView);
        // The include containers carried binding tags for mapBindings, and this clears them here
        // and on the root below.
        this.brushSettingBrushStrokeViewContainer.setTag(null);
        setContainedBinding(this.brushSettingGeneralView);
        this.brushSettingGeneralViewContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after the nested bindings are in place, since invalidateAll calls into both of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the nested bindings too lets a full refresh reach the included settings
        // layouts. This relies on both nested binding fields being non-null.
        brushSettingGeneralView.invalidateAll();
        brushSettingBrushStrokeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, so a caller checking hasPendingBindings sees the
        // whole tree. For example, with flags at 0 but an unexecuted change in the stroke
        // settings, this still returns true.
        if (brushSettingGeneralView.hasPendingBindings()) {
            return true;
        }
        if (brushSettingBrushStrokeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observed inside the included layouts follows the same
        // lifecycle as this binding.
        brushSettingGeneralView.setLifecycleOwner(lifecycleOwner);
        brushSettingBrushStrokeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the two slots reserved by the 2 passed to the base constructor: 0 is
        // the general settings binding and 1 is the stroke settings binding.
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
                    // Example: with the flags at 0x4, a whole-object change on the general
                    // settings binding turns them into 0x5. Both flag 2 and flag 0 then stay
                    // pending until executeBindings.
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
        synchronized(this) {
            // Clears this binding's own flags first. executeBindingsOn then runs each nested
            // binding's pending work, so one pass here updates the whole tree.
            mDirtyFlags = 0;
        }
        executeBindingsOn(brushSettingGeneralView);
        executeBindingsOn(brushSettingBrushStrokeView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brushSettingGeneralView
        flag 1 (0x2L): brushSettingBrushStrokeView
        flag 2 (0x4L): null
    flag mapping end*/
}
