/*
 * A phone-sized popup that shows the signed-in user's name, email, occupation, country, photo,
 * local and backed-up artwork counts and subscription plan, and lets the user edit the text
 * fields, pick a new photo, upgrade, sign out or delete the account. showDialog places the window
 * under an anchor view, fills it from the user cached in SharedPref on the first opening, then
 * asks FirDBManager for fresh details; every load ends in setData, which copies the shared user
 * field into the views. Saving writes edited fields to SharedPref and FirDBManager, while photo
 * picking goes through the hosting activity and comes back through setUpdatedUserPhoto. A Firebase
 * auth listener tied to the activity's lifecycle clears the cached user and dismisses the dialog
 * once no user is signed in. The context must be an Activity that is also a LifecycleOwner,
 * because both casts are made on it.
 */
package com.dortedex.sketchpro.ui.dialogs.currentuserdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.managers.UserManager;
import com.dortedex.sketchpro.databinding.DialogCurrentUserPhoneBinding;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.dialogmanager.ConfirmDialog;
import com.dortedex.sketchpro.managers.firbasedbManager.DBManagerResponseListener;
import com.dortedex.sketchpro.managers.firbasedbManager.FirDBManager;
import com.dortedex.sketchpro.managers.oneAccountManger.OneAccountManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.model.Users;
import com.dortedex.sketchpro.ui.dialogs.deleteAccountDialog.DeleteAccountDialog;
import com.dortedex.sketchpro.ui.dialogs.subscriptiondialog.SubscriptionDialogPhone;
import com.dortedex.sketchpro.ui.signinview.SignInManager;
import com.dortedex.sketchpro.utils.NetworkConnectivity;
import com.bumptech.glide.Glide;
import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseError;

import java.util.ArrayList;
import java.util.Objects;

public class UserProfileDialogPhone extends Dialog {
    private Context context;
    /**
     * Starts as an empty Users and is replaced by the cached user in showDialog or by the Firebase
     * model in setUserDataFromFireBase; setData, save and validation all read whichever object is
     * current.
     */
    private Users user = new Users();
    private Activity activity;
    private InputMethodManager imm;
    private ConfirmDialog confirmDialog;
    private SubscriptionDialogPhone subscriptionDialog;
    private boolean isSubscribed;
    private boolean isTab;
    /**
     * Stays true until a cached user is found, so the SharedPref read in showDialog repeats on
     * every opening until one exists.
     */
    private boolean isFirstTime = true;
    private DialogCurrentUserPhoneBinding binding;
    /**
     * Snapshot of the displayed photo taken when edit mode starts, and drawn back by setData when
     * the cancel path reloads the user.
     */
    private Bitmap oldProfilePicture;
    /**
     * Set by setUpdatedUserPhoto and cleared on each showDialog; a non-null value on save makes
     * the listener persist the picture.
     */
    private Bitmap newProfilePicture;
    private UserProfileDialog.UserProfileListener userProfileListener;
    /**
     * The screen area the dialog is sized against; the width becomes the window width, and both
     * are scaled against a 375 by 812 reference in initViews and showDialog.
     */
    private int windowWidthSpace, windowHeightSpace;
    private FirebaseAuth firebaseAuth;
    private DeleteAccountDialog deleteAccountDialog;
    private UserManager userManager;
    /**
     * A copy of the locally saved artworks, used here only for its size in the local count label.
     */
    private ArrayList<SaveArt> allSaveArtWorkList;
    private boolean isLandscape;

    /**
     * The cast throws ClassCastException for a context that is not an Activity, so only Activity
     * contexts can build this dialog.
     */
    public UserProfileDialogPhone(Context context, boolean isTab, int WindowWidth, int windowHeight, UserManager userManager, UserProfileDialog.UserProfileListener userProfileListener) {
        super(context, R.style.PopupDialogThemeDimBG);
        this.activity = (Activity) context;
        this.context = context;
        this.isTab = isTab;
        windowWidthSpace = WindowWidth;
        windowHeightSpace = windowHeight;
        this.userProfileListener = userProfileListener;
        this.userManager = userManager;
    }

    /**
     * Does nothing unless the dialog is showing, since binding exists only after onCreate. A
     * subscribed status from SharedPref shows the premium texts and hides the upgrade button; any
     * other status shows the free plan and the button.
     */
    public void refreshWithSubscription() {
        if (isShowing()) {
            if (SharedPref.getInstance(activity).getSubscriptionStatus()) {
                binding.tvTitleSubscriptionPlan.setText(activity.getText(R.string.PREMIUM_PLAN));
                binding.upgradeViewDescription.setText(activity.getText(R.string.PREMIUM_PLAN_DESCRIPTION));
                binding.btnUpgrade.setVisibility(View.GONE);

            } else {
                binding.tvTitleSubscriptionPlan.setText(activity.getString(R.string.FREE_PLAN));
                binding.upgradeViewDescription.setText(activity.getString(R.string.FREE_PLAN_DESCRIPTION));
                binding.btnUpgrade.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs on the first show() call. The binding must be inflated before initViews, initDialogs
     * and setOnClicks, because all three use its views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_current_user_phone, null, false);
        setContentView(binding.getRoot());
        // Only the width is forced to windowWidthSpace; the height is left to the layout and
        // theme.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = windowWidthSpace;
        getWindow().setAttributes(params);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        firebaseAuth = FirebaseAuth.getInstance();

        // The purchase callback ignores its result; the plan labels change only when
        // refreshWithSubscription is called.
        subscriptionDialog = new SubscriptionDialogPhone(context, isTab, isSubscribed -> {

        });

        imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        initViews();
        initDialogs();
        setOnClicks();
        initFirebaseAuthListener();
    }

    /**
     * Registers one listener per dialog, as onCreate runs once per instance. Any callback that
     * finds no current Firebase user wipes the cached ID and user, notifies the listener and
     * dismisses, whatever path caused the sign-out.
     */
    private void initFirebaseAuthListener() {
        FirebaseAuth.AuthStateListener mAuthListener;
        mAuthListener = firebaseAuth -> {
            FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
            if (firebaseUser == null) {
                SharedPref.getInstance(activity).setFirebaseUserID(null);
                SharedPref.getInstance(activity).setCurrentUser(null);
                userProfileListener.onUserSignOut();
                dismiss();
            }
        };
        // The listener is removed when the activity is destroyed, not when the dialog is
        // dismissed, so it keeps reacting while the dialog is hidden.
        firebaseAuth.addAuthStateListener(mAuthListener);
        ((LifecycleOwner) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                firebaseAuth.removeAuthStateListener(mAuthListener);
            }
        });
    }

    /**
     * The local count comes from SavedArtworksManager, the backup count from the user's published
     * number. The flag chooses between restoring the snapshot bitmap and reloading the photo URL
     * through Glide, with the sign-in drawable as placeholder and error image.
     */
    private void setData(boolean calledFromCancelButton) {
        allSaveArtWorkList = new ArrayList<>(SavedArtworksManager.getInstance(activity).getAllArtworks());
        binding.tvLocalPublishedCount.setText(String.valueOf(allSaveArtWorkList.size()));
        binding.tvBackupPublishedCount.setText(String.valueOf(user.getPUBLISHED_NO()));
        binding.tvUserName.setText(user.getNAME());
        binding.evUserName.setText(user.getNAME());
        binding.tvUserEmail.setText(user.getEMAIL());
        binding.evUserOccupation.setText(user.getOCCUPATION());
        // Only an exactly empty country falls back to the device country; a null country is passed
        // to setText unchanged.
        if (Objects.equals(user.getCOUNTRY(), "")){
            binding.evUserCountry.setText(SharedPref.getInstance(activity).getDeviceCountry());
        }
        else {
            binding.evUserCountry.setText(user.getCOUNTRY());
        }
        if (calledFromCancelButton) {
            binding.imProfilePicture.setImageBitmap(oldProfilePicture);
        } else {
            Glide.with(activity)
                    .load(user.getPHOTO_URL()).centerCrop().placeholder(activity.getDrawable(R.drawable.skp_sign_in)).error(activity.getDrawable(R.drawable.skp_sign_in))
                    .into(binding.imProfilePicture);
        }
    }


    /**
     * Wires every control once from onCreate; the handlers read the user field at click time, so
     * they always see the latest loaded user.
     */
    private void setOnClicks() {
        binding.imgEditUser.setOnClickListener(v -> {
            showUserEditContainer(true);
            oldProfilePicture = getProfilePicture();
        });
        // The three edit fields share one pattern: losing focus hides the keyboard, and the Done
        // action clears focus, hides the keyboard and returns true to consume the action.
        binding.evUserName.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        });
        binding.evUserName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                return true;
            }
            return false;
        });
        binding.evUserOccupation.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        });
        binding.evUserOccupation.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                return true;
            }
            return false;
        });
        binding.evUserCountry.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        });
        binding.evUserCountry.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                return true;
            }
            return false;
        });
        // A vertical flip of the button marks the open state: scaleY -1 while the area is visible,
        // 1 while it is gone.
        binding.btnStorageExpansion.setOnClickListener(v -> {
            if (binding.storageExpansionArea.getVisibility() == View.GONE) {
                binding.storageExpansionArea.setVisibility(View.VISIBLE);
                binding.btnStorageExpansion.setScaleY(-1f);
            } else {
                binding.storageExpansionArea.setVisibility(View.GONE);
                binding.btnStorageExpansion.setScaleY(1f);
            }
        });
        // Same toggle as the storage area, applied to the subscription details with the header
        // view itself flipped.
        binding.spanUpgradeView.setOnClickListener(v -> {
            if (binding.subscriptionExpansionArea.getVisibility() == View.GONE) {
                binding.subscriptionExpansionArea.setVisibility(View.VISIBLE);
                binding.spanUpgradeView.setScaleY(-1f);
            } else {
                binding.subscriptionExpansionArea.setVisibility(View.GONE);
                binding.spanUpgradeView.setScaleY(1f);
            }
        });


        binding.btnUpgrade.setOnClickListener(v -> {
            subscriptionDialog.showDialog("user_profile_dialog");
        });
        binding.tvSignOut.setOnClickListener(v -> {
            // Only state 1 signs the user out; any other state leaves the session as it is.
            confirmDialog.showDialog(null, activity.getString(R.string.LOG_OUT_TEXT), activity.getString(R.string.YES), activity.getString(R.string.NO), true, state -> {
                if (state == 1) {
                    signOutUser();
                }
            });
        });
        // The picker opens only in edit mode, so tapping the photo elsewhere does nothing.
        binding.editProPicBG.setOnClickListener(v -> {
            if (binding.userDetailsEditContainer.getVisibility() == View.VISIBLE) {
                changeProfilePicture();
            }
        });
        // Edits are written only when every field passes areSavedUserDetailsValid; otherwise the
        // fields revert to the stored values. The photo save runs either way, and the title is
        // refreshed from the user after any update.
        binding.btnSave.setOnClickListener(v -> {
            if (areSavedUserDetailsValid()) {
                updateLocalUserDetails();
            } else {
                resetEditableTextFields();
            }
            if (newProfilePicture != null) {
                userProfileListener.onSaveProfilePicture();
            }
            binding.tvUserName.setText(user.getNAME());
            showUserEditContainer(false);
        });
        // Passing true makes the reload restore the snapshot photo instead of the stored URL,
        // undoing any photo picked during this edit.
        binding.btnCancel.setOnClickListener(v -> {
            setUserDataFromFireBase(true);
            showUserEditContainer(false);
            userProfileListener.onCancelClicked();
        });
        binding.btnClose.setOnClickListener(v -> {
            dismiss();
        });
        // With no network a warning is shown and this dialog stays open.
        binding.btnDeleteAccount.setOnClickListener(v -> {
            if (!NetworkConnectivity.isNetworkAvailable(activity)) {
                NetworkConnectivity.showWarning(activity, false, windowWidthSpace, windowHeightSpace, false);
                return;
            }
            // This dialog is dismissed before the confirmation opens, so the two are never on
            // screen together.
            dismiss();
            deleteAccountDialog.showConfirmationDialog(user);
        });
    }

    /**
     * Renders the view's current content into an ARGB_8888 bitmap of the view's own size;
     * Bitmap.createBitmap throws for a zero width or height, so the view must already be laid out.
     */
    private Bitmap getProfilePicture() {
        Bitmap bitmap = Bitmap.createBitmap(
                binding.imProfilePicture.getWidth(),
                binding.imProfilePicture.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        binding.imProfilePicture.draw(canvas);
        return bitmap;
    }

    public void setIsSubscribed(boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    /**
     * Keeps the bitmap for the next save and shows it center-cropped through Glide.
     */
    public void setUpdatedUserPhoto(Bitmap currentUserPhoto) {
        newProfilePicture = currentUserPhoto;
        if (binding.imProfilePicture != null) {
            Glide.with(activity).load(currentUserPhoto).centerCrop().into(binding.imProfilePicture);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }

    /**
     * Sizes scale linearly from the 375 by 812 reference with integer division. For a height of
     * 1624 the padding is 32, the photo circle 104 with radius 52, and the upgrade button 72 * 5 /
     * 4 = 90; for a width of 750, left becomes 48.
     */
    private void initViews() {
        int tp = 16 * windowHeightSpace / 812;
        int left = 24 * windowWidthSpace / 375;
        int iconHeightWidth = 24 * windowHeightSpace / 812;
        int circleWidthHeight = 36 * windowHeightSpace / 812;
        int btnWidthHeightRadius = 52 * windowHeightSpace / 812;

        binding.topContainer.getLayoutParams().height = windowHeightSpace * 54 / 812;
        binding.tvSignOut.setPaintFlags(binding.tvSignOut.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.userDetailsEditContainer.getLayoutParams().height = windowHeightSpace * 110 / 812;

        binding.profilePicContainer.getLayoutParams().height = btnWidthHeightRadius;
        binding.profilePicContainer.getLayoutParams().width = btnWidthHeightRadius;
        binding.profilePicContainer.setRadius(btnWidthHeightRadius / 2);

        binding.editProPicBG.getLayoutParams().width = left;
        binding.editProPicBG.getLayoutParams().height = iconHeightWidth;

        binding.userMainDetailsHeader.getLayoutParams().height = windowHeightSpace * 24 / 812;

        binding.btnUpgrade.getLayoutParams().height = circleWidthHeight * 5 / 4;

        binding.storageExpansionArea.getLayoutParams().height = windowHeightSpace * 100 / 812;
        binding.imgLocalStorage.getLayoutParams().width = left;
        binding.imgCloudStorage.getLayoutParams().width = left;

        ((ViewGroup.MarginLayoutParams) binding.btnDeleteAccount.getLayoutParams()).setMargins(0, tp, 0, tp);

    }

    /**
     * A completed account deletion runs the same sign-out path as the sign-out link.
     */
    private void initDialogs() {
        confirmDialog = new ConfirmDialog(activity, isTab, windowWidthSpace, windowHeightSpace, false);
        deleteAccountDialog = new DeleteAccountDialog(activity, windowWidthSpace, windowHeightSpace, false, new DeleteAccountDialog.UserDeleteListener() {
            @Override
            public void onUserDeleted() {
                signOutUser();
            }
        });
    }

    /**
     * A second call while showing returns at once, so the anchor position is not recomputed.
     */
    public void showDialog(View view) {
        if (isShowing()) {
            return;
        }
        // Only the anchor's screen y is used; the window sits 16/812 of the height below it, and x
        // is left as is.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int y = location[1];

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.START | Gravity.TOP;
        params.y = y + windowHeightSpace * 16 / 812;
        // The window is shown while not focusable, and the activity's system UI visibility is
        // copied before focus is allowed back, so the dialog keeps the same system bar state as
        // the activity.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        show();
        getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The cached user is read only on the first opening. If it is null, isFirstTime stays true
        // and the next opening tries again. An empty country takes the device country before
        // display.
        if (isFirstTime) {
            Users cachedUser = SharedPref.getInstance(context).getCurrentUser();
            if (cachedUser != null) {
                user = cachedUser;
                if (user.getCOUNTRY() == null || user.getCOUNTRY().isEmpty()) {
                    user.setCOUNTRY(SharedPref.getInstance(activity).getDeviceCountry());
                }
                setData(false);
                isFirstTime = false;
            }
        }
        // Runs on every opening after any cached data, so fresh server data overwrites the cached
        // view when it arrives. Each opening also leaves edit mode and drops any unsaved photo.
        setUserDataFromFireBase(false);
        showUserEditContainer(false);
        newProfilePicture = null;
        refreshWithSubscription();
    }

    /**
     * Posted to the UI thread so it may be called from any thread.
     */
    public void enableFullScreen() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Android 11 and later hide status and navigation bars through the insets
                // controller, with a swipe showing them briefly; older versions use the legacy
                // immersive flags.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    getWindow().setDecorFitsSystemWindows(false);
                    WindowInsetsController controller = getWindow().getInsetsController();
                    if (controller != null) {
                        controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    }
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
            }
        });
    }


    /**
     * The picked image comes back to the hosting activity's result handling under request code
     * 5000, not to this dialog.
     */
    private void changeProfilePicture() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 5000);
    }

    /**
     * Valid means each trimmed field is non-empty, or its stored value was already empty, and at
     * least one untrimmed field differs from the stored value. With name "Ann", typing spaces
     * fails the first test and reverts; typing "Ann " passes and is saved with the trailing space.
     */
    private boolean areSavedUserDetailsValid() {
        Boolean areUserDetailsUpdated = (!user.getNAME().equals(binding.evUserName.getText().toString()) || !user.getOCCUPATION().equals(binding.evUserOccupation.getText().toString()) || !user.getCOUNTRY().equals(binding.evUserCountry.getText().toString()));
        return (!(binding.evUserName.getText().toString().trim().isEmpty()) || user.getNAME().isEmpty()) && (!(binding.evUserOccupation.getText().toString().trim().isEmpty()) || user.getOCCUPATION().isEmpty()) && (!(binding.evUserCountry.getText().toString().trim().isEmpty()) || user.getCOUNTRY().isEmpty()) && (areUserDetailsUpdated);
    }

    private void resetEditableTextFields() {
        binding.evUserName.setText(user.getNAME());
        binding.evUserOccupation.setText(user.getOCCUPATION());
        binding.evUserCountry.setText(user.getCOUNTRY());
    }

    /**
     * Untrimmed texts go into the user object, the SharedPref cache and the remote record keyed by
     * the user's ID, in that order.
     */
    private void updateLocalUserDetails() {
        user.setNAME(binding.evUserName.getText().toString());
        user.setOCCUPATION(binding.evUserOccupation.getText().toString());
        user.setCOUNTRY(binding.evUserCountry.getText().toString());
        SharedPref.getInstance(activity).setCurrentUser(user);
        FirDBManager.getInstance().updateUserNameOccupationAndCountry(user.getUserId(), user.getNAME(), user.getOCCUPATION(), user.getCOUNTRY());
    }

    /**
     * True switches to edit mode: the editable name replaces the title, and the details container
     * and photo edit button appear while the edit icon and sign-out link hide. False reverses each
     * change and makes the name field non-focusable.
     */
    private void showUserEditContainer(boolean State) {
        if (State) {
            binding.tvUserName.setVisibility(View.GONE);
            binding.evUserName.setVisibility(View.VISIBLE);
            binding.evUserName.setCursorVisible(true);
            binding.evUserName.setFocusable(true);
            binding.evUserName.setFocusableInTouchMode(true);

            binding.userDetailsEditContainer.setVisibility(View.VISIBLE);
            binding.editProPicBG.setVisibility(View.VISIBLE);
            binding.imgEditUser.setVisibility(View.GONE);
            binding.tvSignOut.setVisibility(View.GONE);
        } else {
            binding.tvUserName.setVisibility(View.VISIBLE);
            binding.evUserName.setVisibility(View.GONE);
            binding.evUserName.setCursorVisible(false);
            binding.evUserName.setFocusable(false);

            binding.userDetailsEditContainer.setVisibility(View.GONE);
            binding.editProPicBG.setVisibility(View.GONE);
            binding.imgEditUser.setVisibility(View.VISIBLE);
            binding.tvSignOut.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Skips the request when no Firebase user is signed in or the network is down, leaving the
     * current views as they are. Loaded data replaces the user field before setData runs.
     */
    private void setUserDataFromFireBase(boolean calledFromCancelButton) {
        if (FirebaseAuth.getInstance().getCurrentUser() != null && NetworkConnectivity.isNetworkAvailable(context)) {
            FirDBManager.getInstance().getUserDetails(new DBManagerResponseListener<Users>() {
                @Override
                public void onDataLoaded(Users model) {
                    user = model;
                    setData(calledFromCancelButton);
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    // On a failed read the current user is redrawn, so cancel still restores the
                    // snapshot photo.
                    if (user != null) {
                        setData(calledFromCancelButton);
                    }
                }
            }, FirebaseAuth.getInstance().getUid());
        }
    }

    /**
     * Firebase sign-out comes first, which also sets off the auth listener's cleanup, then the
     * Facebook session is closed.
     */
    private void signOutUser() {
        FirebaseAuth.getInstance().signOut();
        dismiss();
        LoginManager.getInstance().logOut();
        // Reads the stored Firebase user ID, which the credential callback below later sets to
        // null.
        OneAccountManager.getInstance(activity).removeDeviceTokenWhenSignOut(SharedPref.getInstance(activity).getFirebaseUserID());

        // The cached ID and user are cleared when the saved credentials are cleared successfully.
        // userManager is signed out either way.
        SignInManager.getInstance(context).signOutFromCredentialManger(new CredentialManagerCallback<Void, ClearCredentialException>() {
            @Override
            public void onResult(Void unused) {
                SharedPref.getInstance(activity).setFirebaseUserID(null);
                SharedPref.getInstance(activity).setCurrentUser(null);
                userManager.signOutUser();
            }

            @Override
            public void onError(@NonNull ClearCredentialException e) {
                userManager.signOutUser();
            }
        });

    }

    /**
     * Acts only when a view in this dialog holds focus; clearing that focus first stops the field
     * from reopening the keyboard.
     */
    private void hideKeyboard() {
        View viewFocus = getCurrentFocus();
        if (viewFocus != null) {
            viewFocus.clearFocus();
            imm.hideSoftInputFromWindow(viewFocus.getWindowToken(), 0);
        }
    }
}
