/*
 * Connects the phone settings layout's views to the fields of ActivitySettingsPhoneBinding, with
 * no data variables or expressions to evaluate. A static table gives each view id a slot. The
 * public constructor has mapBindings walk the inflated tree into an 80-slot array, and the private
 * constructor casts each slot to its view type and hands them to the superclass. After that,
 * mDirtyFlags is the only mutable state: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it, all under the instance lock.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

public class ActivitySettingsPhoneBindingImpl extends ActivitySettingsPhoneBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the bindings array. For example,
     * R.id.rvMainSettings maps to 10, so the view found with that id lands in bindings[10], and
     * the constructor casts it to RecyclerView. Slot 0 is not listed here and holds the root view.
     * The highest slot, 79, belongs to changeToJpeg.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots run from 1 to 79 with no gaps or repeats. A new id needs a new slot, and the array
        // size passed to mapBindings must stay one past the highest slot.
        sViewsWithIds.put(R.id.settingsParent, 1);
        sViewsWithIds.put(R.id.settingsActionBar, 2);
        sViewsWithIds.put(R.id.btnSettingsBack, 3);
        sViewsWithIds.put(R.id.imSettingsBack, 4);
        sViewsWithIds.put(R.id.tvActionBarTitle, 5);
        sViewsWithIds.put(R.id.btnSettingsDone, 6);
        sViewsWithIds.put(R.id.imSettingsDone, 7);
        sViewsWithIds.put(R.id.settingsContainer, 8);
        sViewsWithIds.put(R.id.mainSettingsContainer, 9);
        sViewsWithIds.put(R.id.rvMainSettings, 10);
        sViewsWithIds.put(R.id.preferenceContainer, 11);
        sViewsWithIds.put(R.id.containerWatermark, 12);
        sViewsWithIds.put(R.id.tvWatermark, 13);
        sViewsWithIds.put(R.id.tbWatermark, 14);
        sViewsWithIds.put(R.id.containerUISounds, 15);
        sViewsWithIds.put(R.id.tvUISounds, 16);
        sViewsWithIds.put(R.id.tbUISounds, 17);
        sViewsWithIds.put(R.id.containerAutoHideUI, 18);
        sViewsWithIds.put(R.id.tvAutoHideUI, 19);
        sViewsWithIds.put(R.id.tbAutoHideUI, 20);
        sViewsWithIds.put(R.id.containerRememberToolColor, 21);
        sViewsWithIds.put(R.id.tvRememberToolColor, 22);
        sViewsWithIds.put(R.id.tbRememberToolColor, 23);
        sViewsWithIds.put(R.id.containerExportFormat, 24);
        sViewsWithIds.put(R.id.tvExportFormat, 25);
        sViewsWithIds.put(R.id.containerImDropdown, 26);
        sViewsWithIds.put(R.id.imDropdown, 27);
        sViewsWithIds.put(R.id.spinnerExportFormat, 28);
        sViewsWithIds.put(R.id.containerSpinner, 29);
        sViewsWithIds.put(R.id.tvSpinner, 30);
        sViewsWithIds.put(R.id.containerImSpinner, 31);
        sViewsWithIds.put(R.id.imSpinner, 32);
        sViewsWithIds.put(R.id.containerAdvancedSettings, 33);
        sViewsWithIds.put(R.id.tvAdvancedSettings, 34);
        sViewsWithIds.put(R.id.containerLightMode, 35);
        sViewsWithIds.put(R.id.tvLightMode, 36);
        sViewsWithIds.put(R.id.tbLightMode, 37);
        sViewsWithIds.put(R.id.containerResetAll, 38);
        sViewsWithIds.put(R.id.tvResetAll, 39);
        sViewsWithIds.put(R.id.profileContainer, 40);
        sViewsWithIds.put(R.id.profileDataContainer, 41);
        sViewsWithIds.put(R.id.profileImageContainer, 42);
        sViewsWithIds.put(R.id.profileBG, 43);
        sViewsWithIds.put(R.id.profileBGChild, 44);
        sViewsWithIds.put(R.id.profileImage, 45);
        sViewsWithIds.put(R.id.profileNameContainer, 46);
        sViewsWithIds.put(R.id.tvProfileNameShowDots, 47);
        sViewsWithIds.put(R.id.tvProfileName, 48);
        sViewsWithIds.put(R.id.btnEditImage, 49);
        sViewsWithIds.put(R.id.tvProfileEmail, 50);
        sViewsWithIds.put(R.id.viewStorage, 51);
        sViewsWithIds.put(R.id.storageTVContainer, 52);
        sViewsWithIds.put(R.id.tvLocalPublishedCount, 53);
        sViewsWithIds.put(R.id.tvCloudPublishedCount, 54);
        sViewsWithIds.put(R.id.signOutContainer, 55);
        sViewsWithIds.put(R.id.signOutParent, 56);
        sViewsWithIds.put(R.id.signOut, 57);
        sViewsWithIds.put(R.id.tvSignOut, 58);
        sViewsWithIds.put(R.id.guideContainer, 59);
        sViewsWithIds.put(R.id.rvGuideSettings, 60);
        sViewsWithIds.put(R.id.helpContainer, 61);
        sViewsWithIds.put(R.id.rvHelpSettings, 62);
        sViewsWithIds.put(R.id.canvasContainer, 63);
        sViewsWithIds.put(R.id.drawingGuide, 64);
        sViewsWithIds.put(R.id.tvDrawingGuide, 65);
        sViewsWithIds.put(R.id.tbDrawingGuide, 66);
        sViewsWithIds.put(R.id.assistedDrawing, 67);
        sViewsWithIds.put(R.id.tvAssistedDrawing, 68);
        sViewsWithIds.put(R.id.tbAssistedDrawing, 69);
        sViewsWithIds.put(R.id.canvasReference, 70);
        sViewsWithIds.put(R.id.tvCanvasReference, 71);
        sViewsWithIds.put(R.id.tbCanvasReference, 72);
        sViewsWithIds.put(R.id.gestureControlContainer, 73);
        sViewsWithIds.put(R.id.rvGestureControlSettings, 74);
        sViewsWithIds.put(R.id.gestureControlOptionContainer, 75);
        sViewsWithIds.put(R.id.rvgestureControlOption, 76);
        sViewsWithIds.put(R.id.exportOptionsContainer, 77);
        sViewsWithIds.put(R.id.changeToPng, 78);
        sViewsWithIds.put(R.id.changeToJpeg, 79);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor runs
     * invalidateAll. After that it only ever holds 0x1 (dirty) or 0 (bound).
     */
    private long mDirtyFlags = -1L;
    /**
     * Entry point for an already inflated root: mapBindings collects the root and every view
     * listed in sViewsWithIds into one array, and the private constructor receives that array.
     */
    public ActivitySettingsPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 80 is the array size, one past the highest slot in sViewsWithIds (79), so indexes 0
        // through 79 all exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass constructor expects, following that
     * constructor's parameter order rather than slot order; the first argument is bindings[67],
     * the assistedDrawing view. If a layout change alters a view's class, the matching cast throws
     * ClassCastException here. The 0 after root is the count of observed local fields, which
     * matches onFieldChange never reacting.
     */
    private ActivitySettingsPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[67]
            , (androidx.cardview.widget.CardView) bindings[49]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.FrameLayout) bindings[77]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[74]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[76]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[57]
            , (android.widget.RelativeLayout) bindings[55]
            , (androidx.cardview.widget.CardView) bindings[56]
            , (android.widget.Spinner) bindings[28]
            , (android.widget.RelativeLayout) bindings[52]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[69]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[72]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[66]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[37]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[50]
            , (com.dortedex.sketchpro.utils.settingsedittext.SettingsEditText) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[51]
            );
        // Clears the view tag on mainView once mapBindings has placed the views, leaving that tag
        // null.
        this.mainView.setTag(null);
        // Tags the root view with this binding, which is how the data binding library finds a
        // binding from its view.
        setRootTag(root);
        // Runs last, so the first rebind is only requested after every field and tag is in place.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then asks the library to schedule executeBindings.
     * The lock keeps this write consistent with the reads and writes in hasPendingBindings and
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, from construction or invalidateAll until
     * executeBindings runs. The read takes the same lock as the writes.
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
     * Nothing is stored: every variableId and value, null included, leaves the binding unchanged,
     * and the method returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero observed fields (the 0 passed to the superclass), no change notification ever
     * triggers a rebind through this method.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are evaluated. A rebind only resets mDirtyFlags to 0, after which
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
