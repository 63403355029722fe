/*
 * Runs the phone screen that lists the user's artworks in two tabs: local artworks kept by
 * SavedArtworksManager and cloud backups fetched through CloudArtworkManager for the signed-in
 * Firebase user. Every way into drawing ends in SketchProActivityPhone: a new canvas, an existing
 * local artwork, a downloaded backup, a crashed artwork, a notification redirect or an opened
 * file. Results come back through onActivityResult, keyed by DESK_REQUEST_CODE. A
 * path-to-published-ID map kept in SharedPref links each local artwork to its cloud copy, so
 * uploads, cloud deletes and cloud opens all read and write it. The selection fields and the
 * pending-upload flag are shared between click handlers and asynchronous callbacks, so their
 * latest values decide what a later step acts on.
 */
package com.dortedex.sketchpro.ui.newmyartwork;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.cleanarchitecture.core.utils.WindowInsetUtil;
import com.dortedex.sketchpro.databinding.ActivityMyArtworksPhoneNewBinding;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.cloudartworkmanager.ArtFirResManager;
import com.dortedex.sketchpro.managers.cloudartworkmanager.ArtworkBackupModel;
import com.dortedex.sketchpro.managers.cloudartworkmanager.CanvasManager;
import com.dortedex.sketchpro.managers.cloudartworkmanager.CloudArtworkManager;
import com.dortedex.sketchpro.managers.cloudartworkmanager.ResManagerListener;
import com.dortedex.sketchpro.managers.dialogmanager.ConfirmDialog;
import com.dortedex.sketchpro.managers.downloadmanager.DBManagerListener;
import com.dortedex.sketchpro.managers.firbasedbManager.DBManagerResponseListener;
import com.dortedex.sketchpro.managers.firbasedbManager.FirDBManager;
import com.dortedex.sketchpro.managers.firbasedbManager.FirManagerListener;
import com.dortedex.sketchpro.managers.firbasedbManager.FirStorageManager;
import com.dortedex.sketchpro.managers.localizationmanager.LocalizationManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.managers.sharemanager.ShareManager;
import com.dortedex.sketchpro.model.AppRedirectModel;
import com.dortedex.sketchpro.model.CrashedArtwork;
import com.dortedex.sketchpro.model.Packs;
import com.dortedex.sketchpro.model.Users;
import com.dortedex.sketchpro.resourcemanager.ResManager;
import com.dortedex.sketchpro.skpFile.SKPFileHandler;
import com.dortedex.sketchpro.skpFile.SKPFileWriter;
import com.dortedex.sketchpro.ui.SKPBaseActivity;
import com.dortedex.sketchpro.ui.dialogs.currentuserdialog.UserProfileDialog;
import com.dortedex.sketchpro.ui.dialogs.currentuserdialog.UserProfileDialogPhone;
import com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.models.CustomCanvasModel;
import com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.phone.CCDialogPhone;
import com.dortedex.sketchpro.ui.dialogs.newmyartworkdialogs.ArtworkOptionsDialog;
import com.dortedex.sketchpro.ui.dialogs.ratedialog.RateDialog;
import com.dortedex.sketchpro.ui.signinview.SignInActivityPhone;
import com.dortedex.sketchpro.ui.sketchdesk.SketchProActivityPhone;
import com.dortedex.sketchpro.utils.BrushLibraryUpdateHelper;
import com.dortedex.sketchpro.utils.CustomBrushLocalizationManager;
import com.dortedex.sketchpro.utils.NetworkConnectivity;
import com.dortedex.sketchpro.utils.SlidingOption;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.storage.StorageReference;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity state is mostly "last selected" fields (selectedSaveArt, selectedArtworkBackupModel and
 * its position) written by adapter callbacks and read later by dialog and network callbacks. They
 * are not cleared after use, so any later read sees whatever was selected last.
 */
public class MyArtworksActivityPhone extends SKPBaseActivity {
   
    /**
     * Every launch of SketchProActivityPhone from this screen uses this request code.
     * onActivityResult uses it to either reopen the desk with another artwork or reload the local
     * list.
     */
    private static final int DESK_REQUEST_CODE = 2468;
    private static final int SIGN_IN_REQUEST = 200;
    /**
     * Used in two places: as the window during which isOPenDesk blocks a second new-desk launch,
     * and as the delay before openDeskFromArtworkGallery opens the desk again.
     */
    private final static int artworkGalleryOpenMillis = 500;
    private final Point windowSize = new Point();
    /**
     * Set to true just before a new-artwork or notification desk launch and reset on the handler
     * 500 ms later. A second call within that window skips startActivityForResult, but its
     * transition animation still runs.
     */
    boolean isOPenDesk = false;
    private SavedArtworksManager savedArtworksManager;
    /**
     * Replaced with a fresh copy of savedArtworksManager.getAllArtworks() after each change rather
     * than edited in place. showAndHideEmptyArtworkView reads this field, so it must be reassigned
     * first.
     */
    private ArrayList<SaveArt> allSaveArtWorkList;
    /**
     * Written in the cloud adapter's onArtworkClicked and onArtworkMoreClicked. It is read by notifyItemRemoved after
     * a cloud delete.
     */
    private int selectedArtworkBackupModelPosition;
    /**
     * Obtained from SharedPref.getWidth/getHeight with the measured display size as argument.
     * Passed to every dialog and adapter, and used to scale the profile picture corner radius.
     */
    private int windowWidth, windowHeight;
    private MyArtworksListRecyclerAdapter myArtworksListRecyclerAdapter;
    private ActivityMyArtworksPhoneNewBinding binding;
    private GridLayoutManager gridLayoutManager, gridLayoutManagerForCloud;
    private SharedPref sharedPref;
    private ConfirmDialog confirmDialog;
    /**
     * newCustomCanvasWidth/Height, customCanvasBGType and the two guide flags describe the next
     * canvas. They are written by the custom canvas dialog callback or handleBrushLibraryUpdate
     * and read by openSketchDeskActivity. They persist between calls and start at zero or false.
     */
    private float newCustomCanvasWidth;
    private float newCustomCanvasHeight = 0;
    private boolean isSubscribed = false, isArtworkDrawingGuideEnabled = false, isArtworkAssistedDrawingEnabled = false;
    /**
     * True while the local tab is shown. The sign-in result and sign-out handlers check it so that
     * they only change cloud views or show the progress dialog when the cloud tab is visible.
     */
    private boolean isLocalArtworksTab = true;
    private int customCanvasBGType = 0;
    /**
     * The local dialog handles delete, upload, continue and export. The cloud dialog handles
     * delete, continue and export, and its upload callback does nothing.
     */
    private ArtworkOptionsDialog artworkOptionsDialog, artworkOptionsDialogCloud;
    private SaveArt selectedSaveArt;
    private ArtworkBackupModel selectedArtworkBackupModel;
    private ActivityResultLauncher<Intent> launchSignInActivity;
    private UserProfileDialogPhone userProfileDialogPhone;
    /**
     * Holds the picked profile image after it has been scaled to 880 px wide. onSaveProfilePicture
     * uploads it only when it is non-null, and onCancelClicked sets it back to null.
     */
    private Bitmap userProfilePicture;
    /**
     * Holds the latest cloud backup list. It is replaced with a copy on every fetch, and on a
     * successful cloud delete the deleted model is removed from it in place.
     */
    private ArrayList<ArtworkBackupModel> allBackupArtWorkList;
    private CCDialogPhone customCanvasDialogPhone;
    /**
     * Remembers that an upload was requested so it can resume after sign-in (launcher result) or
     * subscription (refreshWithSubscription). It is cleared on a cancelled sign-in, a failed
     * upload, a finished upload, or a missing network.
     */
    private boolean isClickedUploadArtwork = false;
    private RateDialog rateDialogTab;
    private MyArtworksBackupListRecyclerAdapter cloudArtworksListRecyclerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Below API 35 the full-screen flag and no-title feature are set before super.onCreate and
        // setContentView, because requestWindowFeature must be called before the content view is
        // set.
        if (Build.VERSION.SDK_INT < 35) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        super.onCreate(savedInstanceState);
        // The display size is read before anything else so that SharedPref can supply windowWidth
        // and windowHeight, which every dialog and adapter built below needs.
        getWindowManager().getDefaultDisplay().getSize(windowSize);
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_my_artworks_phone_new);

        WindowInsetUtil.INSTANCE.hideNavBars(getWindow(), binding.getRoot(), false);
        WindowInsetUtil.INSTANCE.applyWindowInsetsManually(binding.getRoot());
        sharedPref = SharedPref.getInstance(this);
        windowWidth = sharedPref.getWidth(windowSize.x);
        windowHeight = sharedPref.getHeight(windowSize.y);
        enableFullScreen();

        // Order matters here. initLauncher registers the sign-in result callback, and
        // registerForActivityResult must run before the activity is started. initDialogs creates
        // confirmDialog, which handleCrashedData and showBrushLibraryUpdateDialog use.
        // setupRecyclerAdapters wires clicks that open the dialogs created before it.
        initViews();
        initLauncher();
        setTokenCount();
        setAppRedirectButton();
        initDialogs();
        setupRecyclerAdapters();

        setOnClickListeners();
        // The crash dialog needs shouldShowNewBrushUpdateWarning to be false, and the brush update
        // dialog needs it to be true. So at most one of these two dialogs appears on launch.
        handleCrashedData();
        showBrushLibraryUpdateDialog();
        initNotificationEventBus();
        refreshWithSubscription();
        tokenManager.updateTokenCount();


        // A missing extra gives -11. That value is not positive, so none of the redirect branches
        // below run unless the one-link check replaces it.
        int notificationRedirectIndex = getIntent().getIntExtra("notificationRedirectTo", -11);
        String oneLinkRedirectString = appsFlyerManager.getOneLinkRedirectString();

        // A "sub_view" one-link opens the subscription view
        if (oneLinkRedirectString != null && !oneLinkRedirectString.isEmpty() && oneLinkRedirectString.equals("sub_view")) {
            notificationRedirectIndex = 25;
        }

        // Redirect codes: 10 opens the custom canvas dialog after 3 s when write permission is
        // held. 13 switches to the cloud tab and downloads. 25 shows the subscription dialog to
        // non-subscribers only. Any other value from 1 to 24 opens the desk right away, but only
        // if requestReadWritePermissionStorage returns true. For example, 7 passes 25 > 7 > 0 and
        // goes to redirectToSKPFromNotification. Otherwise redirectAfterPermissionGranted leads to
        // the same method.
        if (notificationRedirectIndex == 10) {
            handler.postDelayed(() -> {
                if (hasWritePermissions()) {
                    customCanvasDialogPhone.showDialog();
                }
            }, 3000);
        } else if (notificationRedirectIndex == 13) {
            goToUploadedArtworks(true);
        } else if (notificationRedirectIndex == 25) {
            if (!SharedPref.getInstance(this).getSubscriptionStatus()) {
                subscriptionDialogPhone.showDialog("subscription_notification");
            }
        } else if (25 > notificationRedirectIndex && notificationRedirectIndex > 0
                && requestReadWritePermissionStorage(notificationRedirectIndex)) {
            redirectToSKPFromNotification(notificationRedirectIndex);
        }

        // Clears the first-launch flag so that later launches read false.
        if (sharedPref.getFirstLaunch()) {
            sharedPref.putFirstLaunch(false);
        }
        // Hands this activity to SKPFileWriter, and loads the custom brush localization map before
        // any desk is opened from here.
        SKPFileWriter.setActivity(this);
        CustomBrushLocalizationManager.getInstance(this).extractLocalizationHashmap();
        handleDeepLinkFlow();
    }

    /**
     * Runs from onCreate, onResume and as an override, so it re-reads subscription status each
     * time. If the user has just subscribed while an upload was pending and a Firebase user
     * exists, the upload resumes here. It then syncs the profile dialog, hides the premium button
     * and closes any open subscription dialog.
     */
    @Override
    public void refreshWithSubscription() {
        isSubscribed = sharedPref.getSubscriptionStatus();
        if (isSubscribed) {
            if (isClickedUploadArtwork && FirebaseAuth.getInstance().getCurrentUser() != null) {
                uploadArtworks();
            }
        }
        if (userProfileDialogPhone != null)
            userProfileDialogPhone.refreshWithSubscription();
        if (isSubscribed) {
            binding.btnPremium.setVisibility(View.GONE);
            if (subscriptionDialogPhone.isShowing()) {
                subscriptionDialogPhone.dismiss();
            }
        } else {
            binding.btnPremium.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts on the local tab with its icon highlighted. The sign-in prompt title gets its "FREE"
     * part coloured. A cloud list fetch starts here whether or not anyone is signed in.
     */
    private void initViews() {
        getCurrentUser();
        binding.imLocalArtworks.setColorFilter(getColor(R.color.myArtworksBtnSelected));
        binding.localArtworksContainer.setVisibility(View.VISIBLE);
        setColoredText(binding.cloudArtowrksLoginTitle,
                getString(R.string.SIGN_IN_TITLE),
                getString(R.string.FREE));

        CloudArtworkManager.getInstance(this).getAllBackupArtworks(new DBManagerListener<ArtworkBackupModel>() {
            @Override
            public List<Packs> onDataLoaded(ArrayList<ArtworkBackupModel> data) {
                // A null result is treated as "no backups": the empty label is shown and the
                // adapter gets an empty list. Otherwise the adapter gets a copy of the data.
                if (data == null) {
                    binding.tvEmptyCloudArtworks.setVisibility(View.VISIBLE);
                    cloudArtworksListRecyclerAdapter.setArtworkBackupModelArrayList(new ArrayList<>());
                } else {
                    binding.tvEmptyCloudArtworks.setVisibility(View.GONE);
                    allBackupArtWorkList = new ArrayList<>(data);
                    cloudArtworksListRecyclerAdapter.setArtworkBackupModelArrayList(allBackupArtWorkList);
                    cloudArtworksListRecyclerAdapter.notifyDataSetChanged();
                }
                return null;
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        rateDialogTab = new RateDialog(this, windowWidth, windowHeight);
    }

    /**
     * A cancelled sign-in fully signs out: FirebaseAuth, the stored user and user ID, the user
     * manager, and the pending upload flag. Any other result counts only if FirebaseAuth has a
     * current user. In that case it hides the login prompt, refreshes tokens and profile, and
     * refreshes the cloud list after 1 s. downloadCloudBackupArtworks hides the progress dialog
     * shown here for the cloud tab.
     */
    private void initLauncher() {
        launchSignInActivity = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_CANCELED) {
                        FirebaseAuth.getInstance().signOut();
                        SharedPref.getInstance(this).setCurrentUser(null);
                        SharedPref.getInstance(this).setFirebaseUserID(null);
                        isClickedUploadArtwork = false;
                        userManager.signOutUser();
                    } else {
                        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                            binding.cloudArtworksLoginContainer.setVisibility(View.GONE);
                            tokenManager.updateTokenCountWhenLogin();

                            checkOneAccountDetailsUponUserLogin();
                            updateUserProfile();
                            if (!isLocalArtworksTab) {
                                showProgressDialog(true);
                            }
                            handler.postDelayed(this::downloadCloudBackupArtworks, 1000);
                            // A pending upload resumes only if an artwork was selected before
                            // sign-in. The flag is cleared right after the call, so a later
                            // subscription refresh will not start it again.
                            if (isClickedUploadArtwork && selectedSaveArt != null) {
                                uploadArtworks();
                                isClickedUploadArtwork = false;
                            }
                        }
                    }
                });
    }

    /**
     * Both lists use a two-column vertical grid. The local list starts from the manager's saved
     * artworks. The cloud list starts empty and is filled by the backup fetches.
     */
    private void setupRecyclerAdapters() {
        savedArtworksManager = SavedArtworksManager.getInstance(this);
        allSaveArtWorkList = new ArrayList<>(savedArtworksManager.getAllArtworks());
        showAndHideEmptyArtworkView();
        myArtworksListRecyclerAdapter = new MyArtworksListRecyclerAdapter(this, allSaveArtWorkList, windowWidth, windowHeight,
                false, false);
        gridLayoutManager = new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false);
        binding.rvLocalArtworksList.setLayoutManager(gridLayoutManager);
        binding.rvLocalArtworksList.setAdapter(myArtworksListRecyclerAdapter);

        myArtworksListRecyclerAdapter.setArtworkClickListener(new MyArtworksListRecyclerAdapter.ArtworkClickListener() {
            @Override
            public void onArtworkClicked(View v, int position, SaveArt selectedArt) {
                selectedSaveArt = selectedArt;
                recolorArtwork();
            }

            @Override
            public void onArtworkNameChanged(String currentArtworkName, int position, SaveArt selectedArt) {
                // The rename is saved through the manager immediately, then full-screen mode is
                // applied again.
                selectedArt.setArtworkName(currentArtworkName);
                SavedArtworksManager.getInstance(MyArtworksActivityPhone.this).saveArtwork(selectedArt);
                enableFullScreen();
            }

            @Override
            public void onArtworkNameClicked(int artworkNameIndex) {

            }

            @Override
            public void onArtworkMoreClicked(View v,int position, SaveArt selectedArt) {
                selectedSaveArt = selectedArt;
                artworkOptionsDialog.showDialog(v,false,true, position);
            }
        });

        allBackupArtWorkList = new ArrayList<>();
        cloudArtworksListRecyclerAdapter = new MyArtworksBackupListRecyclerAdapter(this, allBackupArtWorkList,
                windowWidth, windowHeight,false, false);
        gridLayoutManagerForCloud = new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false);
        binding.rvCloudArtworksList.setLayoutManager(gridLayoutManagerForCloud);
        binding.rvCloudArtworksList.setAdapter(cloudArtworksListRecyclerAdapter);

        cloudArtworksListRecyclerAdapter.setArtworkClickListener(new MyArtworksBackupListRecyclerAdapter.ArtworkClickListener() {
            @Override
            public void onArtworkClicked(View view, int position, ArtworkBackupModel selectedArt) {
                selectedArtworkBackupModel = selectedArt;
                // The position is stored next to the model because deleteCloudArtwork later
                // animates the removal at this index.
                selectedArtworkBackupModelPosition = position;
                recolorArtworkCloudArtwork();
            }

            @Override
            public void onArtworkNameChanged(String currentArtworkName, int position, ArtworkBackupModel selectedArt) {
                enableFullScreen();
            }

            @Override
            public void onArtworkNameClicked(int artworkNameIndex) {

            }

            @Override
            public void onArtworkMoreClicked(View v,int position, ArtworkBackupModel selectedArt) {
                // Cloud options are offered only with network access. Without it the selection is
                // left unchanged and a warning is shown.
                if(NetworkConnectivity.isNetworkAvailable(MyArtworksActivityPhone.this)){
                    selectedArtworkBackupModel = selectedArt;
                    selectedArtworkBackupModelPosition = position;
                    artworkOptionsDialogCloud.showDialog(v,true, false, position);
                }else {
                    NetworkConnectivity.showWarning(MyArtworksActivityPhone.this, false, windowWidth, windowHeight, false);
                }
            }
        });
    }

    /**
     * The observer is tied to this activity's lifecycle and updates views via runOnUiThread. The
     * token button shows when the user is subscribed or the count is above zero. For example, 0
     * tokens without a subscription hides it, and 3 tokens shows "3".
     */
    private void setTokenCount() {
        Observer<Integer> tokenObserver = integer -> runOnUiThread(() -> {
            if (subscriptionManager.isSubscribed() || integer > 0) {
                binding.btnTokens.setVisibility(View.VISIBLE);
                binding.tvTokenCount.setText(String.valueOf(integer));
            } else {
                binding.btnTokens.setVisibility(View.GONE);
            }
        });

        tokenManager.getSuperPowerTokenCount().observe(this, tokenObserver);
    }

    /**
     * Only acts once the stored ask count exceeds 2. Button 2 (OK) opens this app's details page
     * in system settings, built from a "package" URI. Any other button does nothing.
     */
    @Override
    public void onAskPermissionDialog() {
        if (SharedPref.getInstance(this).getAskPermissionCount() > 2) {
            confirmDialog.showDialog(getString(R.string.NO_PERMISIION),
                    getString(R.string.NO_PERMISIION_ALERT),
                    getString(R.string.CANCEL_TEXT),
                    getString(R.string.OK_TEXT),
                    false,
                    i -> {
                        switch (i) {
                            case 2:
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                                break;
                        }
                    });
        }
    }

    /**
     * Reads allSaveArtWorkList, so callers reassign that field before calling this.
     */
    private void showAndHideEmptyArtworkView() {
        if (allSaveArtWorkList.size() > 0) {
            binding.tvEmptyArtworks.setVisibility(View.GONE);
        } else {
            binding.tvEmptyArtworks.setVisibility(View.VISIBLE);
        }
    }

    private void setOnClickListeners() {
        // A new canvas needs write permission. If permission is not held yet,
        // onReadMediaPermissionGranted opens the canvas dialog later when no artwork is selected.
        binding.btnNewCanvas.setOnClickListener(v -> {
            if (hasWritePermissions()) {
                customCanvasDialogPhone.showDialog();
            }
        });

        // The token purchase and premium buttons both need network access. Without it a warning is
        // shown and no dialog opens.
        binding.btnTokens.setOnClickListener(v -> {
            if (!NetworkConnectivity.isNetworkAvailable(this)) {
                NetworkConnectivity.showWarning(this, false, windowWidth, windowHeight, isTab);
                return;
            }
            tokenPurchaseDialog.showDialog();
        });

        binding.btnPremium.setOnClickListener(v -> {
            if (!NetworkConnectivity.isNetworkAvailable(this)) {
                NetworkConnectivity.showWarning(this, false, windowWidth, windowHeight, isTab);
                return;
            }
            subscriptionDialogPhone.showDialog("gallery_view");
        });

        binding.btnProfile.setOnClickListener(v -> {

            if (!NetworkConnectivity.isNetworkAvailable(this)) {
                NetworkConnectivity.showWarning(this, false, windowWidth, windowHeight, false);
                return;
            }
            // Whether the user is signed in is judged here by the Firebase user ID stored in
            // SharedPref, not by FirebaseAuth directly.
            if (SharedPref.getInstance(this).getFirebaseUserID() == null) {
                openSignInView();
            } else {
                userProfileDialogPhone.showDialog(v);
            }
        });

        // The tab button switches without fetching, so the cloud grid shows the last fetched list.
        // Pull-to-refresh fetches, and always stops its spinner after a fixed 3 s.
        binding.btnCloudArtworks.setOnClickListener(v -> {
            goToUploadedArtworks(false);
        });

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            goToUploadedArtworks(true);
            binding.rvCloudArtworksList.postDelayed(()->{
                binding.swipeRefreshLayout.setRefreshing(false);
            },3000);

        });

        // Acts only when the cloud tab is showing. After switching, it calls setCacheClear(false)
        // on the local adapter 2 s later.
        binding.btnLocalArtworks.setOnClickListener(v -> {
            if (!isLocalArtworksTab) {
                binding.imLocalArtworks.setColorFilter(getColor(R.color.myArtworksBtnSelected));
                binding.imCloudArtworks.setColorFilter(getColor(R.color.myArtworksActionIcon));
                binding.localArtworksContainer.setVisibility(View.VISIBLE);
                binding.cloudArtworksContainer.setVisibility(View.GONE);
                slideRightGone(binding.cloudArtworksContainer);
                slideRightVisible(binding.localArtworksContainer);
                isLocalArtworksTab = true;
                handler.postDelayed(() -> myArtworksListRecyclerAdapter.setCacheClear(false), 2000);
            }
        });

        binding.btnCloudArtwoksSignIn.setOnClickListener(v -> {
            openSignInView();
        });

        // Opens an external invite link with ACTION_VIEW. If no app can handle it,
        // ActivityNotFoundException is caught and an error dialog is shown.
        binding.btnDiscordIcon.setOnClickListener(v -> {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://discord.com/invite/example"));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                confirmDialog.showDialog(getString(R.string.ERROR_TEXT), null,
                        null,
                        getString(R.string.OK_TEXT),
                        isTab,
                        i -> {
                        });
            }
        });
    }

    /**
     * With network access it switches from the local tab to the cloud tab. It then shows either
     * the cloud grid, fetching only when isNeedToDownload is true, or the sign-in prompt if no
     * Firebase user exists. When the cloud tab is already showing, only a signed-in refresh
     * happens. Without network access the tab stays and a warning is shown.
     */
    private void goToUploadedArtworks(boolean isNeedToDownload) {
        if (NetworkConnectivity.isNetworkAvailable(MyArtworksActivityPhone.this)) {

            if (isLocalArtworksTab) {
                binding.localArtworksContainer.setVisibility(View.VISIBLE);
                binding.cloudArtworksContainer.setVisibility(View.VISIBLE);
                binding.imLocalArtworks.setColorFilter(getColor(R.color.myArtworksActionIcon));
                binding.imCloudArtworks.setColorFilter(getColor(R.color.myArtworksBtnSelected));
                isLocalArtworksTab = false;
                slideLeftGone(binding.localArtworksContainer);
                binding.localArtworksContainer.setVisibility(View.GONE);

                if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                    binding.cloudArtworksLoginContainer.setVisibility(View.GONE);
                    binding.cloudArtworksRVContainer.setVisibility(View.VISIBLE);
                    if(isNeedToDownload){
                        downloadCloudBackupArtworks();
                    }
                } else {
                    binding.cloudArtworksLoginContainer.setVisibility(View.VISIBLE);
                    binding.cloudArtworksRVContainer.setVisibility(View.GONE);
                    binding.tvEmptyCloudArtworks.setVisibility(View.GONE);
                }
                slideLeftVisible(binding.cloudArtworksContainer);
            } else {
                if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                    binding.cloudArtworksLoginContainer.setVisibility(View.GONE);
                    binding.cloudArtworksRVContainer.setVisibility(View.VISIBLE);
                   if(isNeedToDownload){
                       downloadCloudBackupArtworks();
                   }
                }
            }
        } else {
            NetworkConnectivity.showWarning(this, false, windowWidth, windowHeight, false, false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * The checks below are separate if statements rather than else-if, so one result can trigger
     * more than one of them. For example, a desk result of -1 reloads the list and may also show
     * the rate dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == DESK_REQUEST_CODE) {
            // Result 240 asks to reopen the desk with the path in "previous_artwork". Result -1,
            // the value of RESULT_OK, reloads the local list from the manager because the desk may
            // have saved or created artworks.
            if (resultCode == 240) {
                openDeskFromArtworkGallery(data.getStringExtra("previous_artwork"), data.getIntExtra("deskID", -1));

            } else if (resultCode == -1) {
                allSaveArtWorkList = new ArrayList<>(savedArtworksManager.getAllArtworks());
                myArtworksListRecyclerAdapter.setArtworkArrayList(allSaveArtWorkList, true);
                myArtworksListRecyclerAdapter.notifyDataSetChanged();
                showAndHideEmptyArtworkView();
            }
        }

        // A picked image is decoded and scaled to 880 px wide with its aspect ratio kept, using
        // integer division. For example, 1200×1600 gives 1600*880/1200 = 1173 px high. It is only
        // shown in the profile dialog; the upload waits for onSaveProfilePicture.
        if (requestCode == 5000 && resultCode == RESULT_OK) {
            if (!NetworkConnectivity.isNetworkAvailable(this)) {
                NetworkConnectivity.showWarning(this, false, windowWidth, windowHeight, false);
            } else {
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                    userProfilePicture = bitmap;
                    int targetWidth = (880);
                    int targetHeight = ((userProfilePicture.getHeight() * targetWidth) / userProfilePicture.getWidth());
                    userProfilePicture = Bitmap.createScaledBitmap(bitmap,
                            targetWidth,
                            targetHeight,
                            true);
                    userProfileDialogPhone.setUpdatedUserPhoto(userProfilePicture);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Result 8877 from any request opens a new canvas with tooltips, built from whatever
        // canvas parameters were stored last.
        if (resultCode == 8877){
            openSketchDeskActivity(true,"",-1);
        }

        // Because && binds tighter than ||, each half checks data for null on its own. The rate
        // dialog shows when the "time_spent" extra is at least 300000 or when
        // "sucessfull_export_done" is true.
        if (data != null && data.getFloatExtra("time_spent", 0) >= 300000f || (data != null && data.getBooleanExtra("sucessfull_export_done", false))) {
            rateDialogTab.showDialog(false);
        }
        
        // For request 130, the picked document's name is checked first and ".skpbrush" files are
        // refused with a toast. Read permission is then made persistable, and the file is opened
        // 300 ms later.
        if (requestCode == 130 && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            String fileName = getFileNameFromUri(uri);
            
            if (fileName != null && fileName.toLowerCase().endsWith(".skpbrush")) {
                android.widget.Toast.makeText(this, "Cannot open .skpbrush files", android.widget.Toast.LENGTH_SHORT).show();
                return;
            }
            
            // Take persistable permission
            getContentResolver().takePersistableUriPermission(
                uri, 
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            );
            // Open the skp file after a short delay
            handler.postDelayed(() -> {
                openDeskFromSkpFile(uri);
            }, 300);

        }
    }

    /**
     * Runs on create and on every resume. With a Firebase user, the corners are rounded and the
     * stored photo URL is loaded with a sign-in placeholder. With no user or a cancelled read, the
     * corners are square.
     */
    private void getCurrentUser() {

        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            FirDBManager.getInstance().getUserDetails(new DBManagerResponseListener<Users>() {
                @Override
                public void onDataLoaded(Users data) {
                    resizeProfilePic(true);
                    Glide.with(MyArtworksActivityPhone.this)
                            .load(data.getPHOTO_URL())
                            .placeholder(R.drawable.skp_sign_in)
                            .error(R.drawable.skp_sign_in)
                            .centerCrop()
                            .into(binding.imProfilePicture);
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    resizeProfilePic(false);
                }
            }, FirebaseAuth.getInstance().getUid());
        } else {
            resizeProfilePic(false);
        }
    }

    /**
     * The radius is half of 24 design units scaled from a 375-unit width, all in integer division.
     * For example, width 1080 gives 1080*24/375 = 69, then radius 34.
     */
    private void resizeProfilePic(boolean status) {
        if (status) {
            int profilePic = 24;
            int requiredPicSizeForCorner = ((windowWidth * profilePic) / 375);
            binding.profilePicContainer.setRadius(requiredPicSizeForCorner / 2);
        } else {
            binding.profilePicContainer.setRadius(0);
        }
    }

    /**
     * Requires write permission. A blank or whitespace-only name uses the default-named
     * createArtwork. The stored float canvas size is cast to int, which truncates (1080.7 becomes
     * 1080). The artwork is saved before the launch so the desk can load it by path.
     */
    private void openSketchDeskActivity(boolean isShowTooltips, String canvasName, int superPowerToolID) {
        if (hasWritePermissions()) {
            Intent intent = new Intent(MyArtworksActivityPhone.this, SketchProActivityPhone.class);
            SaveArt art;
            if (canvasName.trim().equals("")) {
                art = savedArtworksManager.createArtwork(6);
            } else {
                art = savedArtworksManager.createArtwork(6, canvasName);
            }
            art.setWindowWidth((int) newCustomCanvasWidth);
            art.setWindowHeight((int) newCustomCanvasHeight);
            art.setCanvasBackgroundType(customCanvasBGType);
            art.setCanvasDrawingGuideEnabled(isArtworkDrawingGuideEnabled);
            art.setAssistedDrawingEnabled(isArtworkAssistedDrawingEnabled);
            savedArtworksManager.saveArtwork(art);

            intent.putExtra("art", art.getArtworkPath());
            intent.putExtra("newArtwork", true);
            intent.putExtra("show_tool_tips", isShowTooltips);
            intent.putExtra("isSubscribed", isSubscribed);
            intent.putExtra("super_power_tool_id", superPowerToolID);

            if (!isOPenDesk) {
                isOPenDesk = true;
                startActivityForResult(intent, DESK_REQUEST_CODE);
                handler.postDelayed(() -> isOPenDesk = false, artworkGalleryOpenMillis);
            }
            overridePendingTransition(R.anim.slide_top, R.anim.fade_out);
        }
    }

    /**
     * Runs after the 500 ms delay on the main looper. An empty path ends this activity instead of
     * reopening the desk.
     */
    private void openDeskFromArtworkGallery(String selectedArtworkPath, int deskID) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!selectedArtworkPath.equals("")) {
                    Intent intent = new Intent(MyArtworksActivityPhone.this, SketchProActivityPhone.class);
                    intent.putExtra("art", selectedArtworkPath);
                    intent.putExtra("isLandscape", false);
                    intent.putExtra("newArtwork", false);
                    startActivityForResult(intent, DESK_REQUEST_CODE);
                    overridePendingTransition(R.anim.slide_top, R.anim.fade_out);
                } else {
                    finish();
                }
            }
        }, artworkGalleryOpenMillis);
    }

    private void initDialogs() {
        confirmDialog = new ConfirmDialog(this, false, windowWidth, windowHeight, false);
        artworkOptionsDialog = new ArtworkOptionsDialog(this, false, windowWidth, windowHeight, new ArtworkOptionsDialog.ArtworkOptionsListener() {
            @Override
            public void onDeleteClicked(int position) {
                deleteLocalArtwork();
            }

            @Override
            public void onUploadToCloud() {
                // Subscribers confirm first, and button 2 marks the upload as pending and starts
                // it. Non-subscribers get the flag set and the subscription dialog.
                // refreshWithSubscription then resumes the upload once the subscription becomes
                // active and a user is signed in.
                if (sharedPref.getSubscriptionStatus()) {
                    confirmDialog.showDialog(null,
                            getString(R.string.ARTWORK_UPLOAD_TEXT),
                            getString(R.string.CANCEL),
                            getString(R.string.OK_TEXT),
                            true,
                            i -> {
                                switch (i) {
                                    case 1:
                                        confirmDialog.dismissDialog();
                                        break;
                                    case 2:
                                        isClickedUploadArtwork = true;
                                        uploadArtworks();
                                        break;
                                }
                            });
                } else {
                    isClickedUploadArtwork = true;
                    subscriptionDialogPhone.showDialog("upload_artwork");
                }
            }

            @Override
            public void onContinueClicked(View v) {
                recolorArtwork();
            }

            // Shares the artwork's thumbnail when one exists. Otherwise it decodes the saved first
            // layer image and turns it over top to bottom before sharing. Nothing is shared if
            // neither file decodes.
            @Override
            public void onExportClicked(View v) {
                Bitmap bitmap1 = null;
                if (ResManager.getInstance(MyArtworksActivityPhone.this).checkFileInExternalStorage(selectedSaveArt.getArtworkPath() + "thumb.png")) {
                    bitmap1 = BitmapFactory.decodeFile(selectedSaveArt.getArtworkPath() + "/thumb.png");
                } else {
                    bitmap1 = BitmapFactory.decodeFile(selectedSaveArt.getArtworkPath() + "/save/temp-saved-layer0.png");
                    if (bitmap1 != null) {
                        Matrix matrix = new Matrix();
                        matrix.setScale(-1, 1);
                        matrix.postTranslate(bitmap1.getWidth(), 0);
//                    mirror image vertically
                        matrix.setScale(1, -1);
                        matrix.postTranslate(0, bitmap1.getHeight());
                        bitmap1 = Bitmap.createBitmap(bitmap1, 0, 0, bitmap1.getWidth(), bitmap1.getHeight(), matrix, true);
                    }
                }
                if (bitmap1 != null) {
                    ShareManager.openOtherShare(bitmap1, MyArtworksActivityPhone.this);
                }
            }

            @Override
            public void onDialogDismissed() {

            }
        });
        artworkOptionsDialogCloud = new ArtworkOptionsDialog(this, false, windowWidth, windowHeight, new ArtworkOptionsDialog.ArtworkOptionsListener() {

            @Override
            public void onDeleteClicked(int position) {
                deleteCloudArtwork();
            }

            @Override
            public void onContinueClicked(View v) {
                recolorArtworkCloudArtwork();
            }

            @Override
            public void onExportClicked(View v) {
                // If a local artwork is selected and no cloud model is set, its local thumbnail is
                // shared. Otherwise the backup's original image is downloaded behind the progress
                // view and shared. On failure only the progress view is hidden.
                if (selectedSaveArt != null && selectedArtworkBackupModel == null) {
                    Bitmap bitmap = null;
                    bitmap = BitmapFactory.decodeFile(selectedSaveArt.getArtworkPath() + "/thumb.png");
                    if (bitmap != null) {
                        ShareManager.openOtherShare(bitmap, MyArtworksActivityPhone.this);
                    }
                } else {
                    binding.progressView.setVisibility(View.VISIBLE);
                    CloudArtworkManager.getInstance(MyArtworksActivityPhone.this).downloadArtworkOriginalImage(selectedArtworkBackupModel, new ResManagerListener() {
                        @Override
                        public void onContentSuccess(Bitmap fileName) {
                            binding.progressView.setVisibility(View.GONE);
                            ShareManager.openOtherShare(fileName, MyArtworksActivityPhone.this);
                        }

                        @Override
                        public void onContentFailure(Exception exception) {
                            binding.progressView.setVisibility(View.GONE);
                        }
                    });
                }

            }

            @Override
            public void onUploadToCloud() {

            }

            @Override
            public void onDialogDismissed() {

            }
        });
        // On sign-out the cloud grid is emptied, and the login prompt is shown if the cloud tab is
        // visible. The profile image is reset with memory and disk caching off, so a cached user
        // photo is not reused. Tokens and subscription state are then recomputed for the
        // signed-out user.
        userProfileDialogPhone = new UserProfileDialogPhone(this, false, windowWidth, windowHeight, userManager, new UserProfileDialog.UserProfileListener() {
            @Override
            public void onUserSignOut() {
                cloudArtworksListRecyclerAdapter.setArtworkBackupModelArrayList(new ArrayList<>());
                cloudArtworksListRecyclerAdapter.notifyDataSetChanged();
                if (!isLocalArtworksTab) {
                    binding.cloudArtworksLoginContainer.setVisibility(View.VISIBLE);
                    binding.cloudArtworksRVContainer.setVisibility(View.GONE);
                    binding.tvEmptyCloudArtworks.setVisibility(View.GONE);
                }
                Glide.with(MyArtworksActivityPhone.this)
                        .load(getDrawable(R.drawable.skp_sign_in))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.skp_sign_in)
                        .error(R.drawable.skp_sign_in)
                        .skipMemoryCache(true)
                        .centerInside()
                        .into(binding.imProfilePicture);

                tokenManager.updateTokenCount();
                updateSubscriptionStateWhenUserLogOut();
                myArtworksListRecyclerAdapter.notifyDataSetChanged();
                resizeProfilePic(false);
            }

            @Override
            public void onSaveProfilePicture() {
                if (userProfilePicture != null) {
                    sendUserPictureToFirebase();
                }
            }

            @Override
            public void onCancelClicked() {
                userProfilePicture = null;
            }
        });

        // Stores the dialog's size, background and guide choices in the canvas fields, then opens
        // a new desk with the chosen name and super-power tool ID.
        customCanvasDialogPhone = new CCDialogPhone(this, windowWidth, windowHeight, (CustomCanvasModel model, int superPowerID) -> {
            customCanvasDialogPhone.dismiss();
            newCustomCanvasWidth = model.getCustomCanvasWidth();
            newCustomCanvasHeight = model.getCustomCanvasHeight();
            customCanvasBGType = model.getCustomCanvasBackgroundType();
            isArtworkDrawingGuideEnabled = model.isDrawingGuideEnabled();
            isArtworkAssistedDrawingEnabled = model.isAssistedDrawingEnabled();
            openSketchDeskActivity(false, model.getCustomCanvasName(), superPowerID);
        });
    }

    /**
     * Here the DELETE label is button 1. The path-to-published-ID mapping is removed before the
     * files are deleted, so a later click on the cloud copy downloads it again instead of opening
     * the deleted path. The list is then reloaded from the manager.
     */
    private void deleteLocalArtwork() {
        if (selectedSaveArt != null) {
            confirmDialog.showDialog(null,
                    getString(R.string.ARTWORK_DELETE_TEXT),
                    getString(R.string.DELETE_TEXT),
                    getString(R.string.CANCEL_TEXT),
                    true,
                    i -> {
                        switch (i) {
                            case 1:
                            HashMap<String,String> artworksHashMap = SharedPref.getInstance(MyArtworksActivityPhone.this).getArtworkHashMap();
                                artworksHashMap.remove(selectedSaveArt.getArtworkPath());
                                SharedPref.getInstance(MyArtworksActivityPhone.this).setArtworkHashMap(artworksHashMap);
                                savedArtworksManager.deleteArtwork(selectedSaveArt);
                                allSaveArtWorkList = new ArrayList<>(new ArrayList<>(savedArtworksManager.getAllArtworks()));
                                myArtworksListRecyclerAdapter.setArtworkArrayList(allSaveArtWorkList,false);

                                myArtworksListRecyclerAdapter.notifyDataSetChanged();
                                showAndHideEmptyArtworkView();
                                break;
                        }
                    });
        }
    }

    /**
     * Opens an existing artwork by path, and needs both write permission and a selection. If
     * permission is granted later, onReadMediaPermissionGranted calls this again.
     */
    private void recolorArtwork() {
        if (hasWritePermissions()) {
            if (selectedSaveArt != null) {
                Intent intent = new Intent(MyArtworksActivityPhone.this, SketchProActivityPhone.class);
                intent.putExtra("art", selectedSaveArt.getArtworkPath());
                intent.putExtra("newArtwork", false);
                intent.putExtra("isLandscape", false);
                startActivityForResult(intent, DESK_REQUEST_CODE);
                overridePendingTransition(R.anim.slide_top, R.anim.fade_out);
            }
        }
    }

    /**
     * Copies the current Firebase UID into SharedPref before fetching, for later reads such as
     * getPublishedContent. On load it stores the current time as the backup artwork Glide version
     * and hides the progress dialog. A null result empties the grid and shows the empty label.
     */
    private void downloadCloudBackupArtworks() {
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            SharedPref.getInstance(this).setFirebaseUserID(FirebaseAuth.getInstance().getCurrentUser().getUid());
        }
        CloudArtworkManager.getInstance(MyArtworksActivityPhone.this).getAllBackupArtworks(new DBManagerListener<ArtworkBackupModel>() {
            @Override
            public List<Packs> onDataLoaded(ArrayList<ArtworkBackupModel> data) {
                SharedPref.getInstance(getApplicationContext()).putBackupArtworkGlideVersion(System.currentTimeMillis());
                showProgressDialog(false);
                if (data == null) {
                    binding.tvEmptyCloudArtworks.setVisibility(View.VISIBLE);
                    cloudArtworksListRecyclerAdapter.setArtworkBackupModelArrayList(new ArrayList<>());
                } else {
                    binding.tvEmptyCloudArtworks.setVisibility(View.GONE);
                    binding.cloudArtworksRVContainer.setVisibility(View.VISIBLE);
                    allBackupArtWorkList = new ArrayList<>(data);
                    cloudArtworksListRecyclerAdapter.setArtworkBackupModelArrayList(allBackupArtWorkList);
                    cloudArtworksListRecyclerAdapter.notifyDataSetChanged();
                    binding.cloudArtworksLoginContainer.setVisibility(View.GONE);
                    if(!isLocalArtworksTab){
                        binding.cloudArtworksRVContainer.setVisibility(View.VISIBLE);
                    }
                }
                return null;
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                showProgressDialog(false);
            }
        });
    }

    /**
     * Unlike the local delete, here CANCEL is button 1 and DELETE is button 2. Nothing happens
     * when the delete fails.
     */
    private void deleteCloudArtwork() {
        confirmDialog.showDialog(null,
                getString(R.string.ARTWORK_DELETE_TEXT),
                getString(R.string.CANCEL_TEXT),
                getString(R.string.DELETE_TEXT),
                true,
                i -> {
                    switch (i) {
                        case 1:
                            break;
                        case 2:
                            CloudArtworkManager.getInstance(MyArtworksActivityPhone.this).deleteBackupArtwork(selectedArtworkBackupModel, new CloudArtworkManager.DeleteSuccessListener() {
                                @Override
                                public void onDeleteSuccess() {
                                    // Removes the first mapping entry whose value is the deleted
                                    // published ID. The loop breaks right after remove, because
                                    // continuing to iterate a HashMap's entrySet after removing
                                    // from the map would throw ConcurrentModificationException.
                                    HashMap<String, String> artworkHashMap = SharedPref.getInstance(MyArtworksActivityPhone.this).getArtworkHashMap();
                                    if (artworkHashMap.containsValue(selectedArtworkBackupModel.getPublishedID())){
                                        for (Map.Entry<String,String> entry : artworkHashMap.entrySet()) {
                                            if (entry.getValue().equals(selectedArtworkBackupModel.getPublishedID())) {
                                            artworkHashMap.remove(entry.getKey());
                                            SharedPref.getInstance(MyArtworksActivityPhone.this).setArtworkHashMap(artworkHashMap);
                                            break;
                                            }

                                        }
                                    }
                                    // The model is removed from the list, the adapter gets the
                                    // shortened list, and the removal is animated at the stored
                                    // position. The empty label then follows the list size; for
                                    // example, deleting the only backup leaves an empty list and
                                    // shows it.
                                    allBackupArtWorkList.remove(selectedArtworkBackupModel);
                                    cloudArtworksListRecyclerAdapter.setArtworkBackupModelArrayListAfterDelete(allBackupArtWorkList);
                                    // The removal is animated at
                                    // selectedArtworkBackupModelPosition. That field is set
                                    // by a click on a cloud item or on its more-options button.
                                    cloudArtworksListRecyclerAdapter.notifyItemRemoved(selectedArtworkBackupModelPosition);

                                    if (allBackupArtWorkList.isEmpty()) {
                                        binding.tvEmptyCloudArtworks.setVisibility(View.VISIBLE);
                                    }else {
                                        binding.tvEmptyCloudArtworks.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void onDeleteFailure(Exception exception) {
                                }
                            });

                    }
                });
    }

    /**
     * Requests the CanvasManager instance with the window size before either path runs. If the
     * published ID is already mapped, the local copy is opened without downloading. Otherwise the
     * published content is requested, and on success the backup is downloaded; the loaded data
     * itself is ignored.
     */
    private void recolorArtworkCloudArtwork() {
        CanvasManager.getInstance(this, windowWidth, windowHeight, false);

        if (SharedPref.getInstance(this).getArtworkHashMap().containsValue(selectedArtworkBackupModel.getPublishedID())) {
            for (Map.Entry<String, String> entry : SharedPref.getInstance(this).getArtworkHashMap().entrySet()) {
                if (entry.getValue().equals(selectedArtworkBackupModel.getPublishedID())) {
                    selectedSaveArt = SavedArtworksManager.getInstance(this).getArtwork(entry.getKey());
                    break;
                }
            }
            recolorArtwork();
        } else {
            CloudArtworkManager.getInstance(this).getPublishedContent(
                    SharedPref.getInstance(this).getFirebaseUserID(),
                    selectedArtworkBackupModel.getPublishedID(),
                    new DBManagerResponseListener<ArtworkBackupModel>() {
                        @Override
                        public void onDataLoaded(ArtworkBackupModel data) {
                            downloadArtwork();
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {

                        }
                    });
        }
    }

    /**
     * On success the downloaded artwork gets the next ID from the SharedPref counter (for example,
     * counter 41 gives ID 42 and stores 42). It is marked as a backup, linked to its model and
     * saved. Its path is then mapped to the published ID so the next click opens it locally. On
     * failure the incompatibility alert is shown.
     */
    private void downloadArtwork() {
        showProgressHudDialog(getString(R.string.PLEASE_WAIT));
        CloudArtworkManager.getInstance(this).downloadBackupArtwork(selectedArtworkBackupModel, new ArtFirResManager.FirDownloadListener() {
            @Override
            public void onDownloadSuccess(String artworkPath) {
                selectedSaveArt = savedArtworksManager.getArtwork(artworkPath);
                int artworkNextID = SharedPref.getInstance(MyArtworksActivityPhone.this).getArtworkCounter() + 1;
                SharedPref.getInstance(MyArtworksActivityPhone.this).putArtworkCounter(artworkNextID);
                selectedSaveArt.setId(artworkNextID);
                selectedSaveArt.setArtworkPath(artworkPath);
                selectedSaveArt.setBackupArtwork(true);
                selectedSaveArt.setArtworkBackupModel(selectedArtworkBackupModel);
                savedArtworksManager.saveArtwork(selectedSaveArt);
                HashMap<String, String> artworkHashMap = SharedPref.getInstance(MyArtworksActivityPhone.this).getArtworkHashMap();
                artworkHashMap.put(selectedSaveArt.getArtworkPath(), selectedArtworkBackupModel.getPublishedID());
                SharedPref.getInstance(MyArtworksActivityPhone.this).setArtworkHashMap(artworkHashMap);

                hideProgressHudDialog(true);
                recolorArtwork();
            }

            @Override
            public void onDownloadFailure(Exception exception) {
                showNotCompatibleAlert();
                hideProgressHudDialog(false);
            }
        });
    }

    /**
     * Both buttons only dismiss the dialog.
     */
    private void showNotCompatibleAlert() {
        confirmDialog.showDialog(getResources().getString(R.string.WARNING),
                "This device is not compatible\nfor selected artwork",
                null,
                getString(R.string.OK_TEXT),
                false,
                new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onButtonClick(int which) {
                        switch (which) {

                            case 1:
                                confirmDialog.dismissDialog();
                                break;
                            case 2:
                                confirmDialog.dismissDialog();
                                break;
                        }
                    }
                });
    }

    /**
     * With no stored user ID it opens sign-in and leaves the pending flag set, so the sign-in
     * result can resume the upload. Without network access it clears the flag and warns. When
     * backup is not enabled for the artwork, nothing happens.
     */
    private void uploadArtworks() {
        if (sharedPref.getFirebaseUserID() != null) {
            if (NetworkConnectivity.isNetworkAvailable(this)) {
                if (selectedSaveArt.isBackupArtworkEnable()) {
                    showProgressHudDialog(getString(R.string.PLEASE_WAIT));
                    // An already mapped path updates its existing cloud entry. Otherwise a new
                    // upload is made, and its published ID is mapped to the path and attached to
                    // the artwork. Each success refreshes both grids inside runOnUiThread, so the
                    // view updates run on the main thread whichever thread calls back.
                    if (SharedPref.getInstance(this).getArtworkHashMap().containsKey(selectedSaveArt.getArtworkPath())) {
                        CloudArtworkManager.getInstance(MyArtworksActivityPhone.this).updateArtIntoFirebase(selectedSaveArt, new CloudArtworkManager.FirUploadSuccessListener() {
                            @Override
                            public void onUploadSuccess(ArtworkBackupModel artworkBackupModel) {
                                MyArtworksActivityPhone.this.runOnUiThread(()->{
                                    hideProgressHudDialog(true);
                                    downloadCloudBackupArtworks();
                                    myArtworksListRecyclerAdapter.setArtworkArrayList(savedArtworksManager.getAllArtworks(), false);
                                    myArtworksListRecyclerAdapter.notifyDataSetChanged();
                                    isClickedUploadArtwork = false;
                                });

                            }

                            @Override
                            public void onUploadFailure(Exception exception) {
                                isClickedUploadArtwork = false;
                                hideProgressHudDialog(false);
                            }
                        });
                        return;
                    } else {
                        CloudArtworkManager.getInstance(MyArtworksActivityPhone.this).uploadArtIntoFirebase(selectedSaveArt, windowWidth, windowHeight, false, new CloudArtworkManager.FirUploadSuccessListener() {
                            @Override
                            public void onUploadSuccess(ArtworkBackupModel artworkBackupModel) {
                                MyArtworksActivityPhone.this.runOnUiThread(()-> {
                                    hideProgressHudDialog(true);
                                    HashMap<String, String> artworkHashMap = SharedPref.getInstance(MyArtworksActivityPhone.this).getArtworkHashMap();
                                    artworkHashMap.put(selectedSaveArt.getArtworkPath(), artworkBackupModel.getPublishedID());
                                    SharedPref.getInstance(MyArtworksActivityPhone.this).setArtworkHashMap(artworkHashMap);
                                    selectedSaveArt.setArtworkBackupModel(artworkBackupModel);
                                    savedArtworksManager.saveArtwork(selectedSaveArt);
                                    downloadCloudBackupArtworks();
                                    myArtworksListRecyclerAdapter.setArtworkArrayList(savedArtworksManager.getAllArtworks(), false);
                                    myArtworksListRecyclerAdapter.notifyDataSetChanged();
                                    isClickedUploadArtwork = false;
                                });

                            }

                            @Override
                            public void onUploadFailure(Exception exception) {
                                isClickedUploadArtwork = false;
                                hideProgressHudDialog(false);
                            }
                        });
                    }
                }
            } else {
                isClickedUploadArtwork = false;
                NetworkConnectivity.showWarning(MyArtworksActivityPhone.this, false, windowWidth, windowHeight, false, false);
            }
        } else {
            openSignInView();
        }
    }

    /**
     * Sign-in results are handled by the launcher registered in initLauncher. REORDER_TO_FRONT
     * brings an existing sign-in activity forward instead of stacking another.
     */
    private void openSignInView() {
        Intent intent = new Intent(MyArtworksActivityPhone.this, SignInActivityPhone.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        launchSignInActivity.launch(intent);
        overridePendingTransition(R.anim.slide_top, R.anim.fade_out);
    }

    /**
     * Replaces the confirmDialog field with a new instance, so later dialogs use this one. No
     * (button 1) saves a record marking no crashed artwork. Yes (button 2) opens the crashed
     * artwork in the desk.
     */
    private void handleCrashedData() {
        CrashedArtwork crashedArtwork = SharedPref.getInstance(this).readCrashedArtwork();
        if (crashedArtwork.isCrashedArtwork() && !sharedPref.shouldShowNewBrushUpdateWarning()) {
            confirmDialog = new ConfirmDialog(this, false, windowWidth, windowHeight, false);
            confirmDialog.showDialog(getString(R.string.APP_CRASH_LOAD_ALERT_TITLE),
                    getString(R.string.APP_CRASH_LOAD_ALERT_MESSEGE),
                    getString(R.string.NO),
                    getString(R.string.YES),
                    false,
                    new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onButtonClick(int which) {
                            switch (which) {

                                case 1:
                                    SharedPref.getInstance(getApplicationContext()).saveCrashedArtwork(new CrashedArtwork(false));
                                    confirmDialog.dismissDialog();
                                    break;
                                case 2:
                                    openCrashedArtwork(crashedArtwork);
                                    confirmDialog.dismissDialog();
                                    break;
                            }
                        }
                    });
        }
    }

    /**
     * Cancel (button 1) stores "V1" as the user's current brush library version. Update (button 2)
     * runs the library update.
     */
    private void showBrushLibraryUpdateDialog() {
        if (sharedPref.shouldShowNewBrushUpdateWarning()) {
            confirmDialog.showDialog(
                    getString(R.string.BRUSH_UPDATE_NOTICE),
                    getString(R.string.BRUSH_UPDATE_MESSAGE),
                    getString(R.string.BRUSH_UPDATE_CANCEL),
                    getString(R.string.BRUSH_UPDATE_NOW),
                    true,
                    result -> {
                        switch (result) {
                            case 1:
                                sharedPref.setUserCurrentBrushLibraryVersion("V1");
                                break;
                            case 2:
                                handleBrushLibraryUpdate();
                                break;
                            default:
                                break;
                        }
                    }
            );
        }
    }

    /**
     * After the update, a new canvas is opened 500 ms later at full window size with background
     * type 0. The guide flags keep their previous values.
     */
    private void handleBrushLibraryUpdate() {
        BrushLibraryUpdateHelper updateHelper = new BrushLibraryUpdateHelper(this);
        updateHelper.UpdateCustomBrushLibrary();
        handler.postDelayed(() -> {
            newCustomCanvasWidth = windowWidth;
            newCustomCanvasHeight = windowHeight;
            customCanvasBGType = 0;
            openSketchDeskActivity(false, "", -1);
        }, 500);
    }

    /**
     * Opens the saved crashed artwork path as an existing artwork, with the "crashedArtwork" flag
     * set for the desk.
     */
    private void openCrashedArtwork(CrashedArtwork crashedArtwork) {
        Intent intent = new Intent(MyArtworksActivityPhone.this, SketchProActivityPhone.class);
        intent.putExtra("art", crashedArtwork.getArtworkPath());
        intent.putExtra("newArtwork", false);
        intent.putExtra("crashedArtwork", true);
        intent.putExtra("isLandscape", false);
        startActivityForResult(intent, DESK_REQUEST_CODE);
        overridePendingTransition(R.anim.slide_top, R.anim.fade_out);

    }

    /**
     * The new picture is shown locally first and then uploaded as JPEG at quality 100. A failed
     * upload shows the stored picture again; the URL update's outcome is ignored.
     */
    private void sendUserPictureToFirebase() {
        Glide.with(MyArtworksActivityPhone.this)
                .load(userProfilePicture)
                .centerCrop()
                .placeholder(R.drawable.skp_sign_in)
                .error(R.drawable.skp_sign_in)
                .into(binding.imProfilePicture);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        userProfilePicture.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] data = baos.toByteArray();

        // The string returned on a successful storage upload is written to the database as the
        // user's profile URL.
        FirStorageManager.getInstance().changeUserProfile(data, FirebaseAuth.getInstance().getUid(), new FirStorageManager.FirDownloadListener() {
            @Override
            public void onDownloadSuccess(String fileName) {
                FirDBManager.getInstance().updateUserProfileUrl(MyArtworksActivityPhone.this, fileName, new FirManagerListener() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {

                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }

                    @Override
                    public void onFailed() {

                    }
                }, FirebaseAuth.getInstance().getUid());
            }

            @Override
            public void onDownloadFailure(Exception exception) {
                updateUserProfile();
            }
        });
    }

    /**
     * Runs after sign-in and after a failed photo upload. It reloads the stored photo, saves the
     * user ID and user object in SharedPref, and hides the cloud login prompt.
     */
    private void updateUserProfile() {
        FirDBManager.getInstance().getUserDetails(new DBManagerResponseListener<Users>() {
            @Override
            public void onDataLoaded(Users data) {
                Glide.with(MyArtworksActivityPhone.this)
                        .load(data.getPHOTO_URL())
                        .placeholder(R.drawable.skp_sign_in)
                        .error(R.drawable.skp_sign_in)
                        .centerCrop()
                        .into(binding.imProfilePicture);

                SharedPref.getInstance(MyArtworksActivityPhone.this).setFirebaseUserID(data.getUserId());
                binding.cloudArtworksLoginContainer.setVisibility(View.GONE);
                SharedPref.getInstance(MyArtworksActivityPhone.this).setCurrentUser(data);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        }, FirebaseAuth.getInstance().getUid());
    }

    /**
     * Finds the trimmed coloured text case-insensitively and colours that range. For example,
     * "Sign in for FREE" with "free" colours characters 12 to 16. If the text is not found, the
     * view's text is left unchanged.
     */
    private void setColoredText(TextView textView, String allText, String coloredText) {
        int indexOfColoredPart = allText.toLowerCase().indexOf(coloredText.toLowerCase().trim());
        int coloredPartLength = coloredText.toLowerCase().trim().length();
        int coloredPartEndIndex = indexOfColoredPart + coloredPartLength;
        if (allText.toLowerCase().contains(coloredText.toLowerCase())) {
            SpannableString spannableString = new SpannableString(allText);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.signUpEmailText));
            spannableString.setSpan(foregroundColorSpan, indexOfColoredPart, coloredPartEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(spannableString);
        }
    }

    /**
     * Re-reads the user and subscription state each time the screen returns, for example after the
     * desk, sign-in or a purchase.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getCurrentUser();
        refreshWithSubscription();
    }

    @Override
    public void redirectAfterPermissionGranted(int redirectTo) {
        redirectToSKPFromNotification(redirectTo);
    }

    /**
     * With no artwork selected, the custom canvas dialog opens after 100 ms. Otherwise the
     * selected artwork opens, which is the click that asked for permission.
     */
    @Override
    public void onReadMediaPermissionGranted() {
        super.onReadMediaPermissionGranted();
        if (selectedSaveArt == null) {
            handler.postDelayed(() -> {
                customCanvasDialogPhone.showDialog();
            }, 100);
        } else {
            recolorArtwork();
        }
    }

    /**
     * Creates a fresh artwork and passes the window size as "customWidth"/"customHeight" extras
     * rather than storing it on the artwork. The redirect code is passed along, and the launch
     * uses the same isOPenDesk guard as openSketchDeskActivity.
     */
    private void redirectToSKPFromNotification(int redirectTo) {
        Intent intent = new Intent(MyArtworksActivityPhone.this, SketchProActivityPhone.class);
        intent.putExtra("art", savedArtworksManager.createArtwork(6).getArtworkPath());
        intent.putExtra("newArtwork", true);
        intent.putExtra("notificationRedirectTo", redirectTo);
        intent.putExtra("show_tool_tips", false);
        intent.putExtra("customWidth", windowWidth);
        intent.putExtra("customHeight", windowHeight);
        intent.putExtra("isSubscribed",isSubscribed);
        if (!isOPenDesk) {
            isOPenDesk = true;
            startActivityForResult(intent, DESK_REQUEST_CODE);
            handler.postDelayed(() -> isOPenDesk = false, artworkGalleryOpenMillis);
        }
        overridePendingTransition(R.anim.slide_top, R.anim.fade_out);
    }

    /**
     * Each helper starts a 500 ms SlidingOption animation on the view; the callers set visibility
     * themselves around these calls.
     */
    private void slideLeftGone(final View view) {
        view.startAnimation(SlidingOption.rightToLeftAnimation(view, 500));
    }

    private void slideLeftVisible(View view) {
        view.startAnimation(SlidingOption.rightToLeftAnimationRight(view, 500));
    }

    private void slideRightGone(final View view) {
        view.startAnimation(SlidingOption.leftToRightAnimationHideView(view, 500));
    }

    private void slideRightVisible(View view) {
        view.startAnimation(SlidingOption.leftToRightAnimationRightVisibleView(view, 500));
    }


    /**
     * SKPFileHandler fills a freshly created artwork from the file URI, and the artwork is saved
     * before the desk opens. The desk gets it as an existing artwork with its background type and
     * the "openFromSKPFile" flag.
     */
    private void openDeskFromSkpFile(Uri uri) {

            SaveArt newArt = savedArtworksManager.createArtwork(6);

            // Handle the SKP file for the new artwork
        SKPFileHandler.handleSkpFile(this, newArt, uri);
            savedArtworksManager.saveArtwork(newArt);

            // Open the sketch desk

            Intent intent = new Intent(MyArtworksActivityPhone.this, SketchProActivityPhone.class);
        intent.putExtra("art", newArt.getArtworkPath());

        intent.putExtra("newArtwork", false);
        // Pass the canvas background type

        intent.putExtra("custom_canvas_background", newArt.getCanvasBackgroundType());
        // Pass a flag indicating the artwork was opened from a skp file
        intent.putExtra("openFromSKPFile", true);
            startActivityForResult(intent, DESK_REQUEST_CODE);
    }

    /**
     * A fallback redirect target is wired to the button first. setAppRedirectButtonData replaces
     * it when getAppRedirectDataFromFirebase delivers remote data.
     */
    private void setAppRedirectButton(){
        AppRedirectModel fallbackAppRedirectModel = new AppRedirectModel(true);
        binding.btnRedirectNewApp.setOnClickListener(v -> {
            redirectToOtherApp(fallbackAppRedirectModel.getRedirectUrl(),fallbackAppRedirectModel.getPackageID());
        });

        getAppRedirectDataFromFirebase();
    }
    @Override
    protected void setAppRedirectButtonData(AppRedirectModel appRedirectModel){
        StorageReference imageURL = ResManager.getInstance(MyArtworksActivityPhone.this).getRedirectAppImage(appRedirectModel.getImage());
        String title = LocalizationManager.getInstance(MyArtworksActivityPhone.this).getLocalizationFromHashMap(appRedirectModel.getTitle());

        // Glide refuses to start a load for a destroyed activity, so the image loads only while
        // the activity is alive. The title and click handler are updated regardless.
        if(!isFinishing() && !isDestroyed()) {
            Glide.with(MyArtworksActivityPhone.this)
                    .load(imageURL)
                    .placeholder(R.drawable.im_drawing_desk_launcher_icon)
                    .error(R.drawable.im_drawing_desk_launcher_icon)
                    .into(binding.imRedirectApp);
        }
            binding.tvRedirectAppName.setText(title);
        binding.btnRedirectNewApp.setOnClickListener(v -> {
            redirectToOtherApp(appRedirectModel.getRedirectUrl(),appRedirectModel.getPackageID());
        });
    }

    /**
     * Uses the DISPLAY_NAME column of the first row when the provider has one, and closes the
     * cursor in finally. If there is no cursor, row or column, it falls back to the URI's last
     * path segment.
     */
    private String getFileNameFromUri(Uri uri) {
        String result = null;
        android.database.Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME);
                    if (columnIndex != -1) {
                        result = cursor.getString(columnIndex);
                    }
                }
            } finally {
                cursor.close();
            }
        }
        if (result == null) {
            result = uri.getLastPathSegment();
        }
        return result;
    }
}
