/*
 * Supplies the concrete view lookup and binding cycle for the top filters bar, a layout with no
 * variables or observed fields. The static table gives 35 view ids slots 1 through 35. mapBindings
 * fills a 36-slot array from the inflated tree, with the root in slot 0, and the private
 * constructor passes every slot to the base constructor. A dirty-flag word tracks pending work:
 * invalidateAll sets bit 0 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public class TopContainerFiltersBindingImpl extends TopContainerFiltersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included binding layouts, so every slot comes from the id table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Entries run through each filter group in turn: its container, title, SeekBar, then
        // value. Angle takes slots 6 to 9, intensity 10 to 13, and so on.
        sViewsWithIds.put(R.id.btnBackFilters, 1);
        sViewsWithIds.put(R.id.imBackFilters, 2);
        sViewsWithIds.put(R.id.btnTextFilters, 3);
        sViewsWithIds.put(R.id.tvTextFilters, 4);
        sViewsWithIds.put(R.id.filterToolBarTopEnd, 5);
        sViewsWithIds.put(R.id.filterAngleContainer, 6);
        sViewsWithIds.put(R.id.titleAngle, 7);
        sViewsWithIds.put(R.id.seekBarAngle, 8);
        sViewsWithIds.put(R.id.angleValue, 9);
        sViewsWithIds.put(R.id.filterIntensityContainer, 10);
        sViewsWithIds.put(R.id.titleIntensity, 11);
        sViewsWithIds.put(R.id.seekBarIntensity, 12);
        sViewsWithIds.put(R.id.intensityValue, 13);
        sViewsWithIds.put(R.id.filterRadiusContainer, 14);
        sViewsWithIds.put(R.id.titleRadius, 15);
        sViewsWithIds.put(R.id.seekBarRadius, 16);
        sViewsWithIds.put(R.id.radiusValue, 17);
        sViewsWithIds.put(R.id.filterZoomContainer, 18);
        sViewsWithIds.put(R.id.titleZoom, 19);
        sViewsWithIds.put(R.id.seekBarZoom, 20);
        sViewsWithIds.put(R.id.zoomValue, 21);
        sViewsWithIds.put(R.id.filterHueContainer, 22);
        sViewsWithIds.put(R.id.titleHue, 23);
        sViewsWithIds.put(R.id.seekBarHue, 24);
        sViewsWithIds.put(R.id.hueValue, 25);
        sViewsWithIds.put(R.id.filterSaturationContainer, 26);
        sViewsWithIds.put(R.id.titleSaturation, 27);
        sViewsWithIds.put(R.id.seekBarSaturation, 28);
        sViewsWithIds.put(R.id.saturationValue, 29);
        sViewsWithIds.put(R.id.filterBrightnessContainer, 30);
        sViewsWithIds.put(R.id.titleBrightness, 31);
        sViewsWithIds.put(R.id.seekBarBrightness, 32);
        sViewsWithIds.put(R.id.brightnessValue, 33);
        sViewsWithIds.put(R.id.btnFilterDone, 34);
        sViewsWithIds.put(R.id.imFilterDone, 35);
    }

    public TopContainerFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is one above the largest slot, 35 for imFilterDone; adding a view means raising this
        // count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private TopContainerFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order: angleValue
        // in slot 9 is first and brightnessValue in slot 33 is second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.SeekBar) bindings[32]
            , (android.widget.SeekBar) bindings[24]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.SeekBar) bindings[16]
            , (android.widget.SeekBar) bindings[28]
            , (android.widget.SeekBar) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            );
        // The root RelativeLayout from slot 0 is stored as
        // filterSettingsTopActionBarRelativeLayout, so its lookup tag is cleared through that
        // field. setRootTag then records this binding on root.
        this.filterSettingsTopActionBarRelativeLayout.setTag(null);
        setRootTag(root);
        // Starts pending, so one executeBindings pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this narrows it to bit 0, the only flag
                // used. The write is made under the lock that hasPendingBindings and
                // executeBindings also take.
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
        // No variables are declared, so true is returned for any id and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the 0 passed as the local field count means no fields are
        // observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads a variable, so executing only resets the flags; pending stays false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
