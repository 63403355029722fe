/*
 * Shows the signed-in user's profile as a popup placed below an anchor view, and lets the user
 * edit name, occupation and country, pick a new photo, upgrade, sign out or delete the account.
 * The host calls showDialog, which fills the views from the cached user in SharedPref and then
 * refreshes them from the Firebase database. Save and Cancel either write the edited fields back
 * or restore them. The shared user object is replaced by each database load and updated by Save. A
 * Firebase auth listener dismisses the dialog and notifies the host whenever the user becomes
 * signed out, and it is removed when the host activity is destroyed.
 */
package com.dortedex.sketchpro.ui.dialogs.currentuserdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.dortedex.sketchpro.databinding.DialogCurrentUserBinding;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.dialogmanager.ConfirmDialog;
import com.dortedex.sketchpro.managers.firbasedbManager.DBManagerResponseListener;
import com.dortedex.sketchpro.managers.firbasedbManager.FirDBManager;
import com.dortedex.sketchpro.managers.oneAccountManger.OneAccountManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.model.Users;
import com.dortedex.sketchpro.ui.dialogs.deleteAccountDialog.DeleteAccountDialog;
import com.dortedex.sketchpro.ui.dialogs.subscriptiondialog.SubscriptionDialogTab;
import com.dortedex.sketchpro.ui.signinview.SignInManager;
import com.dortedex.sketchpro.utils.NetworkConnectivity;
import com.bumptech.glide.Glide;
import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseError;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The context passed in must be an Activity that is also a LifecycleOwner, because the constructor
 * and initFirebaseAuthListener cast it to both.
 */
public class UserProfileDialog extends Dialog {
    /**
     * Snapshot of the locally saved artworks, rebuilt on each setData call; only its size is
     * shown, as the local count.
     */
    private ArrayList<SaveArt> allSaveArtWorkList;
    private ConfirmDialog confirmDialog;
    private DeleteAccountDialog deleteAccountDialog;
    private final Activity activity;
    private final Context context;
    private final boolean isTab;

    public interface UserProfileListener {
        void onUserSignOut();

        void onSaveProfilePicture();

        void onCancelClicked();
    }

    private boolean isSubscribed;
    private final UserProfileListener userProfileListener;
    /**
     * Window dimensions used to scale the dialog width, the margins, the icons and the popup
     * position proportionally.
     */
    private final int windowHeight;
    private int windowWidth;
    private SubscriptionDialogTab subscriptionDialog;
    /**
     * Stays true until a cached user has been found, so later showDialog calls keep trying the
     * cache if none was stored the first time.
     */
    private boolean isFirstTime = true;
    private DialogCurrentUserBinding binding;
    private FirebaseAuth firebaseAuth;
    private InputMethodManager imm;
    /**
     * Set when an edit field gains focus and cleared by hideKeyboard; dispatchTouchEvent reads it
     * to decide whether a tap only closes the keyboard.
     */
    private boolean isKeyboardShowing = false;
    /**
     * Starts as an empty Users object and is replaced by the cached user or by a database result;
     * Save writes the edited fields into it.
     */
    private Users user = new Users();
    private UserManager userManager;
    /**
     * Rendered copy of the profile picture taken when editing starts; Cancel puts it back through
     * setData(true).
     */
    private Bitmap oldProfilePicture;

    /**
     * A non-null value means a newly picked photo is pending; Save notifies the listener only in
     * that case, and every showDialog resets it.
     */
    private Bitmap newProfilePicture;

    /**
     * Only stores the arguments. The views do not exist until onCreate runs on the first show(),
     * so binding-based methods need that to have happened first.
     */
    public UserProfileDialog(@NonNull Context context, boolean isTab, int WindowWidth, int windowHeight, SubscriptionDialogTab subscriptionDialogTab, UserManager userManager, UserProfileListener userProfileListener) {
        super(context, R.style.BrushContentDialogTheme);
        this.activity = (Activity) context;
        this.context = context;
        this.isTab = isTab;
        this.windowWidth = WindowWidth;
        this.windowHeight = windowHeight;
        this.subscriptionDialog = subscriptionDialogTab;
        this.userProfileListener = userProfileListener;
        this.userManager = userManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Inflated without a parent; the window attributes set below decide the real width.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_current_user, null, false);
        setContentView(binding.getRoot());

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Width is proportional to the window: a 1194 px window gives 304 px, and a 2388 px window
        // gives 608 px.
        layoutParams.width = windowWidth * 304 / 1194;
        getWindow().setAttributes(layoutParams);
        setCancelable(true);
        // A transparent window background lets the layout's own rounded container show instead of
        // the default dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        firebaseAuth = FirebaseAuth.getInstance();
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // initViews needs the inflated binding, and the click handlers set up afterwards open the
        // dialogs that initDialogs creates.
        initViews();
        initDialogs();
        setOnClicks();
        initFirebaseAuthListener();
        // This does nothing unless the dialog is already showing; showDialog calls it again after
        // show() so the plan section is filled then.
        refreshWithSubscription();
    }

    /**
     * Reads the subscription status from SharedPref on each call. Premium shows the premium texts
     * and hides Upgrade, and free shows Upgrade. Public so the host can refresh the section after
     * a purchase.
     */
    public void refreshWithSubscription() {
      if (isShowing()) {
          boolean isSubscribed = SharedPref.getInstance(activity).getSubscriptionStatus();
          if (isSubscribed) {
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
     * Opens the popup under the anchor view, aligned near the right edge of the window; it is a
     * no-op if the popup is already showing.
     */
    public void showDialog(View view) {
        if (!isShowing()) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            int x = location[0];
            int y = location[1];

            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.gravity = Gravity.TOP | Gravity.START; // Set gravity to top-start
            // Placed half a view-height below the anchor's bottom. For example, an anchor at y 40
            // with height 60 gives y = 40 + 90 = 130.
            layoutParams.y = y + ((view.getHeight() * 3) / 2);
            // With a 1194 px window, x = 1194 - 310 = 884, and with the 304 px width the popup
            // ends at 1188, 6 px from the right edge.
            layoutParams.x = windowWidth - ((windowWidth * 310) / 1194);
            // The window is shown while it cannot take focus, given the activity's system UI
            // visibility, and only then made focusable. This keeps the activity's full-screen bar
            // state when the popup appears.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            show();
            getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (isFirstTime) {
                // The cached user gives instant content before the network load finishes.
                Users cachedUser = SharedPref.getInstance(context).getCurrentUser();
                if (cachedUser != null) {
                    user = cachedUser;
                    // A missing or empty country falls back to the device country taken from
                    // preferences.
                    if (user.getCOUNTRY() == null || user.getCOUNTRY().isEmpty()) {
                        user.setCOUNTRY(SharedPref.getInstance(activity).getDeviceCountry());
                    }
                    setData(false);
                    isFirstTime = false;
                }
            }
            // Runs on every show and is asynchronous; when it returns, its result replaces the
            // cached values on screen.
            setUserDataFromFireBase(false);
            // Every opening starts in view mode with no pending photo, so an unsaved edit from an
            // earlier opening is discarded.
            showUserEditContainer(false);
            newProfilePicture = null;
            refreshWithSubscription();
        }
    }

    /**
     * Signing out by any path, including signOutUser, clears the stored user ID and user, tells
     * the host and closes the popup.
     */
    private void initFirebaseAuthListener() {
        FirebaseAuth.AuthStateListener authStateListener = firebaseAuth -> {
            if (firebaseAuth.getCurrentUser() == null) {
                SharedPref.getInstance(activity).setFirebaseUserID(null);
                SharedPref.getInstance(activity).setCurrentUser(null);
                userProfileListener.onUserSignOut();
                dismiss();
            }
        };
        firebaseAuth.addAuthStateListener(authStateListener);
        ((LifecycleOwner) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                firebaseAuth.removeAuthStateListener(authStateListener);
            }
        });
    }

    /**
     * Copies the user fields into both the display views and the edit fields. With
     * calledFromCancelButton true, the bitmap snapshot taken at edit start is restored instead of
     * reloading the photo URL, which drops any newly picked photo.
     */
    private void setData(boolean calledFromCancelButton) {
        allSaveArtWorkList = new ArrayList<>(SavedArtworksManager.getInstance(activity).getAllArtworks());
        binding.tvLocalPublishedCount.setText(String.valueOf(allSaveArtWorkList.size()));
        binding.tvBackupPublishedCount.setText(String.valueOf(user.getPUBLISHED_NO()));
        binding.tvUserName.setText(user.getNAME());
        binding.evUserName.setText(user.getNAME());
        binding.tvUserEmail.setText(user.getEMAIL());
        binding.evUserOccupation.setText(user.getOCCUPATION());

        // Objects.equals also tolerates a null country; only an exact empty string falls back to
        // the device country.
        if (Objects.equals(user.getCOUNTRY(), "")) {
            binding.evUserCountry.setText(SharedPref.getInstance(activity).getDeviceCountry());
        } else {
            binding.evUserCountry.setText(user.getCOUNTRY());
        }
        if (calledFromCancelButton) {
            binding.imProfilePicture.setImageBitmap(oldProfilePicture);
        } else {
            // The sign-in drawable is shown while loading and when the URL is missing or fails to
            // load.
            Glide.with(activity).
                    load(user.getPHOTO_URL()).
                    centerCrop().
                    placeholder(activity.getDrawable(R.drawable.skp_sign_in)).
                    error(activity.getDrawable(R.drawable.skp_sign_in)).
                    into(binding.imProfilePicture);
        }
    }

    private void setOnClicks() {
        binding.imgEditUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showUserEditContainer(true);
                // The snapshot is drawn from the on-screen view, so it matches whatever image is
                // currently displayed, including a cropped one.
                oldProfilePicture = getProfilePicture();
            }
        });

        // Each edit field shows the keyboard on focus and hides it on losing focus; the flag lets
        // dispatchTouchEvent intercept the next tap.
        binding.evUserName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                imm.showSoftInput(binding.evUserName, InputMethodManager.SHOW_IMPLICIT);
                isKeyboardShowing = true;
            } else {
                hideKeyboard();
            }
        });
        // Returning true for Done consumes the action so the keyboard closes instead of moving
        // focus on; other actions use default handling.
        binding.evUserName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                return true;
            }
            return false;
        });
        binding.evUserOccupation.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
                isKeyboardShowing = true;
            } else {
                hideKeyboard();
            }
        });
        binding.evUserOccupation.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                return true;
            }
            return false;
        });
        binding.evUserCountry.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
                isKeyboardShowing = true;
            } else {
                hideKeyboard();
            }
        });
        binding.evUserCountry.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                return true;
            }
            return false;
        });
        // Toggles the storage section; a negative Y scale flips the arrow icon to point the other
        // way while the section is open.
        binding.btnStorageExpansion.setOnClickListener(v -> {
            if (binding.storageExpansionArea.getVisibility() == View.GONE) {
                binding.storageExpansionArea.setVisibility(View.VISIBLE);
                binding.btnStorageExpansion.setScaleY(-1f);
            } else {
                binding.storageExpansionArea.setVisibility(View.GONE);
                binding.btnStorageExpansion.setScaleY(1f);
            }
        });
        binding.spanUpgradeView.setOnClickListener(v -> {
            if (binding.subscriptionExpansionArea.getVisibility() == View.GONE) {
                binding.subscriptionExpansionArea.setVisibility(View.VISIBLE);
                binding.spanUpgradeView.setScaleY(-1f);
            } else {
                binding.subscriptionExpansionArea.setVisibility(View.GONE);
                binding.spanUpgradeView.setScaleY(1f);
            }
        });
        binding.btnUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The string identifies this screen as the source when the subscription dialog is
                // opened.
                subscriptionDialog.showDialog("user_profile_dialog");
            }
        });

        binding.tvSignOut.setOnClickListener(v -> confirmDialog.showDialog(null,
                activity.getString(R.string.LOG_OUT_TEXT),
                activity.getString(R.string.YES),
                activity.getString(R.string.NO), true, btnID -> {
            // 1 is the "yes" button
            if (btnID == 1) {
                signOutUser();
            }
        }));

        // Changing the picture only works while the edit controls are visible.
        binding.editProPicBG.setOnClickListener(v -> {
            if (binding.userDetailsEditContainer.getVisibility() == View.VISIBLE) {
                changeProfilePicture();
            }
        });
        // Valid edits are saved locally and remotely, and invalid or unchanged ones are reverted.
        // A pending photo is reported to the host whatever the text outcome, and the popup then
        // returns to view mode.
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
        // Restoring goes through a fresh database load with the cancel flag set, so the text comes
        // from the server and the picture from the snapshot.
        binding.btnCancel.setOnClickListener(v -> {
            setUserDataFromFireBase(true);
            showUserEditContainer(false);
            userProfileListener.onCancelClicked();
        });
        // Deleting needs a connection. Without one, only a warning shows. The deletion dialog
        // receives the current user and calls signOutUser when it finishes.
        binding.btnDeleteAccount.setOnClickListener(v -> {
            if (!NetworkConnectivity.isNetworkAvailable(activity)) {
                NetworkConnectivity.showWarning(activity, true, windowWidth, windowHeight, true);
            } else {
                dismiss();
                deleteAccountDialog.showConfirmationDialog(user);
            }
        });
    }

    /**
     * The image view must be laid out with a non-zero size, because Bitmap.createBitmap rejects
     * zero width or height.
     */
    private Bitmap getProfilePicture() {
        Bitmap drawnImage = Bitmap.createBitmap(binding.imProfilePicture.getWidth(), binding.imProfilePicture.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas drawCanvas = new Canvas(drawnImage);
        binding.imProfilePicture.draw(drawCanvas);
        return drawnImage;
    }

    public void setIsSubscribed(boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    /**
     * The host calls this with the chosen photo; it marks the photo as pending for Save and
     * displays it cropped. onCreate must already have run.
     */
    public void setUpdatedUserPhoto(Bitmap currentUserPhoto) {
        this.newProfilePicture = currentUserPhoto;
        if (binding.imProfilePicture != null) {
            Glide.with(activity).
                    load(currentUserPhoto).
                    centerCrop().
                    into(binding.imProfilePicture);
        }
    }

    /**
     * Only tablets get these sizes, scaled against the window. For example, a window of 1194 by
     * 834 gives 16 px padding and 24 px icons, while 2388 by 1668 gives 32 px and 48 px.
     */
    private void initViews() {
        int horizontalPadding = windowWidth * 16 / 1194;
        int verticalPadding = windowHeight * 16 / 834;
        int iconWidth = windowWidth * 24 / 1194;
        int iconHeight = windowHeight * 24 / 834;
        int buttonWidth = windowWidth * 124 / 1194;
        int buttonHeight = windowHeight * 36 / 834;
        int profileImageDimen = windowHeight * 52 / 834;
        if (isTab) {
            binding.titleContainer.getLayoutParams().height = windowHeight * 54 / 834;
            binding.scrollViewConstraintLayout.setMaxHeight(windowHeight * 600 / 834);
            ((ViewGroup.MarginLayoutParams) binding.mainLayout.getLayoutParams()).setMargins(horizontalPadding / 2, 0, horizontalPadding / 2, verticalPadding);
            ((ViewGroup.MarginLayoutParams) binding.titleContainer.getLayoutParams()).setMargins(horizontalPadding, 0, horizontalPadding, 0);

            ((ViewGroup.MarginLayoutParams) binding.userDetailsMainCL.getLayoutParams()).setMargins(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

            ((ViewGroup.MarginLayoutParams) binding.userDetailsEditContainer.getLayoutParams()).setMargins(0, iconHeight, 0, iconHeight);
            binding.tvSignOut.setPaintFlags(binding.tvSignOut.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.userDetailsEditContainer.getLayoutParams().height = windowHeight * 110 / 834;
            binding.profilePicContainer.getLayoutParams().height = profileImageDimen;
            binding.profilePicContainer.getLayoutParams().width = profileImageDimen;

            // A corner radius of half the side turns the square picture container into a circle.
            binding.profilePicContainer.setRadius(profileImageDimen / 2);
            binding.editProPicBG.getLayoutParams().width = iconWidth;
            binding.editProPicBG.getLayoutParams().height = iconHeight;
            binding.userMainDetailsHeader.getLayoutParams().height = windowHeight * 24 / 834;

            binding.btnCancel.getLayoutParams().width = buttonWidth;
            binding.btnCancel.getLayoutParams().height = buttonHeight;
            binding.btnSave.getLayoutParams().width = buttonWidth;
            binding.btnSave.getLayoutParams().height = buttonHeight;

            ((ViewGroup.MarginLayoutParams) binding.subscriptionPlanMainContainer.getLayoutParams()).setMargins(0, iconHeight / 3, 0, 0);
            ((ViewGroup.MarginLayoutParams) binding.subscriptionPlanCL.getLayoutParams()).setMargins(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding * 2 / 3);
            ((ViewGroup.MarginLayoutParams) binding.upgradeViewDescription.getLayoutParams()).setMargins(0, verticalPadding, 0, 0);
            ((ViewGroup.MarginLayoutParams) binding.btnUpgrade.getLayoutParams()).setMargins(0, verticalPadding, 0, 0);
            // Upgrade is a quarter taller than the other buttons: 36 px becomes 45 px on an 834 px
            // high window.
            binding.btnUpgrade.getLayoutParams().height = buttonHeight * 5 / 4;

            ((ViewGroup.MarginLayoutParams) binding.storageMainView.getLayoutParams()).setMargins(0, iconHeight / 3, 0, 0);
            ((ViewGroup.MarginLayoutParams) binding.storageViewCL.getLayoutParams()).setMargins(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding * 2 / 3);
            ((ViewGroup.MarginLayoutParams) binding.storageExpansionArea.getLayoutParams()).setMargins(0, verticalPadding, 0, 0);
            ((ViewGroup.MarginLayoutParams) binding.tvLocalStorage.getLayoutParams()).setMargins(iconWidth, 0, 0, 0);
            ((ViewGroup.MarginLayoutParams) binding.tvHeadCloudStorage.getLayoutParams()).setMargins(iconWidth, 0, 0, 0);
            binding.storageExpansionArea.getLayoutParams().height = windowHeight * 100 / 834;

            binding.imgLocalStorage.getLayoutParams().width = iconWidth;
            binding.imgCloudStorage.getLayoutParams().width = iconWidth;

            ((ViewGroup.MarginLayoutParams) binding.btnDeleteAccount.getLayoutParams()).setMargins(0, verticalPadding, 0, verticalPadding);
        }
    }

    private void initDialogs() {
        confirmDialog = new ConfirmDialog(activity, isTab, windowWidth, windowHeight, true);
        // The deletion dialog is given signOutUser, so a completed deletion also runs the full
        // sign-out.
        deleteAccountDialog = new DeleteAccountDialog(activity, windowWidth, windowHeight, true, this::signOutUser);
    }

    /**
     * Each field must be non-blank after trimming unless it was already empty, and at least one
     * field must differ from the stored value. For example, clearing a name "Ann" fails. Changing
     * only an empty occupation to "Painter" passes. Changing "Ann" to "Ann " counts as a change,
     * and the trailing space is saved.
     */
    private boolean areSavedUserDetailsValid() {
        Boolean isTextChanged = !user.getNAME().equals(binding.evUserName.getText().toString()) || !user.getOCCUPATION().equals(binding.evUserOccupation.getText().toString()) || !user.getCOUNTRY().equals(binding.evUserCountry.getText().toString());
        return (!binding.evUserName.getText().toString().trim().isEmpty() || user.getNAME().isEmpty()) && (!binding.evUserOccupation.getText().toString().trim().isEmpty() || user.getOCCUPATION().isEmpty()) && (!binding.evUserCountry.getText().toString().trim().isEmpty() || user.getCOUNTRY().isEmpty()) && isTextChanged;
    }

    /**
     * Puts the stored values back into the edit fields after a rejected save.
     */
    private void resetEditableTextFields() {
        binding.evUserName.setText(user.getNAME());
        binding.evUserOccupation.setText(user.getOCCUPATION());
        binding.evUserCountry.setText(user.getCOUNTRY());
    }

    /**
     * Updates the in-memory user, the cached copy and the database, in that order, using the
     * untrimmed text from the fields.
     */
    private void updateLocalUserDetails() {
        user.setNAME(binding.evUserName.getText().toString());
        user.setOCCUPATION(binding.evUserOccupation.getText().toString());
        user.setCOUNTRY(binding.evUserCountry.getText().toString());
        SharedPref.getInstance(activity).setCurrentUser(user);
        FirDBManager.getInstance().updateUserNameOccupationAndCountry(user.getUserId(), user.getNAME(), user.getOCCUPATION(), user.getCOUNTRY());
    }

    /**
     * Edit mode swaps the name label for its edit field and shows the detail fields and the photo
     * button. It hides the edit icon and sign-out, and view mode reverses all of these.
     */
    private void showUserEditContainer(boolean show) {
        if (show) {
            binding.tvUserName.setVisibility(View.GONE);
            binding.evUserName.setVisibility(View.VISIBLE);
            binding.evUserName.setFocusable(true);
            binding.evUserName.setFocusableInTouchMode(true);
            binding.evUserName.setCursorVisible(true);
            binding.userDetailsEditContainer.setVisibility(View.VISIBLE);
            binding.editProPicBG.setVisibility(View.VISIBLE);
            binding.imgEditUser.setVisibility(View.GONE);
            binding.tvSignOut.setVisibility(View.GONE);

        } else {
            binding.tvUserName.setVisibility(View.VISIBLE);
            binding.evUserName.setVisibility(View.GONE);
            binding.evUserName.setFocusable(false);
            binding.evUserName.setCursorVisible(false);
            binding.userDetailsEditContainer.setVisibility(View.GONE);
            binding.editProPicBG.setVisibility(View.GONE);
            binding.imgEditUser.setVisibility(View.VISIBLE);
            binding.tvSignOut.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The picked image goes to the host activity's onActivityResult with request code 5000, not to
     * this dialog. The dialog only sees it through setUpdatedUserPhoto.
     */
    private void changeProfilePicture() {

        Intent intent = new Intent();
        intent.setType("image/*");

        intent.setAction(Intent.ACTION_GET_CONTENT);
        activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 5000);

    }

    /**
     * Nothing happens when signed out or offline. Otherwise the user record for the current UID
     * loads asynchronously, and on failure the existing user is shown again.
     */
    private void setUserDataFromFireBase(boolean calledFromCancelButton) {
        if (FirebaseAuth.getInstance().getCurrentUser() != null && NetworkConnectivity.isNetworkAvailable(context)) {
            DBManagerResponseListener<Users> dbManagerResponseListener = new DBManagerResponseListener<Users>() {
                @Override
                public void onDataLoaded(Users model) {
                    user = model;
                    setData(calledFromCancelButton);
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    if (user != null) {
                        setData(calledFromCancelButton);
                    }
                }
            };
            FirDBManager.getInstance().getUserDetails(dbManagerResponseListener, FirebaseAuth.getInstance().getUid());
        }
    }

    /**
     * Signs out of Firebase, which also fires the auth listener, then of Facebook login. It then
     * removes the device token for the stored user ID and clears saved credentials.
     */
    private void signOutUser() {
        FirebaseAuth.getInstance().signOut();
        dismiss();
        LoginManager.getInstance().logOut();
        OneAccountManager.getInstance(activity).removeDeviceTokenWhenSignOut(SharedPref.getInstance(activity).getFirebaseUserID());
        // The cached ID and user are cleared here only on success. The user manager is signed out
        // on both outcomes.
        SignInManager.getInstance(context).signOutFromCredentialManger(new CredentialManagerCallback<Void, ClearCredentialException>() {
            @Override
            public void onResult(Void result) {
                // The cached user is cleared and the user manager signed out when clearing
                // credentials succeeds. On an error the user manager is still signed out.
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
     * Does nothing when no view has focus. Clearing focus makes the field's focus listener call
     * this again, which then finds nothing focused.
     */
    private void hideKeyboard() {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            currentFocus.clearFocus();
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            isKeyboardShowing = false;
        }
    }

    /**
     * Touch coordinates are relative to the dialog window, so anything negative or beyond the
     * window width or the decor height lies outside it.
     */
    private boolean isTouchOutsideDialog(MotionEvent event) {
        // Check if the touch coordinates are outside the bounds of the dialog
        return event.getX() < 0 || event.getX() > getWindow().getAttributes().width || event.getY() < 0 || event.getY() > getWindow().getDecorView().getHeight();
    }

    /**
     * Only the start of a gesture is checked. A tap while the keyboard is up closes the keyboard
     * and is swallowed. Otherwise a tap outside dismisses the popup and is still passed on to the
     * dialog.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (isKeyboardShowing) {
                // If the keyboard is showing, a touch only hides the keyboard
                hideKeyboard();
                return true; // Consume the touch event to prevent it from propagating further
            } else {
                // If keyboard is not showing and touched outside the dialog, dismiss the dialog
                if (isTouchOutsideDialog(ev)) {
                    dismiss();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
