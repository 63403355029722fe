/*
 * Connects the DialogBrushSettingsBinding fields to a layout that has 77 slots instead of the 79
 * in DialogBrushSettingsBindingImpl. This layout has no topContainerLayout or
 * settingCategoryContainer, a tvSignUp view where the other has tvReset, and an imCamera view
 * where the other has imFiles. mapBindings collects the views once into an array indexed through
 * the static tables. Each slot is then cast into a superclass field, and fields this layout lacks
 * get null. The included options layout in slot 2 is the only dependency: a whole-object change to
 * it sets a dirty bit, and executeBindings clears the bits and runs the child.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.BR;
import com.dortedex.sketchpro.R;

/**
 * Created only through the public constructor from an inflated root. The private constructor
 * indexes the array that mapBindings builds for this layout's 77 slots.
 */
public class DialogBrushSettingsBindingLandImpl extends DialogBrushSettingsBinding {

    /**
     * Records that slot 1 hosts the include and that slot 2 receives the nested binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for slots 3 to 76. The root, the host scroll view and the include are found
     * without an id entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 77 must equal the count passed to mapBindings, one more than the highest slot, 76.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(77);
        // Slot 1 is the scroll view around the include. Its nested layout becomes slot 2 and is
        // cast to LayoutBrushSettingsOptionsBinding in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"layout_brush_settings_options"},
            new int[] {2},
            new int[] {R.layout.layout_brush_settings_options});
        // Editing a slot number here also requires editing the matching bindings index in the
        // private constructor, or the cast there meets the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rightView, 3);
        // With no topContainerLayout, brushSettingsTitle takes slot 4 here instead of 5. Every
        // later slot shifts as well, so the indices in the two constructors are not
        // interchangeable.
        sViewsWithIds.put(R.id.brushSettingsTitle, 4);
        sViewsWithIds.put(R.id.brushSettingsClose, 5);
        sViewsWithIds.put(R.id.brushSettingsMainCategoryContainer, 6);
        sViewsWithIds.put(R.id.generalRelLayout, 7);
        sViewsWithIds.put(R.id.tvBrushSettingsGeneral, 8);
        sViewsWithIds.put(R.id.sizeRelLayout, 9);
        sViewsWithIds.put(R.id.tvBrushSettingsSize, 10);
        sViewsWithIds.put(R.id.jitterRelLayout, 11);
        sViewsWithIds.put(R.id.tvBrushSettingsJitter, 12);
        sViewsWithIds.put(R.id.shapeRelLayout, 13);
        sViewsWithIds.put(R.id.tvBrushSettingsShape, 14);
        sViewsWithIds.put(R.id.grainRelLayout, 15);
        sViewsWithIds.put(R.id.tvBrushSettingsGrain, 16);
        sViewsWithIds.put(R.id.neonRelLayout, 17);
        sViewsWithIds.put(R.id.tvBrushSettingsNeon, 18);
        sViewsWithIds.put(R.id.stylusRelLayout, 19);
        sViewsWithIds.put(R.id.tvBrushSettingsStylus, 20);
        sViewsWithIds.put(R.id.btnResetBrushSettingContainer, 21);
        // tvSignUp takes slot 22 and is passed as the final superclass argument, the field that
        // DialogBrushSettingsBindingImpl leaves null.
        sViewsWithIds.put(R.id.tvSignUp, 22);
        sViewsWithIds.put(R.id.brushSettingsNonScrollPreview, 23);
        sViewsWithIds.put(R.id.nonScrollBrushNameContainer, 24);
        sViewsWithIds.put(R.id.brushNameEditText, 25);
        sViewsWithIds.put(R.id.brushNameTextView, 26);
        sViewsWithIds.put(R.id.brushSettingsImagePreviewRelLayout, 27);
        sViewsWithIds.put(R.id.imBrushSettingsPreviewNonScroll, 28);
        sViewsWithIds.put(R.id.brushSettingsScrollPreview, 29);
        sViewsWithIds.put(R.id.shapeGrainScrollView, 30);
        sViewsWithIds.put(R.id.brushSettingsShapeGrainConstraintLayout, 31);
        sViewsWithIds.put(R.id.scrollBrushNameContainer, 32);
        sViewsWithIds.put(R.id.brushNameScrollViewEditText, 33);
        sViewsWithIds.put(R.id.brushNameScrollViewTextView, 34);
        sViewsWithIds.put(R.id.brushSettingsScrollImagePreviewRelLayout, 35);
        sViewsWithIds.put(R.id.imBrushSettingsPreviewScroll, 36);
        sViewsWithIds.put(R.id.shapeGrainSourceTextRelLayout, 37);
        sViewsWithIds.put(R.id.tvShapeGrainSource, 38);
        sViewsWithIds.put(R.id.tvShapeGrainImport, 39);
        sViewsWithIds.put(R.id.shapeGrainImportOptions, 40);
        sViewsWithIds.put(R.id.cbImportOptionsLL, 41);
        sViewsWithIds.put(R.id.cbImportGalleryOption, 42);
        sViewsWithIds.put(R.id.imGallery, 43);
        sViewsWithIds.put(R.id.cbImportFilesOption, 44);
        // imCamera in slot 45 goes into the superclass field directly after imBrushSettingsShape,
        // the one DialogBrushSettingsBindingImpl leaves null.
        sViewsWithIds.put(R.id.imCamera, 45);
        sViewsWithIds.put(R.id.cbImportPasteOption, 46);
        sViewsWithIds.put(R.id.imPaste, 47);
        sViewsWithIds.put(R.id.brushSettingsShapeGrainImportImageRelLayout, 48);
        sViewsWithIds.put(R.id.imBrushSettingsShape, 49);
        sViewsWithIds.put(R.id.imBrushSettingsGrain, 50);
        sViewsWithIds.put(R.id.shapeSettingsLinearLayout, 51);
        sViewsWithIds.put(R.id.tvShapeFiltering, 52);
        sViewsWithIds.put(R.id.btnShapeNoFilter, 53);
        sViewsWithIds.put(R.id.tvShapeNoFilter, 54);
        sViewsWithIds.put(R.id.imNoFilter, 55);
        sViewsWithIds.put(R.id.btnShapeClassicFilter, 56);
        sViewsWithIds.put(R.id.tvShapeClassicFilter, 57);
        sViewsWithIds.put(R.id.imClassicFilter, 58);
        sViewsWithIds.put(R.id.btnShapeImprovedFilter, 59);
        sViewsWithIds.put(R.id.tvShapeImprovedFilter, 60);
        sViewsWithIds.put(R.id.imImprovedFilter, 61);
        sViewsWithIds.put(R.id.grainSettingsLinearLayout, 62);
        sViewsWithIds.put(R.id.grainRepeatConstraintLayout, 63);
        sViewsWithIds.put(R.id.grainRepeatTitle, 64);
        sViewsWithIds.put(R.id.grainRepeatValue, 65);
        sViewsWithIds.put(R.id.grainRepeatSeekBar, 66);
        sViewsWithIds.put(R.id.grainMixingConstraintLayout, 67);
        sViewsWithIds.put(R.id.grainMixingTitle, 68);
        sViewsWithIds.put(R.id.grainMixingValue, 69);
        sViewsWithIds.put(R.id.grainMixingSeekbar, 70);
        sViewsWithIds.put(R.id.grainMirroringConstraintLayout, 71);
        sViewsWithIds.put(R.id.grainMirroringTextView, 72);
        sViewsWithIds.put(R.id.grainMirroringToggleButton, 73);
        sViewsWithIds.put(R.id.grainRandomOffsetConstraintLayout, 74);
        sViewsWithIds.put(R.id.grainRandomOffsetTextView, 75);
        sViewsWithIds.put(R.id.grainRandomOffsetToggleButton, 76);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Fills all 77 slots in a single traversal of the root before delegating. A view absent from
     * the tree leaves its slot null.
     */
    public DialogBrushSettingsBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    private DialogBrushSettingsBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the included binding. The four literal nulls
        // are the fields DialogBrushSettingsBindingImpl fills with imFiles,
        // settingCategoryContainer, topContainerLayout and tvReset, so code reading those fields
        // gets null while this class is in use.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
            , (android.widget.EditText) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.dortedex.sketchpro.databinding.LayoutBrushSettingsOptionsBinding) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[53]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (android.view.View) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (android.widget.SeekBar) bindings[70]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[76]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (android.widget.SeekBar) bindings[66]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[58]
            , null
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[32]
            , null
            , (com.google.android.material.card.MaterialCardView) bindings[40]
            , (android.widget.ScrollView) bindings[30]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[19]
            , null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , null
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[22]
            );
        // Registers this binding as the container of the nested one, so the child's rebind
        // requests go through here.
        setContainedBinding(this.brushSettingsOptions);
        // Removes the mapping tag from the scroll view after it has been located.
        this.brushSettingsOptionsScrollView.setTag(null);
        // Slot 0, the root ConstraintLayout, is not among the super arguments and is kept in this
        // class's own field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, which lets DataBindingUtil.getBinding return it
        // from that view.
        setRootTag(root);
        // Has to follow every assignment above, since it uses brushSettingsOptions, and it queues
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set with the full-refresh bit 0x2. executeBindings
                // does not read the bits, so dropping bit 0 loses nothing.
                mDirtyFlags = 0x2L;
        }
        // Cascades invalidation into the included layout, which carries all the binding work.
        brushSettingsOptions.invalidateAll();
        // Queues executeBindings to run later rather than now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding's bits are non-zero. Otherwise the child is asked outside
            // the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (brushSettingsOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this dialog, so the value is discarded and true comes back for
        // any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so any LiveData it binds follows this dialog's
        // lifecycle.
        brushSettingsOptions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included options binding, is handled. Other ids return false and
        // trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBrushSettingsOptions((com.dortedex.sketchpro.databinding.LayoutBrushSettingsOptionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBrushSettingsOptions(com.dortedex.sketchpro.databinding.LayoutBrushSettingsOptionsBinding BrushSettingsOptions, int fieldId) {
        // A BR._all change sets bit 0 and returns true to request a rebind. Changes to a single
        // child property are not handled here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are reset before running, under the lock, so updates made during the pass set
            // fresh bits and lead to another pass.
            mDirtyFlags = 0;
        }
        // Runs whatever bindings the included layout has pending, as part of this pass.
        executeBindingsOn(brushSettingsOptions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brushSettingsOptions
        flag 1 (0x2L): null
    flag mapping end*/
}
