/*
 * Declares the typed view fields for the phone variant of the current-user dialog, plus the static
 * entry points that produce them. inflate creates views from R.layout.dialog_current_user_phone
 * through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that
 * layout; both return this abstract type. DialogCurrentUserPhoneBindingImpl fills the fields
 * through the protected constructor. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, so each pair shares one
 * path.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

/**
 * Exposes one final field per id in the subclass's slot table; the root view at slot 0 has no
 * field here.
 */
public abstract class DialogCurrentUserPhoneBinding extends ViewDataBinding {
    /**
     * Filled from slot 21. Like btnSave at slot 25 it is typed as a MaterialCardView rather than a
     * Button, so only View and card APIs are available through it.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView btnCancel;
    /**
     * Filled from slot 4. It and imBtnClose at slot 5 appear only in the phone table; in
     * DialogCurrentUserBindingImpl those two slots map the scroll containers instead.
     */
    @NonNull
    public final android.widget.RelativeLayout btnClose;
    /**
     * Filled from slot 44, the highest slot in the table.
     */
    @NonNull
    public final android.widget.RelativeLayout btnDeleteAccount;
    @NonNull
    public final com.google.android.material.card.MaterialCardView btnSave;
    /**
     * An ImageView at slot 36, paired by name with storageExpansionArea at slot 37.
     */
    @NonNull
    public final android.widget.ImageView btnStorageExpansion;
    /**
     * A CardView at slot 32, the last entry in the subscription group, which runs from slot 26 to
     * 32.
     */
    @NonNull
    public final androidx.cardview.widget.CardView btnUpgrade;
    @NonNull
    public final android.widget.ImageView editProPicBG;
    /**
     * The three EditText fields (slots 24, 16 and 23) are the only editable inputs.
     * executeBindings writes nothing, so their text is read and set directly through these
     * references.
     */
    @NonNull
    public final android.widget.EditText evUserCountry;
    @NonNull
    public final android.widget.EditText evUserName;
    @NonNull
    public final android.widget.EditText evUserOccupation;
    /**
     * Filled from slot 5, an ImageView separate from the btnClose layout at slot 4.
     */
    @NonNull
    public final android.widget.ImageView imBtnClose;
    @NonNull
    public final android.widget.ImageView imProfilePicture;
    @NonNull
    public final android.widget.ImageView imgCloudStorage;
    @NonNull
    public final android.widget.ImageView imgEditUser;
    @NonNull
    public final android.widget.ImageView imgLocalStorage;
    @NonNull
    public final android.widget.LinearLayout leftMostColumn;
    /**
     * Filled from slot 1 as a ConstraintLayout. The root at slot 0 is a LinearLayout that the
     * subclass keeps privately as mboundView0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    @NonNull
    public final androidx.cardview.widget.CardView profilePicContainer;
    @NonNull
    public final android.widget.LinearLayout rightMostColumn;
    @NonNull
    public final android.widget.ImageView spanUpgradeView;
    /**
     * A LinearLayout at slot 37, whereas subscriptionExpansionArea at slot 30 is a
     * ConstraintLayout. Code that adds child views or sets layout params must use the matching
     * params type for each.
     */
    @NonNull
    public final android.widget.LinearLayout storageExpansionArea;
    @NonNull
    public final com.google.android.material.card.MaterialCardView storageMainView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout storageViewCL;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout subscriptionExpansionArea;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout subscriptionPlanCL;
    @NonNull
    public final com.google.android.material.card.MaterialCardView subscriptionPlanMainContainer;
    /**
     * Filled from slot 2. DialogCurrentUserBindingImpl maps R.id.titleContainer to that slot
     * instead, so the two layouts differ here.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topContainer;
    /**
     * The four storage TextViews occupy slots 39, 40, 42 and 43, interleaved with the two storage
     * ImageViews at slots 38 and 41.
     */
    @NonNull
    public final android.widget.TextView tvBackupPublishedCount;
    @NonNull
    public final android.widget.TextView tvHeadCloudStorage;
    @NonNull
    public final android.widget.TextView tvLocalPublishedCount;
    @NonNull
    public final android.widget.TextView tvLocalStorage;
    /**
     * A TextView at slot 18, inside the user-details group, which runs from slot 6 to 25.
     */
    @NonNull
    public final android.widget.TextView tvSignOut;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTitleStorage;
    @NonNull
    public final android.widget.TextView tvTitleSubscriptionPlan;
    @NonNull
    public final android.widget.TextView tvTitleUserMainDetails;
    @NonNull
    public final android.widget.TextView tvUserEmail;
    @NonNull
    public final android.widget.TextView tvUserName;
    /**
     * A TextView at slot 31, between subscriptionExpansionArea at slot 30 and btnUpgrade at slot
     * 32.
     */
    @NonNull
    public final android.widget.TextView upgradeViewDescription;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout userDetailsEditContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout userDetailsMainCL;
    @NonNull
    public final com.google.android.material.card.MaterialCardView userDetailsMainCardView;
    @NonNull
    public final android.widget.RelativeLayout userMainDetailsHeader;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout userNameAndEmailContainer;
    /**
     * Each parameter lands in the field of the same name. The subclass passes its casts in exactly
     * this order, so any reordering must be mirrored there; otherwise same-typed neighbours such
     * as the TextViews would silently swap views.
     */
    protected DialogCurrentUserPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView btnCancel
        , android.widget.RelativeLayout btnClose
        , android.widget.RelativeLayout btnDeleteAccount
        , com.google.android.material.card.MaterialCardView btnSave
        , android.widget.ImageView btnStorageExpansion
        , androidx.cardview.widget.CardView btnUpgrade
        , android.widget.ImageView editProPicBG
        , android.widget.EditText evUserCountry
        , android.widget.EditText evUserName
        , android.widget.EditText evUserOccupation
        , android.widget.ImageView imBtnClose
        , android.widget.ImageView imProfilePicture
        , android.widget.ImageView imgCloudStorage
        , android.widget.ImageView imgEditUser
        , android.widget.ImageView imgLocalStorage
        , android.widget.LinearLayout leftMostColumn
        , androidx.constraintlayout.widget.ConstraintLayout mainLayout
        , androidx.cardview.widget.CardView profilePicContainer
        , android.widget.LinearLayout rightMostColumn
        , android.widget.ImageView spanUpgradeView
        , android.widget.LinearLayout storageExpansionArea
        , com.google.android.material.card.MaterialCardView storageMainView
        , androidx.constraintlayout.widget.ConstraintLayout storageViewCL
        , androidx.constraintlayout.widget.ConstraintLayout subscriptionExpansionArea
        , androidx.constraintlayout.widget.ConstraintLayout subscriptionPlanCL
        , com.google.android.material.card.MaterialCardView subscriptionPlanMainContainer
        , androidx.constraintlayout.widget.ConstraintLayout topContainer
        , android.widget.TextView tvBackupPublishedCount
        , android.widget.TextView tvHeadCloudStorage
        , android.widget.TextView tvLocalPublishedCount
        , android.widget.TextView tvLocalStorage
        , android.widget.TextView tvSignOut
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTitleStorage
        , android.widget.TextView tvTitleSubscriptionPlan
        , android.widget.TextView tvTitleUserMainDetails
        , android.widget.TextView tvUserEmail
        , android.widget.TextView tvUserName
        , android.widget.TextView upgradeViewDescription
        , androidx.constraintlayout.widget.ConstraintLayout userDetailsEditContainer
        , androidx.constraintlayout.widget.ConstraintLayout userDetailsMainCL
        , com.google.android.material.card.MaterialCardView userDetailsMainCardView
        , android.widget.RelativeLayout userMainDetailsHeader
        , androidx.constraintlayout.widget.ConstraintLayout userNameAndEmailContainer
    ) {
        // The subclass passes 0 for _localFieldCount, so no local observable fields are
        // registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnDeleteAccount = btnDeleteAccount;
        this.btnSave = btnSave;
        this.btnStorageExpansion = btnStorageExpansion;
        this.btnUpgrade = btnUpgrade;
        this.editProPicBG = editProPicBG;
        this.evUserCountry = evUserCountry;
        this.evUserName = evUserName;
        this.evUserOccupation = evUserOccupation;
        this.imBtnClose = imBtnClose;
        this.imProfilePicture = imProfilePicture;
        this.imgCloudStorage = imgCloudStorage;
        this.imgEditUser = imgEditUser;
        this.imgLocalStorage = imgLocalStorage;
        this.leftMostColumn = leftMostColumn;
        this.mainLayout = mainLayout;
        this.profilePicContainer = profilePicContainer;
        this.rightMostColumn = rightMostColumn;
        this.spanUpgradeView = spanUpgradeView;
        this.storageExpansionArea = storageExpansionArea;
        this.storageMainView = storageMainView;
        this.storageViewCL = storageViewCL;
        this.subscriptionExpansionArea = subscriptionExpansionArea;
        this.subscriptionPlanCL = subscriptionPlanCL;
        this.subscriptionPlanMainContainer = subscriptionPlanMainContainer;
        this.topContainer = topContainer;
        this.tvBackupPublishedCount = tvBackupPublishedCount;
        this.tvHeadCloudStorage = tvHeadCloudStorage;
        this.tvLocalPublishedCount = tvLocalPublishedCount;
        this.tvLocalStorage = tvLocalStorage;
        this.tvSignOut = tvSignOut;
        this.tvTitle = tvTitle;
        this.tvTitleStorage = tvTitleStorage;
        this.tvTitleSubscriptionPlan = tvTitleSubscriptionPlan;
        this.tvTitleUserMainDetails = tvTitleUserMainDetails;
        this.tvUserEmail = tvUserEmail;
        this.tvUserName = tvUserName;
        this.upgradeViewDescription = upgradeViewDescription;
        this.userDetailsEditContainer = userDetailsEditContainer;
        this.userDetailsMainCL = userDetailsMainCL;
        this.userDetailsMainCardView = userDetailsMainCardView;
        this.userMainDetailsHeader = userMainDetailsHeader;
        this.userNameAndEmailContainer = userNameAndEmailContainer;
    }
    /**
     * root and attachToRoot keep their LayoutInflater meaning: root supplies layout params, and
     * true adds the inflated view to it.
     */
    @NonNull
    public static DialogCurrentUserPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The overload that takes an explicit component; the overload above reaches it with the
     * default one.
     */
    @NonNull
    @Deprecated
    public static DialogCurrentUserPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the layout id is what ties this abstract type to
        // R.layout.dialog_current_user_phone; inflateInternal returns the binding created for that
        // layout.
        return ViewDataBinding.<DialogCurrentUserPhoneBinding>inflateInternal(inflater, R.layout.dialog_current_user_phone, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root gets no parent layout params and stays detached until
     * the caller adds it.
     */
    @NonNull
    public static DialogCurrentUserPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCurrentUserPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // null and false give the parentless, unattached case that the overload above promises.
        return ViewDataBinding.<DialogCurrentUserPhoneBinding>inflateInternal(inflater, R.layout.dialog_current_user_phone, null, false, component);
    }
    /**
     * Meant for a view already inflated from this layout; it supplies the default component just
     * as inflate does.
     */
    public static DialogCurrentUserPhoneBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCurrentUserPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base binding returned for R.layout.dialog_current_user_phone to
        // this type.
        return (DialogCurrentUserPhoneBinding)bind(component, view, R.layout.dialog_current_user_phone);
    }
}
