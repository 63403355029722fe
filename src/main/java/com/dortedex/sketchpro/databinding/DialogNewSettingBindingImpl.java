/*
 * Concrete binding for dialog_new_setting. It finds each view once and holds no data variables or
 * binding expressions. The public constructor calls mapBindings, which walks the view tree into a
 * 38-slot array: slot 0 is the root, and slots 1 to 37 come from the id table in the static block.
 * The private constructor then casts each slot into the matching superclass field. A single
 * dirty-flag long tracks whether a rebind is pending. invalidateAll sets it and schedules a
 * rebind, while executeBindings only clears it, since no view here receives a bound value.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class DialogNewSettingBindingImpl extends DialogNewSettingBinding {

    /**
     * The layout has no included layouts with their own bindings, so mapBindings gets null for
     * that table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number must match the index cast in the private constructor. For example,
        // R.id.aboutUsInSettings goes to 6, and bindings[6] becomes aboutUsInSettings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.newDialogSettings, 1);
        sViewsWithIds.put(R.id.llAction, 2);
        sViewsWithIds.put(R.id.llMainViewInSettings, 3);
        sViewsWithIds.put(R.id.preferencesInSettings, 4);
        sViewsWithIds.put(R.id.preferencesInSettingsText, 5);
        sViewsWithIds.put(R.id.aboutUsInSettings, 6);
        sViewsWithIds.put(R.id.aboutUsInSettingsText, 7);
        sViewsWithIds.put(R.id.guideInSettings, 8);
        sViewsWithIds.put(R.id.guideInSettingsText, 9);
        sViewsWithIds.put(R.id.helpInSettings, 10);
        sViewsWithIds.put(R.id.helpInSettingsText, 11);
        sViewsWithIds.put(R.id.canvasInSettings, 12);
        sViewsWithIds.put(R.id.canvasInSettingsText, 13);
        sViewsWithIds.put(R.id.canvasActions, 14);
        sViewsWithIds.put(R.id.canvasActionsText, 15);
        sViewsWithIds.put(R.id.gestureControls, 16);
        sViewsWithIds.put(R.id.gestureControlsText, 17);
        sViewsWithIds.put(R.id.leftViewPreference, 18);
        sViewsWithIds.put(R.id.cardViewWidthWaterMark, 19);
        sViewsWithIds.put(R.id.watermarkInGesture, 20);
        sViewsWithIds.put(R.id.watermarkToggleBtn, 21);
        sViewsWithIds.put(R.id.cardViewWidthRememberToolColor, 22);
        sViewsWithIds.put(R.id.rememberTool, 23);
        sViewsWithIds.put(R.id.remeberToolColorToggleButton, 24);
        sViewsWithIds.put(R.id.cardViewWidthExportFormat, 25);
        sViewsWithIds.put(R.id.exportFormat, 26);
        sViewsWithIds.put(R.id.layoutExportFormat, 27);
        sViewsWithIds.put(R.id.tvExportFormat, 28);
        sViewsWithIds.put(R.id.exportFormatDropDown, 29);
        sViewsWithIds.put(R.id.recyclerViewNewSetting, 30);
        sViewsWithIds.put(R.id.leftViewCanvas, 31);
        sViewsWithIds.put(R.id.cardViewWidthDrawingGuide, 32);
        sViewsWithIds.put(R.id.drawingGuideToggle, 33);
        sViewsWithIds.put(R.id.cardViewWidthAssistedDrawing, 34);
        sViewsWithIds.put(R.id.assistedDrawingRadioButton, 35);
        sViewsWithIds.put(R.id.cardViewWithReference, 36);
        sViewsWithIds.put(R.id.referenceRadioButton, 37);
    }

    /**
     * 38 is the array size: the root at slot 0 plus the 37 ids in the table. Adding an id means
     * growing this count and the table together.
     */
    public DialogNewSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order, so each cast pairs one slot
     * with one field. A mismatched index gives a ClassCastException or the wrong view.
     */
    private DialogNewSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which matches onFieldChange returning false unconditionally.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[35]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.RelativeLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[33]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[37]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[21]
            );
        // Clears the tag that mapBindings read on the root. setRootTag then links this binding to
        // the root view.
        this.surroundingView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings also writes under the same monitor.
        // With no variables, one bit is enough, so 0x1 stands for a full rebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to copy into views. Clearing the flags is the whole rebind, and it
            // stops hasPendingBindings from reporting work.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
