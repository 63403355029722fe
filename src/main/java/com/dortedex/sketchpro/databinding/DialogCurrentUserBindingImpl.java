/*
 * Holds the concrete binding for the current-user dialog layout. The public constructor has
 * mapBindings walk the inflated hierarchy into 45 slots: slot 0 for the root and slots 1 to 44 for
 * the ids listed in sViewsWithIds. The private constructor then casts each slot and hands it to
 * the superclass constructor. The layout declares no binding variables, so invalidateAll,
 * hasPendingBindings and executeBindings only raise, test and clear one dirty bit under the
 * object's lock, and a rebind never touches a view.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

/**
 * Binds no variables and observes no fields, so its only runtime state is mDirtyFlags.
 */
public class DialogCurrentUserBindingImpl extends DialogCurrentUserBinding  {

    /**
     * Null, so mapBindings has no included-layout slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Read by mapBindings while it walks the hierarchy: a view whose id is R.id.btnCancel lands in
     * bindings[21], for example.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every slot number here must be unique, lie between 1 and 44 (below the array size 45
        // passed in the constructor) and match the cast applied at that index in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 never appears in this table because it is reserved for the root view; ids start
        // at 1.
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.titleContainer, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.scrollViewConstraintLayout, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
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

    /**
     * Builds the slot array once and chains to the private constructor; 45 is one more than the
     * highest id slot, 44.
     */
    public DialogCurrentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local observable field count, which is why onFieldChange has nothing to
     * handle. The casts follow the superclass parameter order, not slot order: bindings[21] comes
     * first, and bindings[0], the root ConstraintLayout, is fifteenth.
     */
    private DialogCurrentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.widget.RelativeLayout) bindings[44]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (android.widget.ImageView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[37]
            , (com.google.android.material.card.MaterialCardView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (android.widget.RelativeLayout) bindings[2]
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
        // Removes the marker tag from the root layout once the slots are filled.
        this.mainConstraintLayout.setTag(null);
        // Records this binding on the root view, so lookups made later from that view find this
        // instance.
        setRootTag(root);
        // Replaces the all-ones field initializer with 1 and schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    /**
     * A single bit is enough because no variables exist whose changes would need separate bits.
     * The flag is written under the lock before requestRebind schedules the pass that clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings has run, and again after each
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
     * Stores nothing and returns true for every id, since the layout has no variables to receive a
     * value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false in every case, because with a local field count of 0 no observed object exists
     * whose change could need a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so only the flag is cleared and the views keep
     * whatever state callers set on them directly.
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
