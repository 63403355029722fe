/*
 * Gives typed access to every named view of the current-user dialog. These include editable name,
 * occupation and country fields, a profile picture, storage and subscription panels, and cancel,
 * save, upgrade and delete controls. A concrete subclass created by the data binding library looks
 * up the views and passes them to the protected constructor, which stores them in final fields.
 * Callers get an instance only through the static inflate and bind factories, all of which resolve
 * to R.layout.dialog_current_user.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;
import com.google.android.material.card.MaterialCardView;

public abstract class DialogCurrentUserBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnCancel;

  /**
   * Named like a button but typed RelativeLayout, so any click listener is set on this container
   * view itself.
   */
  @NonNull
  public final RelativeLayout btnDeleteAccount;

  @NonNull
  public final MaterialCardView btnSave;

  @NonNull
  public final ImageView btnStorageExpansion;

  @NonNull
  public final CardView btnUpgrade;

  @NonNull
  public final ImageView editProPicBG;

  /**
   * evUserCountry, evUserName and evUserOccupation are the only EditText fields here, so text
   * entered by the user is read from them; tvUserName and tvUserEmail are plain TextViews.
   */
  @NonNull
  public final EditText evUserCountry;

  @NonNull
  public final EditText evUserName;

  @NonNull
  public final EditText evUserOccupation;

  @NonNull
  public final ImageView imProfilePicture;

  @NonNull
  public final ImageView imgCloudStorage;

  @NonNull
  public final ImageView imgEditUser;

  @NonNull
  public final ImageView imgLocalStorage;

  @NonNull
  public final LinearLayout leftMostColumn;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final CardView profilePicContainer;

  @NonNull
  public final LinearLayout rightMostColumn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout scrollViewConstraintLayout;

  @NonNull
  public final ImageView spanUpgradeView;

  @NonNull
  public final LinearLayout storageExpansionArea;

  @NonNull
  public final MaterialCardView storageMainView;

  @NonNull
  public final ConstraintLayout storageViewCL;

  @NonNull
  public final ConstraintLayout subscriptionExpansionArea;

  @NonNull
  public final ConstraintLayout subscriptionPlanCL;

  @NonNull
  public final MaterialCardView subscriptionPlanMainContainer;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final TextView tvBackupPublishedCount;

  @NonNull
  public final TextView tvHeadCloudStorage;

  @NonNull
  public final TextView tvLocalPublishedCount;

  @NonNull
  public final TextView tvLocalStorage;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleStorage;

  @NonNull
  public final TextView tvTitleSubscriptionPlan;

  @NonNull
  public final TextView tvTitleUserMainDetails;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView upgradeViewDescription;

  @NonNull
  public final ConstraintLayout userDetailsEditContainer;

  @NonNull
  public final ConstraintLayout userDetailsMainCL;

  @NonNull
  public final MaterialCardView userDetailsMainCardView;

  @NonNull
  public final RelativeLayout userMainDetailsHeader;

  @NonNull
  public final ConstraintLayout userNameAndEmailContainer;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must supply them
   * in exactly that order; with a dozen TextView parameters and several ConstraintLayout and
   * MaterialCardView ones, swapping two of the same type compiles but wires a field to the wrong
   * view.
   */
  protected DialogCurrentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btnCancel, RelativeLayout btnDeleteAccount, MaterialCardView btnSave,
      ImageView btnStorageExpansion, CardView btnUpgrade, ImageView editProPicBG,
      EditText evUserCountry, EditText evUserName, EditText evUserOccupation,
      ImageView imProfilePicture, ImageView imgCloudStorage, ImageView imgEditUser,
      ImageView imgLocalStorage, LinearLayout leftMostColumn,
      ConstraintLayout mainConstraintLayout, LinearLayout mainLayout,
      CardView profilePicContainer, LinearLayout rightMostColumn, ScrollView scrollView,
      ConstraintLayout scrollViewConstraintLayout, ImageView spanUpgradeView,
      LinearLayout storageExpansionArea, MaterialCardView storageMainView,
      ConstraintLayout storageViewCL, ConstraintLayout subscriptionExpansionArea,
      ConstraintLayout subscriptionPlanCL, MaterialCardView subscriptionPlanMainContainer,
      RelativeLayout titleContainer, TextView tvBackupPublishedCount, TextView tvHeadCloudStorage,
      TextView tvLocalPublishedCount, TextView tvLocalStorage, TextView tvSignOut, TextView tvTitle,
      TextView tvTitleStorage, TextView tvTitleSubscriptionPlan, TextView tvTitleUserMainDetails,
      TextView tvUserEmail, TextView tvUserName, TextView upgradeViewDescription,
      ConstraintLayout userDetailsEditContainer, ConstraintLayout userDetailsMainCL,
      MaterialCardView userDetailsMainCardView, RelativeLayout userMainDetailsHeader,
      ConstraintLayout userNameAndEmailContainer) {
    // Hands the local field count to the base class, which uses it to size its tracking of
    // observable fields; the rest of the body only copies references.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnSave = btnSave;
    this.btnStorageExpansion = btnStorageExpansion;
    this.btnUpgrade = btnUpgrade;
    this.editProPicBG = editProPicBG;
    this.evUserCountry = evUserCountry;
    this.evUserName = evUserName;
    this.evUserOccupation = evUserOccupation;
    this.imProfilePicture = imProfilePicture;
    this.imgCloudStorage = imgCloudStorage;
    this.imgEditUser = imgEditUser;
    this.imgLocalStorage = imgLocalStorage;
    this.leftMostColumn = leftMostColumn;
    this.mainConstraintLayout = mainConstraintLayout;
    this.mainLayout = mainLayout;
    this.profilePicContainer = profilePicContainer;
    this.rightMostColumn = rightMostColumn;
    this.scrollView = scrollView;
    this.scrollViewConstraintLayout = scrollViewConstraintLayout;
    this.spanUpgradeView = spanUpgradeView;
    this.storageExpansionArea = storageExpansionArea;
    this.storageMainView = storageMainView;
    this.storageViewCL = storageViewCL;
    this.subscriptionExpansionArea = subscriptionExpansionArea;
    this.subscriptionPlanCL = subscriptionPlanCL;
    this.subscriptionPlanMainContainer = subscriptionPlanMainContainer;
    this.titleContainer = titleContainer;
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
   * Inflates under root, attaching only when attachToRoot is true, and uses the default component.
   */
  @NonNull
  public static DialogCurrentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   *     {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogCurrentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the created binding,
    // with the component passed along to it.
    return ViewDataBinding.<DialogCurrentUserBinding>inflateInternal(inflater, R.layout.dialog_current_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCurrentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   *     {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogCurrentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    // No parent is given, so the root view has no parent layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<DialogCurrentUserBinding>inflateInternal(inflater, R.layout.dialog_current_user, null, false, component);
  }

  /**
   * Binds to a dialog_current_user view tree that is already inflated instead of inflating a new
   * one.
   */
  public static DialogCurrentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   *     {@link #bind(View)}
   */
  @Deprecated
  public static DialogCurrentUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library creates for view, and the cast narrows
    // the generic result to this type.
    return (DialogCurrentUserBinding)bind(component, view, R.layout.dialog_current_user);
  }
}
