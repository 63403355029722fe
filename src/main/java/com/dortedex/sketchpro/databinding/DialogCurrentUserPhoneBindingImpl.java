/*
 * Holds the concrete binding for the phone current-user dialog. The public constructor has
 * mapBindings walk the inflated hierarchy into 45 slots: slot 0 for the root LinearLayout and
 * slots 1 to 44 for the ids in sViewsWithIds. The private constructor casts each id slot into the
 * DialogCurrentUserPhoneBinding constructor and keeps the root privately as mboundView0. With no
 * binding variables or observed fields, the only state is mDirtyFlags, which invalidateAll sets to
 * 1, hasPendingBindings tests and executeBindings clears, all under the object's lock.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

/**
 * Adds only the private root reference and the dirty-flag handling to the fields declared in the
 * superclass.
 */
public class DialogCurrentUserPhoneBindingImpl extends DialogCurrentUserPhoneBinding  {

    /**
     * Null, so mapBindings fills no slots for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must stay unique and within 1 to 44, and each must match the cast at that index in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root view, so the table starts at 1.
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.topContainer, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        // Slots 4 and 5 hold btnClose and imBtnClose, where the non-phone table maps
        // scrollViewConstraintLayout and scrollView. From slot 6 upward both tables map the same
        // ids.
        sViewsWithIds.put(R.id.btnClose, 4);
        sViewsWithIds.put(R.id.imBtnClose, 5);
        sViewsWithIds.put(R.id.userDetailsMainCardView, 6);
        sViewsWithIds.put(R.id.userDetailsMainCL, 7);
        sViewsWithIds.put(R.id.userMainDetailsHeader, 8);
        sViewsWithIds.put(R.id.tvTitleUserMainDetails, 9);
        sViewsWithIds.put(R.id.imgEditUser, 10);
        sViewsWithIds.put(R.id.profilePicContainer, 11);
        sViewsWithIds.put(R.id.imProfilePicture, 12);
        sViewsWithIds.put(R.id.editProPicBG, 13);
        sViewsWithIds.put(R.id.userNameAndEmailContainer, 14);
        sViewsWithIds.put(R.id.tvUserName, 15);
        sViewsWithIds.put(R.id.evUserName, 16);
        sViewsWithIds.put(R.id.tvUserEmail, 17);
        sViewsWithIds.put(R.id.tvSignOut, 18);
        sViewsWithIds.put(R.id.userDetailsEditContainer, 19);
        sViewsWithIds.put(R.id.leftMostColumn, 20);
        sViewsWithIds.put(R.id.btnCancel, 21);
        sViewsWithIds.put(R.id.rightMostColumn, 22);
        sViewsWithIds.put(R.id.evUserOccupation, 23);
        sViewsWithIds.put(R.id.evUserCountry, 24);
        sViewsWithIds.put(R.id.btnSave, 25);
        sViewsWithIds.put(R.id.subscriptionPlanMainContainer, 26);
        sViewsWithIds.put(R.id.subscriptionPlanCL, 27);
        sViewsWithIds.put(R.id.tvTitleSubscriptionPlan, 28);
        sViewsWithIds.put(R.id.spanUpgradeView, 29);
        sViewsWithIds.put(R.id.subscriptionExpansionArea, 30);
        sViewsWithIds.put(R.id.upgradeViewDescription, 31);
        sViewsWithIds.put(R.id.btnUpgrade, 32);
        sViewsWithIds.put(R.id.storageMainView, 33);
        sViewsWithIds.put(R.id.storageViewCL, 34);
        sViewsWithIds.put(R.id.tvTitleStorage, 35);
        sViewsWithIds.put(R.id.btnStorageExpansion, 36);
        sViewsWithIds.put(R.id.storageExpansionArea, 37);
        sViewsWithIds.put(R.id.imgLocalStorage, 38);
        sViewsWithIds.put(R.id.tvLocalStorage, 39);
        sViewsWithIds.put(R.id.tvLocalPublishedCount, 40);
        sViewsWithIds.put(R.id.imgCloudStorage, 41);
        sViewsWithIds.put(R.id.tvHeadCloudStorage, 42);
        sViewsWithIds.put(R.id.tvBackupPublishedCount, 43);
        sViewsWithIds.put(R.id.btnDeleteAccount, 44);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Fills the slot array once and chains to the private constructor; 45 is one more than the
     * highest slot, 44.
     */
    public DialogCurrentUserPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass parameter list, not slot order: bindings[21] becomes
     * btnCancel, bindings[4] becomes btnClose and bindings[1] becomes mainLayout, while slot 0 is
     * not passed up at all.
     */
    private DialogCurrentUserPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[44]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (android.widget.ImageView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[37]
            , (com.google.android.material.card.MaterialCardView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        // Slot 0 is cast to a LinearLayout here; if the layout's root changes type, this cast
        // throws a ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag now that all slots are filled.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so lookups from that view reach this instance.
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * The flag is set under the lock before requestRebind schedules the executeBindings call that
     * resets it to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, and after every later
     * invalidateAll.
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
     * Returns true for any id and keeps no value, because the layout defines no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false in every case, since no local fields are observed (the count passed up was 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound to the views, so clearing the flag under the lock is the whole pass.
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
