/*
 * Binds the filter settings panel: seven groups of container, title, SeekBar and value text (zoom,
 * angle, radius, intensity, hue, saturation, brightness), plus an included
 * bottom_container_filters layout. The included binding is this class's one local field. A change
 * to it arrives in onFieldChange as local id 0 and sets dirty bit 0x1, while invalidateAll sets
 * bit 0x2. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to the included binding, so callers can treat the pair as one binding.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

/**
 * Binding for filter_setting_bottom_container with no variables. Slot 0 is the root; every other view is found by
 * id, so the slot order here is the only contract with the constructor below.
 */
public class FilterSettingBottomContainerBindingImpl extends FilterSettingBottomContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 30 matches the bindings array size. setIncludes(0, ...) places the include under the
        // root in slot 0 and reserves slot 29, the last index, for its binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_container_filters"},
            new int[] {29},
            new int[] {R.layout.bottom_container_filters});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each group takes four consecutive slots: container, title, SeekBar and value text. Zoom
        // uses 1 to 4, angle 5 to 8, and brightness 25 to 28.
        sViewsWithIds.put(R.id.filterZoomContainer, 1);
        sViewsWithIds.put(R.id.titleZoom, 2);
        sViewsWithIds.put(R.id.seekBarZoom, 3);
        sViewsWithIds.put(R.id.zoomValue, 4);
        sViewsWithIds.put(R.id.filterAngleContainer, 5);
        sViewsWithIds.put(R.id.titleAngle, 6);
        sViewsWithIds.put(R.id.seekBarAngle, 7);
        sViewsWithIds.put(R.id.angleValue, 8);
        sViewsWithIds.put(R.id.filterRadiusContainer, 9);
        sViewsWithIds.put(R.id.titleRadius, 10);
        sViewsWithIds.put(R.id.seekBarRadius, 11);
        sViewsWithIds.put(R.id.radiusValue, 12);
        sViewsWithIds.put(R.id.filterIntensityContainer, 13);
        sViewsWithIds.put(R.id.titleIntensity, 14);
        sViewsWithIds.put(R.id.seekBarIntensity, 15);
        sViewsWithIds.put(R.id.intensityValue, 16);
        sViewsWithIds.put(R.id.filterHueContainer, 17);
        sViewsWithIds.put(R.id.titleHue, 18);
        sViewsWithIds.put(R.id.seekBarHue, 19);
        sViewsWithIds.put(R.id.hueValue, 20);
        sViewsWithIds.put(R.id.filterSaturationContainer, 21);
        sViewsWithIds.put(R.id.titleSaturation, 22);
        sViewsWithIds.put(R.id.seekBarSaturation, 23);
        sViewsWithIds.put(R.id.saturationValue, 24);
        sViewsWithIds.put(R.id.filterBrightnessContainer, 25);
        sViewsWithIds.put(R.id.titleBrightness, 26);
        sViewsWithIds.put(R.id.seekBarBrightness, 27);
        sViewsWithIds.put(R.id.brightnessValue, 28);
    }
    // views

    public FilterSettingBottomContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty entries: the root in 0, the views in 1 to 28 and the included binding in 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FilterSettingBottomContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one local field slot, used for the included binding. Slot 29
        // is cast to BottomContainerFiltersBinding rather than a view because mapBindings stores
        // the include's binding object there. All other casts follow the base order, e.g.
        // angleValue from slot 8 first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (com.dortedex.sketchpro.databinding.BottomContainerFiltersBinding) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.SeekBar) bindings[27]
            , (android.widget.SeekBar) bindings[19]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.SeekBar) bindings[23]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this binding the include's container, so a rebind the include requests is routed
        // through this binding instead of being scheduled on its own.
        setContainedBinding(this.bottomToolContainerFilterActionBar);
        this.filterSettingsBottomContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 (flag 1) stands for this binding itself, and bit 0x1 is kept for the
                // include's changes. The include is invalidated too, so a full rebind refreshes
                // both.
                mDirtyFlags = 0x2L;
        }
        bottomToolContainerFilterActionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are clear.
        if (bottomToolContainerFilterActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing a value, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so the include observes with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        bottomToolContainerFilterActionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the include, is tracked; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomToolContainerFilterActionBar((com.dortedex.sketchpro.databinding.BottomContainerFiltersBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomToolContainerFilterActionBar(com.dortedex.sketchpro.databinding.BottomContainerFiltersBinding BottomToolContainerFilterActionBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind; any other field id
        // leaves the flags alone and returns false.
        if (fieldId == 0) {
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
            // The flags are cleared before the include runs, so a change that arrives during
            // executeBindingsOn sets a bit again rather than being lost.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings in this same pass, which is why invalidateAll and
        // hasPendingBindings also cover it.
        executeBindingsOn(bottomToolContainerFilterActionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomToolContainerFilterActionBar
        flag 1 (0x2L): null
    flag mapping end*/
}
