/*
 * Binds the layer settings tab layout, a LinearLayout root holding a column of action rows,
 * opacity and alpha controls and lock switches, to typed view references, with no data expressions
 * to evaluate. The static table assigns each id'd view a slot number, and mapBindings fills an
 * array of 70 slots from the inflated tree, with the root at slot 0. The constructor casts each
 * slot to its widget type and hands it to the superclass. The dirty-flag methods then run the
 * usual rebind cycle, which here only clears the flag because nothing is bound.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

public class DialogLayerSettingsTabBindingImpl extends DialogLayerSettingsTabBinding  {

    /**
     * Left null because the layout embeds no included layouts that need their own binding objects.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot index in the bindings array; the indices run from 1
     * to 69 with no repeats, and slot 0 is kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id btnDuplicate lands in bindings[1], which the private
        // constructor casts to LinearLayout and passes on to the superclass.
        sViewsWithIds.put(R.id.btnDuplicate, 1);
        sViewsWithIds.put(R.id.containerDuplicateImage, 2);
        sViewsWithIds.put(R.id.imDuplicate, 3);
        sViewsWithIds.put(R.id.tvDuplicate, 4);
        sViewsWithIds.put(R.id.breakLine8, 5);
        sViewsWithIds.put(R.id.btnRasterize, 6);
        sViewsWithIds.put(R.id.containerRasterizeImage, 7);
        sViewsWithIds.put(R.id.imRasterize, 8);
        sViewsWithIds.put(R.id.tvRasterize, 9);
        sViewsWithIds.put(R.id.breakLine2, 10);
        sViewsWithIds.put(R.id.btnMerge, 11);
        sViewsWithIds.put(R.id.containerMergeImage, 12);
        sViewsWithIds.put(R.id.imMerge, 13);
        sViewsWithIds.put(R.id.tvMerge, 14);
        sViewsWithIds.put(R.id.viewMerge, 15);
        sViewsWithIds.put(R.id.btnClear, 16);
        sViewsWithIds.put(R.id.containerClearImage, 17);
        sViewsWithIds.put(R.id.imClear, 18);
        sViewsWithIds.put(R.id.tvClear, 19);
        sViewsWithIds.put(R.id.breakLine7, 20);
        sViewsWithIds.put(R.id.btnDelete, 21);
        sViewsWithIds.put(R.id.containerDeleteImage, 22);
        sViewsWithIds.put(R.id.imDelete, 23);
        sViewsWithIds.put(R.id.tvDelete, 24);
        sViewsWithIds.put(R.id.breakLine1, 25);
        sViewsWithIds.put(R.id.btnFill, 26);
        sViewsWithIds.put(R.id.containerFillImage, 27);
        sViewsWithIds.put(R.id.imFill, 28);
        sViewsWithIds.put(R.id.tvFill, 29);
        sViewsWithIds.put(R.id.breakLine12, 30);
        sViewsWithIds.put(R.id.btnColorConvert, 31);
        sViewsWithIds.put(R.id.containerColorConvertImage, 32);
        sViewsWithIds.put(R.id.imColorConvert, 33);
        sViewsWithIds.put(R.id.tvColorConvert, 34);
        sViewsWithIds.put(R.id.breakLine3, 35);
        sViewsWithIds.put(R.id.btnInsertImage, 36);
        sViewsWithIds.put(R.id.containerInsertImageImage, 37);
        sViewsWithIds.put(R.id.imInsertImage, 38);
        sViewsWithIds.put(R.id.tvInsertImage, 39);
        sViewsWithIds.put(R.id.breakLine4, 40);
        sViewsWithIds.put(R.id.btnFlipVertical, 41);
        sViewsWithIds.put(R.id.containerFlipVerticalImage, 42);
        sViewsWithIds.put(R.id.imFlipVertical, 43);
        sViewsWithIds.put(R.id.tvFlipVertical, 44);
        sViewsWithIds.put(R.id.breakLine5, 45);
        sViewsWithIds.put(R.id.btnFlipHorizontal, 46);
        sViewsWithIds.put(R.id.containerFlipHorizontalImage, 47);
        sViewsWithIds.put(R.id.imFlipHorizontal, 48);
        sViewsWithIds.put(R.id.tvFlipHorizontal, 49);
        sViewsWithIds.put(R.id.breakLine6, 50);
        sViewsWithIds.put(R.id.btnOpacity, 51);
        sViewsWithIds.put(R.id.containerOpacityImage, 52);
        sViewsWithIds.put(R.id.imOpacity, 53);
        sViewsWithIds.put(R.id.tvOpacity, 54);
        sViewsWithIds.put(R.id.tvOpacityValue, 55);
        sViewsWithIds.put(R.id.seekBarOpacity, 56);
        sViewsWithIds.put(R.id.breakLine10, 57);
        sViewsWithIds.put(R.id.btnUnlockAlpha, 58);
        sViewsWithIds.put(R.id.containerUnlockAlphaImage, 59);
        sViewsWithIds.put(R.id.imUnlockAlpha, 60);
        sViewsWithIds.put(R.id.tvUnlockAlpha, 61);
        sViewsWithIds.put(R.id.unlockAlphaSubscribeView, 62);
        sViewsWithIds.put(R.id.switchUnlockAlpha, 63);
        sViewsWithIds.put(R.id.breakLine11, 64);
        sViewsWithIds.put(R.id.btnLockLayer, 65);
        sViewsWithIds.put(R.id.containerLockLayer, 66);
        sViewsWithIds.put(R.id.imLockLayer, 67);
        sViewsWithIds.put(R.id.tvLockLayer, 68);
        sViewsWithIds.put(R.id.switchLockLayer, 69);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry point: walks the inflated root once via mapBindings, sizing the array to 70 so
     * that every index in sViewsWithIds, up to 69, fits.
     */
    public DialogLayerSettingsTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; each cast must match the real widget class in the layout, or
     * construction fails with a ClassCastException.
     */
    private DialogLayerSettingsTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, and the argument
        // order must match the superclass constructor's parameter order exactly, since the slots
        // are positional and not named.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[60]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[56]
            , (androidx.appcompat.widget.SwitchCompat) bindings[69]
            , (androidx.appcompat.widget.SwitchCompat) bindings[63]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[61]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.view.View) bindings[15]
            );
        // Slot 0 is the layout root, which has no id and so is absent from sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that the binding pass reads on the root, so the view's tag is free
        // once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first, empty, executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All reads and writes of mDirtyFlags take the instance lock, since invalidation and
        // execution can come from different threads; the field starts with all bits set, so the
        // binding counts as pending even before this first call.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings, which is where the flag goes back to
        // zero.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; zero means executeBindings has already run
            // since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for whatever id and value are passed, so callers never
        // see a rejected variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag: no expressions exist to push into the views, so after this
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
