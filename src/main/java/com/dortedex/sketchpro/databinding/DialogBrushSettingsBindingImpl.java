/*
 * Connects the brush settings dialog layout to the typed view fields of
 * DialogBrushSettingsBinding. The public constructor walks the inflated view tree once and
 * collects the views into a 79-slot array, using the tables built in the static block. The private
 * constructor then casts each slot into a superclass field. The dialog holds no variables of its
 * own, and its only dependency is the included options layout, whose binding sits in slot 2. When
 * that child reports a whole-object change, this binding sets a dirty bit. A later executeBindings
 * clears the bits and runs the child's bindings. Invalidation, pending checks and the lifecycle
 * owner are all passed down to the child, so the two bindings rebind together.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.BR;
import com.dortedex.sketchpro.R;

/**
 * Instances come from the public constructor with an already inflated root. The private
 * constructor relies on receiving exactly the array that mapBindings builds for this layout.
 */
public class DialogBrushSettingsBindingImpl extends DialogBrushSettingsBinding {

    /**
     * Describes the single include: the slot of the view that hosts it and the slot that receives
     * the nested binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 2 are not listed here
     * because the root, the host scroll view and the include are not looked up by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 79 must equal the slot count passed to mapBindings, which is one more than the
        // highest slot used, 78.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(79);
        // Slot 1 is the scroll view that wraps the include. The named layout is inflated as a
        // nested binding, stored in slot 2 and later cast to LayoutBrushSettingsOptionsBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_brush_settings_options"},
            new int[] {2},
            new int[] {R.layout.layout_brush_settings_options});
        // Slot numbers run from 3 upward. Changing a number here means changing the matching
        // bindings index in the private constructor; otherwise the cast there hits the wrong view
        // and can throw ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: when rightView is met in the tree, its id looks up slot 3, and bindings[3]
        // becomes the ConstraintLayout argument near the end of the super call.
        sViewsWithIds.put(R.id.rightView, 3);
        sViewsWithIds.put(R.id.topContainerLayout, 4);
        sViewsWithIds.put(R.id.brushSettingsTitle, 5);
        sViewsWithIds.put(R.id.brushSettingsClose, 6);
        sViewsWithIds.put(R.id.brushSettingsMainCategoryContainer, 7);
        sViewsWithIds.put(R.id.settingCategoryContainer, 8);
        sViewsWithIds.put(R.id.generalRelLayout, 9);
        sViewsWithIds.put(R.id.tvBrushSettingsGeneral, 10);
        sViewsWithIds.put(R.id.sizeRelLayout, 11);
        sViewsWithIds.put(R.id.tvBrushSettingsSize, 12);
        sViewsWithIds.put(R.id.jitterRelLayout, 13);
        sViewsWithIds.put(R.id.tvBrushSettingsJitter, 14);
        sViewsWithIds.put(R.id.shapeRelLayout, 15);
        sViewsWithIds.put(R.id.tvBrushSettingsShape, 16);
        sViewsWithIds.put(R.id.grainRelLayout, 17);
        sViewsWithIds.put(R.id.tvBrushSettingsGrain, 18);
        sViewsWithIds.put(R.id.neonRelLayout, 19);
        sViewsWithIds.put(R.id.tvBrushSettingsNeon, 20);
        sViewsWithIds.put(R.id.stylusRelLayout, 21);
        sViewsWithIds.put(R.id.tvBrushSettingsStylus, 22);
        sViewsWithIds.put(R.id.btnResetBrushSettingContainer, 23);
        sViewsWithIds.put(R.id.tvReset, 24);
        sViewsWithIds.put(R.id.brushSettingsNonScrollPreview, 25);
        sViewsWithIds.put(R.id.nonScrollBrushNameContainer, 26);
        // brushNameEditText lands in slot 27, and bindings[27] is the first view argument in the
        // super call, cast to AppCompatEditText.
        sViewsWithIds.put(R.id.brushNameEditText, 27);
        sViewsWithIds.put(R.id.brushNameTextView, 28);
        sViewsWithIds.put(R.id.brushSettingsImagePreviewRelLayout, 29);
        sViewsWithIds.put(R.id.imBrushSettingsPreviewNonScroll, 30);
        sViewsWithIds.put(R.id.brushSettingsScrollPreview, 31);
        sViewsWithIds.put(R.id.shapeGrainScrollView, 32);
        sViewsWithIds.put(R.id.brushSettingsShapeGrainConstraintLayout, 33);
        sViewsWithIds.put(R.id.scrollBrushNameContainer, 34);
        sViewsWithIds.put(R.id.brushNameScrollViewEditText, 35);
        sViewsWithIds.put(R.id.brushNameScrollViewTextView, 36);
        sViewsWithIds.put(R.id.brushSettingsScrollImagePreviewRelLayout, 37);
        sViewsWithIds.put(R.id.imBrushSettingsPreviewScroll, 38);
        sViewsWithIds.put(R.id.shapeGrainSourceTextRelLayout, 39);
        sViewsWithIds.put(R.id.tvShapeGrainSource, 40);
        sViewsWithIds.put(R.id.tvShapeGrainImport, 41);
        sViewsWithIds.put(R.id.shapeGrainImportOptions, 42);
        sViewsWithIds.put(R.id.cbImportOptionsLL, 43);
        sViewsWithIds.put(R.id.cbImportGalleryOption, 44);
        sViewsWithIds.put(R.id.imGallery, 45);
        sViewsWithIds.put(R.id.cbImportFilesOption, 46);
        sViewsWithIds.put(R.id.imFiles, 47);
        sViewsWithIds.put(R.id.cbImportPasteOption, 48);
        sViewsWithIds.put(R.id.imPaste, 49);
        sViewsWithIds.put(R.id.brushSettingsShapeGrainImportImageRelLayout, 50);
        sViewsWithIds.put(R.id.imBrushSettingsShape, 51);
        sViewsWithIds.put(R.id.imBrushSettingsGrain, 52);
        sViewsWithIds.put(R.id.shapeSettingsLinearLayout, 53);
        sViewsWithIds.put(R.id.tvShapeFiltering, 54);
        sViewsWithIds.put(R.id.btnShapeNoFilter, 55);
        sViewsWithIds.put(R.id.tvShapeNoFilter, 56);
        sViewsWithIds.put(R.id.imNoFilter, 57);
        sViewsWithIds.put(R.id.btnShapeClassicFilter, 58);
        sViewsWithIds.put(R.id.tvShapeClassicFilter, 59);
        sViewsWithIds.put(R.id.imClassicFilter, 60);
        sViewsWithIds.put(R.id.btnShapeImprovedFilter, 61);
        sViewsWithIds.put(R.id.tvShapeImprovedFilter, 62);
        sViewsWithIds.put(R.id.imImprovedFilter, 63);
        sViewsWithIds.put(R.id.grainSettingsLinearLayout, 64);
        sViewsWithIds.put(R.id.grainRepeatConstraintLayout, 65);
        sViewsWithIds.put(R.id.grainRepeatTitle, 66);
        sViewsWithIds.put(R.id.grainRepeatValue, 67);
        sViewsWithIds.put(R.id.grainRepeatSeekBar, 68);
        sViewsWithIds.put(R.id.grainMixingConstraintLayout, 69);
        sViewsWithIds.put(R.id.grainMixingTitle, 70);
        sViewsWithIds.put(R.id.grainMixingValue, 71);
        sViewsWithIds.put(R.id.grainMixingSeekbar, 72);
        sViewsWithIds.put(R.id.grainMirroringConstraintLayout, 73);
        sViewsWithIds.put(R.id.grainMirroringTextView, 74);
        sViewsWithIds.put(R.id.grainMirroringToggleButton, 75);
        sViewsWithIds.put(R.id.grainRandomOffsetConstraintLayout, 76);
        sViewsWithIds.put(R.id.grainRandomOffsetTextView, 77);
        sViewsWithIds.put(R.id.grainRandomOffsetToggleButton, 78);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills all 79 slots in one pass over the root before delegating. A slot whose
     * view is missing from the inflated tree stays null, and the cast then passes that null on.
     */
    public DialogBrushSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. Each super argument casts one slot, so the declared type of every
     * cast must match the view class the layout uses at that slot.
     */
    private DialogBrushSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case in onFieldChange.
        // The two literal nulls are superclass fields this layout has no view for: the one
        // DialogBrushSettingsBindingLandImpl fills with imCamera, and the last one, which it fills
        // with tvSignUp.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[27]
            , (android.widget.EditText) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.dortedex.sketchpro.databinding.LayoutBrushSettingsOptionsBinding) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[55]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (android.view.View) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (android.widget.SeekBar) bindings[72]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[78]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (android.widget.SeekBar) bindings[68]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[51]
            , null
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[42]
            , (android.widget.ScrollView) bindings[32]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[56]
            , null
            );
        // Makes this binding the container of the nested binding, so the child's rebind requests
        // are passed up to this binding.
        setContainedBinding(this.brushSettingsOptions);
        // Clears the tag that data binding placed on the scroll view for mapping, leaving the view
        // without that tag once it has been found.
        this.brushSettingsOptionsScrollView.setTag(null);
        // Slot 0 is the root ConstraintLayout. No superclass argument carries it, so this class
        // keeps it in its own field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that DataBindingUtil.getBinding can later find
        // it from the view.
        setRootTag(root);
        // Must stay last: it calls into brushSettingsOptions, which is only assigned by the super
        // call, and it schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. Assigning rather than OR-ing drops bit 0, which
                // is harmless because executeBindings never reads individual bits.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, because all the actual binding work of this dialog
        // lives in the included layout.
        brushSettingsOptions.invalidateAll();
        // Schedules executeBindings for later instead of running it synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked under the lock. The child is queried only after the lock
            // is released, and either source being pending makes the result true.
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
        // The dialog declares no binding variables. Nothing is stored, and true is returned for
        // every id, including unknown ones.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included layout observe any LiveData it binds under the
        // same lifecycle as this dialog.
        brushSettingsOptions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 stands for the included options binding. Any other id falls through and
        // reports no change, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeBrushSettingsOptions((com.dortedex.sketchpro.databinding.LayoutBrushSettingsOptionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBrushSettingsOptions(com.dortedex.sketchpro.databinding.LayoutBrushSettingsOptionsBinding BrushSettingsOptions, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true, which asks for a
        // rebind. A change to one property of the child returns false here.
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
            // Clears every bit under the lock before the work starts. Changes that arrive while
            // the child runs set fresh bits and cause another pass. The cleared bits are never
            // checked, because the only work is running the child.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pending work within this same pass.
        executeBindingsOn(brushSettingsOptions);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brushSettingsOptions
        flag 1 (0x2L): null
    flag mapping end*/
}
