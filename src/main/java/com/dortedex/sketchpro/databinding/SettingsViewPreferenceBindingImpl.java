/*
 * Wires the views of the settings preference layout into the fields of its binding base class and
 * runs the data-binding cycle for a layout that declares no variables and observes no fields. A
 * static table gives each view id a slot number. mapBindings fills an array with those slots from
 * the inflated view tree, and the private constructor casts each slot into the base-class
 * constructor. Pending state lives in one dirty-flag word: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class SettingsViewPreferenceBindingImpl extends SettingsViewPreferenceBinding  {

    /**
     * Null because no included binding layouts are registered, so mapBindings resolves every slot
     * from the view ids below alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view resource id to its slot in the bindings array. Slot 0 is not
        // listed because it holds the root LinearLayout. The highest slot, 28 for tvResetAll, is
        // why the array size passed to mapBindings is 29.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerWatermark, 1);
        sViewsWithIds.put(R.id.tvWatermark, 2);
        sViewsWithIds.put(R.id.tbWatermark, 3);
        sViewsWithIds.put(R.id.containerUISounds, 4);
        sViewsWithIds.put(R.id.tvUISounds, 5);
        sViewsWithIds.put(R.id.tbUISounds, 6);
        sViewsWithIds.put(R.id.containerAutoHideUI, 7);
        sViewsWithIds.put(R.id.tvAutoHideUI, 8);
        sViewsWithIds.put(R.id.tbAutoHideUI, 9);
        sViewsWithIds.put(R.id.containerRememberToolColor, 10);
        sViewsWithIds.put(R.id.tvRememberToolColor, 11);
        sViewsWithIds.put(R.id.tbRememberToolColor, 12);
        sViewsWithIds.put(R.id.containerExportFormat, 13);
        sViewsWithIds.put(R.id.tvExportFormat, 14);
        sViewsWithIds.put(R.id.containerImDropdown, 15);
        sViewsWithIds.put(R.id.imDropdown, 16);
        sViewsWithIds.put(R.id.spinnerExportFormat, 17);
        sViewsWithIds.put(R.id.containerSpinner, 18);
        sViewsWithIds.put(R.id.tvSpinner, 19);
        sViewsWithIds.put(R.id.containerImSpinner, 20);
        sViewsWithIds.put(R.id.imSpinner, 21);
        sViewsWithIds.put(R.id.containerAdvancedSettings, 22);
        sViewsWithIds.put(R.id.tvAdvancedSettings, 23);
        sViewsWithIds.put(R.id.containerLightMode, 24);
        sViewsWithIds.put(R.id.tvLightMode, 25);
        sViewsWithIds.put(R.id.tbLightMode, 26);
        sViewsWithIds.put(R.id.containerResetAll, 27);
        sViewsWithIds.put(R.id.tvResetAll, 28);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SettingsViewPreferenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array. If a view is added to the
        // table, this size must stay one above the largest slot or the new slot falls outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private SettingsViewPreferenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base-class constructor's parameter order, not slot order, so the
        // first argument is slot 22 and the last is slot 2. The 0 means no observable fields are
        // tracked, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.Spinner) bindings[17]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Leaves the binding pending, so one executeBindings pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses. The field starts with every bit set,
                // and this narrows it to bit 0. Writing under the lock keeps hasPendingBindings
                // and executeBindings consistent when called from different threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true comes back for any id
        // and value.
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
            // No view depends on a variable, so executing only resets the flags;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
