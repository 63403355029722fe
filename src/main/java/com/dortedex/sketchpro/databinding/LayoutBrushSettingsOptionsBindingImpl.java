/*
 * Binds the brush settings options layout to typed view references; it declares no data variables
 * and evaluates no expressions. The static table gives each view ID in the layout a slot in an
 * 84-element array. The public constructor has mapBindings fill that array from the inflated tree.
 * The private constructor then casts each slot and passes it to the superclass constructor, and
 * keeps slot 0 as the root FrameLayout. One dirty-flag field marks a pending rebind: construction
 * sets it and requests a rebind, and executeBindings only clears it.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

public class LayoutBrushSettingsOptionsBindingImpl extends LayoutBrushSettingsOptionsBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource ID to its slot in the bindings array; only views listed here get a
     * slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1, 34, 47, 56 and 59 hold section containers that each start a group of settings.
        sViewsWithIds.put(R.id.brushSettingsGeneralConstraintLayout, 1);
        sViewsWithIds.put(R.id.headSizeConstraintLayout, 2);
        sViewsWithIds.put(R.id.headSizeTitle, 3);
        sViewsWithIds.put(R.id.headSizeValue, 4);
        sViewsWithIds.put(R.id.headSizeSeekBar, 5);
        sViewsWithIds.put(R.id.headFallOffConstraintLayout, 6);
        sViewsWithIds.put(R.id.headFallOffDistanceTitle, 7);
        sViewsWithIds.put(R.id.headFallOffDistanceValue, 8);
        sViewsWithIds.put(R.id.headFallOffSeekBar, 9);
        sViewsWithIds.put(R.id.tailSizeConstraintLayout, 10);
        sViewsWithIds.put(R.id.tailSizeTitle, 11);
        sViewsWithIds.put(R.id.tailSizeValue, 12);
        sViewsWithIds.put(R.id.tailSizeSeekBar, 13);
        sViewsWithIds.put(R.id.tailFallOffDistanceConstraintLayout, 14);
        sViewsWithIds.put(R.id.tailFallOffDistanceTitle, 15);
        sViewsWithIds.put(R.id.tailFallOffDistanceValue, 16);
        sViewsWithIds.put(R.id.tailFallOffDistanceSeekBar, 17);
        sViewsWithIds.put(R.id.streamLineConstraintLayout, 18);
        sViewsWithIds.put(R.id.streamLineTitle, 19);
        sViewsWithIds.put(R.id.streamLineValue, 20);
        sViewsWithIds.put(R.id.streamLineSeekBar, 21);
        sViewsWithIds.put(R.id.brushHardnessConstraintLayout, 22);
        sViewsWithIds.put(R.id.brushHardnessTitle, 23);
        sViewsWithIds.put(R.id.brushHardnessValue, 24);
        sViewsWithIds.put(R.id.brushHardnessSeekBar, 25);
        sViewsWithIds.put(R.id.sizeConstraintLayout, 26);
        sViewsWithIds.put(R.id.sizeTitle, 27);
        sViewsWithIds.put(R.id.sizeValue, 28);
        sViewsWithIds.put(R.id.sizeSeekBar, 29);
        sViewsWithIds.put(R.id.opacityConstraintLayout, 30);
        sViewsWithIds.put(R.id.opacityTitle, 31);
        sViewsWithIds.put(R.id.opacityValue, 32);
        sViewsWithIds.put(R.id.opacitySeekBar, 33);
        sViewsWithIds.put(R.id.brushSettingsSizeConstraintLayout, 34);
        sViewsWithIds.put(R.id.spacingConstraintLayout, 35);
        sViewsWithIds.put(R.id.spacingTitle, 36);
        sViewsWithIds.put(R.id.spacingValue, 37);
        sViewsWithIds.put(R.id.spacingSeekBar, 38);
        sViewsWithIds.put(R.id.minSizeConstraintLayout, 39);
        sViewsWithIds.put(R.id.minSizeTitle, 40);
        sViewsWithIds.put(R.id.minSizeValue, 41);
        sViewsWithIds.put(R.id.minSizeSeekBar, 42);
        sViewsWithIds.put(R.id.maxSizeConstraintLayout, 43);
        sViewsWithIds.put(R.id.maxSizeTitle, 44);
        sViewsWithIds.put(R.id.maxSizeValue, 45);
        sViewsWithIds.put(R.id.maxSizeSeekBar, 46);
        sViewsWithIds.put(R.id.brushSettingsJitterConstraintLayout, 47);
        sViewsWithIds.put(R.id.jitterConstraintLayout, 48);
        sViewsWithIds.put(R.id.jitterTitle, 49);
        sViewsWithIds.put(R.id.jitterValue, 50);
        sViewsWithIds.put(R.id.jitterSeekBar, 51);
        sViewsWithIds.put(R.id.jitterStrengthConstraintLayout, 52);
        sViewsWithIds.put(R.id.jitterStrengthTitle, 53);
        sViewsWithIds.put(R.id.jitterStrengthValue, 54);
        sViewsWithIds.put(R.id.jitterStrengthSeekBar, 55);
        sViewsWithIds.put(R.id.brushSettingsNeonConstraintLayout, 56);
        // The neon setting breaks the four-slot pattern: it has only a title (57) and a toggle
        // button (58), with no value text or seek bar.
        sViewsWithIds.put(R.id.neonTitle, 57);
        sViewsWithIds.put(R.id.neonToggleButton, 58);
        sViewsWithIds.put(R.id.brushSettingsStylusConstraintLayout, 59);
        sViewsWithIds.put(R.id.pressureSizeConstraintLayout, 60);
        sViewsWithIds.put(R.id.pressureSizeTitle, 61);
        sViewsWithIds.put(R.id.pressureSizeValue, 62);
        sViewsWithIds.put(R.id.pressureSizeSeekBar, 63);
        sViewsWithIds.put(R.id.pressureOpacityConstraintLayout, 64);
        sViewsWithIds.put(R.id.pressureOpacityTitle, 65);
        sViewsWithIds.put(R.id.pressureOpacityValue, 66);
        sViewsWithIds.put(R.id.pressureOpacitySeekBar, 67);
        sViewsWithIds.put(R.id.sizeSmoothingConstraintLayout, 68);
        sViewsWithIds.put(R.id.sizeSmoothingTitle, 69);
        sViewsWithIds.put(R.id.sizeSmoothingValue, 70);
        sViewsWithIds.put(R.id.sizeSmoothingSeekBar, 71);
        sViewsWithIds.put(R.id.tiltSizeConstraintLayout, 72);
        sViewsWithIds.put(R.id.tiltSizeTitle, 73);
        sViewsWithIds.put(R.id.tiltSizeValue, 74);
        sViewsWithIds.put(R.id.tiltSizeSeekBar, 75);
        sViewsWithIds.put(R.id.tiltOpacityConstraintLayout, 76);
        sViewsWithIds.put(R.id.tiltOpacityTitle, 77);
        sViewsWithIds.put(R.id.tiltOpacityValue, 78);
        sViewsWithIds.put(R.id.tiltOpacitySeekBar, 79);
        sViewsWithIds.put(R.id.tiltSizeAngleConstraintLayout, 80);
        sViewsWithIds.put(R.id.tiltSizeAngleTitle, 81);
        sViewsWithIds.put(R.id.tiltSizeAngleValue, 82);
        sViewsWithIds.put(R.id.tiltSizeAngleSeekBar, 83);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    /**
     * The count 84 is the highest slot (83) plus one for slot 0; adding a view needs both a new
     * table entry and a larger count, or its slot falls outside the array.
     */
    public LayoutBrushSettingsOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the superclass parameter order, not slot order; the first one, for
     * example, is slot 22, the brush hardness container. A wrong index either fails the cast at
     * runtime or silently binds the wrong widget of the same type.
     */
    private LayoutBrushSettingsOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.SeekBar) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.SeekBar) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.SeekBar) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.SeekBar) bindings[55]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.SeekBar) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.SeekBar) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.SeekBar) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (android.widget.SeekBar) bindings[67]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.SeekBar) bindings[63]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.SeekBar) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (android.widget.SeekBar) bindings[71]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.SeekBar) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.SeekBar) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (android.widget.SeekBar) bindings[79]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (android.widget.SeekBar) bindings[83]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (android.widget.SeekBar) bindings[75]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            );
        // Slot 0 is the root view. Its tag is cleared once mapBindings has used it to locate the
        // view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups of a binding from that view
        // return this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass. Until that pass
        // runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Sets the single flag bit under the object lock. requestRebind is called after the lock is
     * released, so the scheduling call never runs while holding it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; it stands for "everything needs
                // rebinding".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while any flag bit is set. The field starts with all bits set, so this holds
     * even before the constructor calls invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so the value is discarded for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions exist to evaluate. The pass only clears the flag under the same lock that
     * invalidateAll uses, which ends the pending state.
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
