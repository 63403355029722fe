/*
 * Shows the user's saved drawings and their cloud backups in two four-column grids, and starts the
 * drawing desk activity for a new, reopened, crash-recovered, imported or downloaded artwork.
 * onCreate builds the views, dialogs and adapters in a fixed order, then handles crash recovery,
 * notification codes and deep links. Fields such as selectedSaveArt, selectedArtworkBackupModel
 * and isClickedUploadArtwork carry the user's current choice between adapter callbacks, option
 * dialogs, permission results and asynchronous Firebase listeners. A SharedPref hash map from
 * local artwork path to published backup ID links each local artwork to its backup, and the
 * upload, delete and download paths all keep that map up to date.
 */
package com.dortedex.sketchpro.ui.newmyartwork;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.cleanarchitecture.core.utils.WindowInsetUtil;
import com.dortedex.sketchpro.databinding.ActivityMyArtworksTabNewBinding;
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
import com.dortedex.sketchpro.ui.dialogs.ExportDialogDismissListener;
import com.dortedex.sketchpro.ui.dialogs.currentuserdialog.UserProfileDialog;
import com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.CustomCanvasDialog;
import com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.listeners.CreateListener;
import com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.models.CustomCanvasModel;
import com.dortedex.sketchpro.ui.dialogs.exportdialog.ArtworkSaveListener;
import com.dortedex.sketchpro.ui.dialogs.exportdialog.ExportDialogTab;
import com.dortedex.sketchpro.ui.dialogs.newmyartworkdialogs.ArtworkOptionsDialog;
import com.dortedex.sketchpro.ui.dialogs.ratedialog.RateDialog;
import com.dortedex.sketchpro.ui.signinview.SignInActivityTab;
import com.dortedex.sketchpro.ui.sketchdesk.SketchProActivityTab;
import com.dortedex.sketchpro.utils.BrushLibraryUpdateHelper;
import com.dortedex.sketchpro.utils.CustomBrushLocalizationManager;
import com.dortedex.sketchpro.utils.MyDevice;
import com.dortedex.sketchpro.utils.NetworkConnectivity;
import com.dortedex.sketchpro.utils.SlidingOption;
import com.dortedex.sketchpro.utils.ThemeHelper;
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

public class MyArtworksActivityTab extends SKPBaseActivity {
    /**
     * Request code for every desk launch. onActivityResult compares against the literal 2468
     * rather than this constant, so the two values must stay equal.
     */
    private static final int DESK_REQUEST_CODE = 2468;
    /**
     * Delay in milliseconds before openDeskFromArtworkGallery acts on a desk result that asks for
     * another artwork.
     */
    private static final int artworkGalleryOpenMillis = 500;
    private ActivityMyArtworksTabNewBinding binding;
    private ArtworkOptionsDialog artworkOptionsDialog, artworkOptionsDialogCloud;
    private SavedArtworksManager savedArtworksManager;
    private ArtworkBackupModel selectedArtworkBackupModel;
    /**
     * Cloud backup list. refreshCloudArtworkList replaces it with each loaded list and
     * deleteCloudArtwork removes items from it, and the adapter is handed the list again after
     * either change.
     */
    private ArrayList<ArtworkBackupModel> allBackupArtWorkList;
    private int selectedArtworkBackupModelPosition;
    private MyArtworksListRecyclerAdapter myArtworksListRecyclerAdapter;
    private MyArtworksBackupListRecyclerAdapter cloudArtworksListRecyclerAdapter;
    private ArrayList<SaveArt> localArtworkList;

    /**
     * The artwork that the next desk launch, export, upload or local delete acts on. It is set by
     * local grid taps, by mapping a tapped cloud item to its local copy, and by downloadArtwork.
     * onReadMediaPermissionGranted reads null as "nothing chosen" and shows the new-canvas dialog
     * instead of opening an artwork.
     */
    private SaveArt selectedSaveArt;
    private ActivityResultLauncher<Intent> launchSignInActivity;
    private ConfirmDialog confirmDialog;
    UserProfileDialog userProfileDialog;
    private RateDialog rateDialogTab;
    private ExportDialogTab exportDialog;
    /**
     * The window size is read from SharedPref, with the display size passed in. Every proportional
     * size in initViews and resizeProfilePicture is computed from these two values, and the
     * dialogs and adapters receive them too.
     */
    private int windowHeight;
    private int windowWidth;
    /**
     * Guards against starting the desk twice. The launch sets it, and a runnable posted 500 ms
     * later clears it, so a second tap inside that window does not start a second desk.
     */
    boolean isOPenDesk = false;
    private Point windowSize = new Point();
    private boolean isSubscribed = false;
    private boolean isLandscape = true;
    /**
     * True while the local tab is showing. showLocalArtworks and showCloudArtworks return early
     * when the tab is already in the requested state, so the slide animations do not replay.
     * Swipe-to-refresh reloads only when this is false.
     */
    private boolean isLocalArtworksTabSelected = true;
    private boolean isTab;
    private CustomCanvasDialog customCanvasDialog;
    /**
     * Canvas size from the last canvas choice, already converted to pixels for inch and millimetre
     * input. openSketchDeskActivity reads these fields rather than taking parameters, so callers
     * must set them before intentToSketchProTab.
     */
    private float newCustomCanvasWidth;
    private float newCustomCanvasHeight;
    /**
     * Background type sent as the custom_canvas_background extra. The dialog callbacks set it from
     * the chosen model, and handleBrushLibraryUpdate resets it to 0.
     */
    private int customCanvasBGType = 0;
    /**
     * Photo picked for the profile, scaled to 880 pixels wide in onActivityResult. It is cleared
     * when the profile dialog is cancelled and uploaded only when the dialog's save is pressed.
     */
    private Bitmap userProfilePicture;
    private String skpFilePath;

    /// Tells the custom canvas dialog to reset its values the next time it is shown.
    private boolean shouldResetCustomCavasValues = false;
    /**
     * Pending-upload flag. It is set when the user asks to upload and stays set through a detour
     * to the subscription dialog or sign-in, so refreshWithSubscription or the sign-in launcher
     * can finish the upload. Each upload outcome, and a missing network, clear it.
     */
    private boolean isClickedUploadArtwork = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Below API 35 the full-screen flag and the no-title feature are applied before
        // super.onCreate and setContentView. requestWindowFeature must run before any content is
        // set, or Android throws.
        if (Build.VERSION.SDK_INT < 35) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        super.onCreate(savedInstanceState);
        // The display size is read before the SharedPref width and height lookups because both
        // take it as their argument.
        getWindowManager().getDefaultDisplay().getSize(windowSize);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_artworks_tab_new);
        WindowInsetUtil.INSTANCE.hideNavBars(getWindow(), binding.getRoot(), true);
        windowWidth = SharedPref.getInstance(this).getWidth(windowSize.x);
        windowHeight = SharedPref.getInstance(this).getHeight(windowSize.y);
        isTab = MyDevice.isTab(this);

        enableFullScreen();
        // Order matters here. initDialogs must run before handleCrashedData and
        // showBrushLibraryUpdateDialog, which show confirmDialog. It must also run before the
        // redirect branch and refreshWithSubscription, which use customCanvasDialog and
        // userProfileDialog.
        initViews();
        initLauncher();
        setTokenCount();
        setAppRedirectButton();

        initDialogs();

        setupRecyclerAdapters();

        setOnClickListeners();

        // handleCrashedData prompts only when no brush-update warning is pending, and
        // showBrushLibraryUpdateDialog prompts only when one is, so at most one of these two
        // dialogs appears at launch.
        handleCrashedData();
        showBrushLibraryUpdateDialog();
        tokenManager.updateTokenCount();
        // Passing false loads the cloud list without touching the empty-state view.
        // showCloudArtworks sets that view later when the tab is opened.
        refreshCloudArtworkList(false);
        initNotificationEventBus();
        // With the default of -11 no branch below matches, so a normal launch skips the redirect
        // handling.
        int notificactioRedir = getIntent().getIntExtra("notificationRedirectTo", -11);

        // A redirect string of "sub_view" from appsFlyerManager overrides any notification code
        // with 25, the subscription branch.
        String redirectOneLink = appsFlyerManager.getOneLinkRedirectString();
        if (redirectOneLink != null && !redirectOneLink.isEmpty() && redirectOneLink.equals("sub_view")) {
            notificactioRedir = 25;
        }
        // Branch order matters because 10 and 13 also fall inside 1..24 and would otherwise open
        // the desk. For example, 10 opens the canvas dialog after 3000 ms if write permission is
        // held, 13 switches to the cloud tab, and 25 shows the subscription dialog unless the user
        // is subscribed. A value such as 7 opens a new desk with the code forwarded, while 0,
        // negatives and values above 25 do nothing.
        if (notificactioRedir == 10) {
            handler.postDelayed(() -> {
                if (hasWritePermissions()) {
                    customCanvasDialog.showDialog(this, shouldResetCustomCavasValues);
                    shouldResetCustomCavasValues = false;
                }
            }, 3000);
        } else if (notificactioRedir == 13) {
            showCloudArtworks();
        } else if (notificactioRedir == 25) {
            if (!SharedPref.getInstance(this).getSubscriptionStatus()) {
                subscriptionDialogTab.showDialog("subscription_notification");
            }
        } else if (notificactioRedir < 25 && notificactioRedir > 0) {
            // When requestReadWritePermissionStorage returns false, nothing opens here.
            // redirectAfterPermissionGranted below makes the same call with the code it is given.
            if (requestReadWritePermissionStorage(notificactioRedir)) {
                redirectToSKPFromNotification(notificactioRedir);
            }
        }
        refreshWithSubscription();

        if (sharedPref.getFirstLaunch()) {
            sharedPref.putFirstLaunch(false);
        }

        SKPFileWriter.setActivity(this);
        CustomBrushLocalizationManager.getInstance(this).extractLocalizationHashmap();
        handleDeepLinkFlow();
    }

    /**
     * Creates a fresh artwork and opens the desk with the notification code, the stored window
     * size and tool tips switched off. It uses the same 500 ms isOPenDesk guard as
     * openSketchDeskActivity, but the transition override runs even when the guard skips the
     * launch.
     */
    private void redirectToSKPFromNotification(int notificactioRedir) {
        Intent intent = new Intent(MyArtworksActivityTab.this, SketchProActivityTab.class);
        intent.putExtra("art", savedArtworksManager.createArtwork(6).getArtworkPath());
        intent.putExtra("newArtwork", true);
        intent.putExtra("notificationRedirectTo", notificactioRedir);
        intent.putExtra("show_tool_tips", false);
        intent.putExtra("customWidth", windowWidth);
        intent.putExtra("customHeight", windowHeight);
        intent.putExtra("isSubscribed", isSubscribed);
        if (!isOPenDesk) {
            isOPenDesk = true;
            startActivityForResult(intent, DESK_REQUEST_CODE);
            handler.postDelayed(() -> isOPenDesk = false, 500);
        }
        overridePendingTransition(R.anim.slide_top, R.anim.fade_out);
    }

    @Override
    public void redirectAfterPermissionGranted(int notificactioRedir) {
        redirectToSKPFromNotification(notificactioRedir);
    }

    /**
     * Builds both grids. The local list is a copy of SavedArtworksManager's artworks, and its
     * empty-state view is set before the adapter exists. The cloud grid starts with an empty list
     * that refreshCloudArtworkList fills later.
     */
    private void setupRecyclerAdapters() {
        localArtworkList = new ArrayList<>();
        // Local Artwork List
        savedArtworksManager = SavedArtworksManager.getInstance(this);
        localArtworkList = new ArrayList<>(savedArtworksManager.getAllArtworks());
        showAndHideEmptyArtworkView();
        myArtworksListRecyclerAdapter = new MyArtworksListRecyclerAdapter(this, localArtworkList, windowWidth, windowHeight, isTab, true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        binding.rvArtworksList.setLayoutManager(gridLayoutManager);
        binding.rvArtworksList.setAdapter(myArtworksListRecyclerAdapter);

        myArtworksListRecyclerAdapter.setArtworkClickListener(new MyArtworksListRecyclerAdapter.ArtworkClickListener() {
            @Override
            public void onArtworkClicked(View v, int position, SaveArt arts) {
                // A tap only records the artwork. hasWritePermissions(View) opens it once
                // permission is confirmed.
                selectedSaveArt = arts;
                hasWritePermissions(v);
            }

            @Override
            public void onArtworkNameClicked(int position) {
                // The freeze overlay stays up while a name is being edited. It is removed, and
                // full screen reapplied, when the new name is submitted.
                binding.freezeLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onArtworkNameChanged(String newName, int pos, SaveArt arts) {
                // Local renames are saved at once through saveArtwork. The cloud grid's rename
                // callback below only hides the overlay and stores nothing.
                arts.setArtworkName(newName);
                SavedArtworksManager.getInstance(MyArtworksActivityTab.this).saveArtwork(arts);
                binding.freezeLayout.setVisibility(View.GONE);
                enableFullScreen();
            }

            @Override
            public void onArtworkMoreClicked(View v, int position, SaveArt arts) {
                selectedSaveArt = arts;
                artworkOptionsDialog.showDialog(v, true, true, position);
            }
        });

        // cloud Artwork List
        allBackupArtWorkList = new ArrayList<>();
        cloudArtworksListRecyclerAdapter = new MyArtworksBackupListRecyclerAdapter(this, allBackupArtWorkList, windowWidth, windowHeight, isTab, true);
        GridLayoutManager cloudGridLayoutManager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        binding.cloudRvArtworksList.setLayoutManager(cloudGridLayoutManager);
        binding.cloudRvArtworksList.setAdapter(cloudArtworksListRecyclerAdapter);
        cloudArtworksListRecyclerAdapter.setArtworkClickListener(new MyArtworksBackupListRecyclerAdapter.ArtworkClickListener() {
            @Override
            public void onArtworkClicked(View v, int position, ArtworkBackupModel arts) {
                // Both the model and its position are recorded before recolorArtworkCloudArtwork
                // decides whether to open a local copy or to download the backup.
                selectedArtworkBackupModel = arts;
                selectedArtworkBackupModelPosition = position;
                recolorArtworkCloudArtwork(v);
            }

            @Override
            public void onArtworkNameClicked(int position) {
                binding.freezeLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onArtworkNameChanged(String newName, int pos, ArtworkBackupModel arts) {
                binding.freezeLayout.setVisibility(View.GONE);
                enableFullScreen();
            }

            @Override
            public void onArtworkMoreClicked(View v, int position, ArtworkBackupModel arts) {
                // Cloud options need the network. When offline, only a warning shows and
                // selectedArtworkBackupModel keeps its previous value.
                if (NetworkConnectivity.isNetworkAvailable(MyArtworksActivityTab.this)) {
                    selectedArtworkBackupModel = arts;
                    artworkOptionsDialogCloud.showDialog(v, true, false, position);
                } else {
                    NetworkConnectivity.showWarning(MyArtworksActivityTab.this, isLandscape, windowWidth, windowHeight, isTab);
                }
            }
        });
    }

    /**
     * Above API 29 (Q), each failed check adds one to a stored ask counter. From the third failure
     * on, a dialog points the user to the app settings: the counter goes 1, 2, then 3, which is
     * above 2 and shows the dialog. A successful check resets the counter to 0 and opens the
     * artwork. On Q and below, a failed check does nothing here.
     */
    public void hasWritePermissions(View v) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (hasWritePermissions()) {
                SharedPref.getInstance(this).putAskPermissionCount(0);
                recolorArtwork(v);
            } else {
                int askCount = SharedPref.getInstance(this).getAskPermissionCount() + 1;
                SharedPref.getInstance(this).putAskPermissionCount(askCount);
                if (SharedPref.getInstance(this).getAskPermissionCount() > 2) {
                    // Action 2, the OK button passed fourth, opens this package's app-details
                    // settings page in a new task. Action 1, Cancel, just closes the dialog.
                    confirmDialog.showDialog(getString(R.string.NO_PERMISIION), getString(R.string.NO_PERMISIION_ALERT), getString(R.string.CANCEL_TEXT), getString(R.string.OK_TEXT), false, action -> {
                        switch (action) {
                            case 2:
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                                break;
                            case 1:
                                break;
                        }
                    });
                }
            }
        } else {
            if (hasWritePermissions()) {
                SharedPref.getInstance(this).putAskPermissionCount(0);
                recolorArtwork(v);
            }
        }
    }

    /**
     * Only the empty-state view is toggled here, based on the list size. The grid's own visibility
     * is left as it is.
     */
    private void showAndHideEmptyArtworkView() {
        if (localArtworkList.size() > 0) {
            binding.noLocalArtworkView.setVisibility(View.GONE);
        } else {
            binding.noLocalArtworkView.setVisibility(View.VISIBLE);
        }
    }

    private void setOnClickListeners() {
        // The token and premium buttons both open purchase dialogs, so both check the network
        // first and show the shared warning when offline.
        binding.btnTokens.setOnClickListener(view -> {
            if (!NetworkConnectivity.isNetworkAvailable(this)) {
                NetworkConnectivity.showWarning(this, isLandscape, windowWidth, windowHeight, isTab);
                return;
            }
            tokenPurchaseDialog.showDialog();
        });

        binding.btnPremium.setOnClickListener(view -> {
            if (!NetworkConnectivity.isNetworkAvailable(this)) {
                NetworkConnectivity.showWarning(this, isLandscape, windowWidth, windowHeight, isTab);
                return;
            }
            subscriptionDialogTab.showDialog("gallery_view");
        });

        // A new canvas requires write permission. After the dialog shows, the reset flag is
        // cleared so values from the last preset are reset only once.
        binding.btnPlus.setOnClickListener(view -> {
            if (hasWritePermissions()) {
                customCanvasDialog.showDialog(this, shouldResetCustomCavasValues);
                shouldResetCustomCavasValues = false;
            }
        });

        binding.btnLocalArtworks.setOnClickListener(view -> showLocalArtworks());
        binding.btnUploadedArtworks.setOnClickListener(view -> showCloudArtworks());

        // A stored Firebase user ID counts as signed in and opens the profile dialog. Without one
        // the sign-in screen opens, and without a network only a warning shows.
        binding.btnProfile.setOnClickListener(view -> {
            if (NetworkConnectivity.isNetworkAvailable(this)) {
                if (SharedPref.getInstance(this).getFirebaseUserID() != null) {
                    userProfileDialog.showDialog(view);
                } else {
                    openSignInView();
                }
            } else {
                NetworkConnectivity.showWarning(this, true, windowWidth, windowHeight, true);
            }
        });

        binding.btnSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSignInView();
            }
        });

        // On a device with no app that can view the page, startActivity throws
        // ActivityNotFoundException and an error dialog shows instead.
        binding.btnDiscordIcon.setOnClickListener(view -> {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://discord.com/invite/example"));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                confirmDialog.showDialog(getString(R.string.ERROR_TEXT), null, null, getString(R.string.OK_TEXT), isTab, action -> {});
            }
        });
    }

    /**
     * Returning to the local tab slides the cloud container out to the right and the local one in.
     * The local grid is hidden in favour of the empty view when there are no artworks.
     */
    private void showLocalArtworks() {
        if (isLocalArtworksTabSelected) return;
        isLocalArtworksTabSelected = true;
        binding.imLocalArtworks.setColorFilter(getColor(R.color.myArtworksBtnSelected));
        binding.imUploadedArtworks.setColorFilter(getColor(R.color.myArtworksActionIcon));
        slideRightGone(binding.cloudArtworksListContainer);
        slideRightVisible(binding.artworksListContainer);
        if (localArtworkList.isEmpty()) {
            binding.noLocalArtworkView.setVisibility(View.VISIBLE);
            binding.rvArtworksList.setVisibility(View.GONE);
        } else {
            binding.rvArtworksList.setVisibility(View.VISIBLE);
            binding.artworksListContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The network is checked before the tab flag, so an offline user never leaves the local tab.
     * The signed-in test uses the stored Firebase user ID, and without one the sign-in prompt
     * replaces the empty-cloud view.
     */
    private void showCloudArtworks() {
        if (!NetworkConnectivity.isNetworkAvailable(this)) {
            NetworkConnectivity.showWarning(this, isLandscape, windowWidth, windowHeight, isTab, false);
            return;
        }
        if (!isLocalArtworksTabSelected) return;
        isLocalArtworksTabSelected = false;
        binding.imUploadedArtworks.setColorFilter(getColor(R.color.myArtworksBtnSelected));
        binding.imLocalArtworks.setColorFilter(getColor(R.color.myArtworksActionIcon));
        slideLeftGone(binding.artworksListContainer);
        slideLeftVisible(binding.cloudArtworksListContainer);
        if (sharedPref.getFirebaseUserID() != null) {
            binding.noSignInBackup.setVisibility(View.GONE);
            showNoCloudArtworks(allBackupArtWorkList.isEmpty());
        } else {
            binding.noSignInBackup.setVisibility(View.VISIBLE);
            binding.noCloudArtworkView.setVisibility(View.GONE);
        }
    }

    private void showNoCloudArtworks(boolean isEmpty) {
        // Shows exactly one of the cloud grid and the empty-cloud view.
        if (isEmpty) {
            binding.cloudRvArtworksList.setVisibility(View.GONE);
            binding.noCloudArtworkView.setVisibility(View.VISIBLE);
        } else {
            binding.cloudRvArtworksList.setVisibility(View.VISIBLE);
            binding.noCloudArtworkView.setVisibility(View.GONE);
        }
    }

    /**
     * Both callbacks stop the progress dialog and the swipe spinner, so neither success nor
     * cancellation leaves the screen busy. A null result counts as an empty list. The flag decides
     * whether the empty-state view is updated, which only matters when the cloud tab is visible.
     */
    private void refreshCloudArtworkList(boolean isNoCloudArtworks) {
        CloudArtworkManager.getInstance(this).getAllBackupArtworks(new DBManagerListener<ArtworkBackupModel>() {
            @Override
            public List<Packs> onDataLoaded(ArrayList<ArtworkBackupModel> artworkModelArrayList) {
                showProgressDialog(false);
                allBackupArtWorkList = artworkModelArrayList == null ? new ArrayList<>() : artworkModelArrayList;
                if (!allBackupArtWorkList.isEmpty()) {
                    cloudArtworksListRecyclerAdapter.setArtworkBackupModelArrayList(allBackupArtWorkList);
                }
                binding.swipeRefreshLayout.setRefreshing(false);
                if (isNoCloudArtworks) {
                    showNoCloudArtworks(allBackupArtWorkList.isEmpty());
                }
                return null;
            }

            @Override
            public void onCancelled(DatabaseError error) {
                showProgressDialog(false);
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Flips the stored theme mode and applies it. Any stored value other than "light" switches to
     * light.
     */
    public void changeDarkAndLightMode() {
        if (SharedPref.getInstance(this).getCurrentMode().equals("light")) {
            SharedPref.getInstance(this).setCurrentMode("dark");
            ThemeHelper.applyTheme("dark", getApplicationContext());
        } else {
            SharedPref.getInstance(this).setCurrentMode("light");
            ThemeHelper.applyTheme("light", getApplicationContext());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123456) {
            Toast.makeText(this, "Back From Test!", Toast.LENGTH_SHORT).show();
        }

        if (requestCode == 2468) {
            // Result code 240 from the desk asks for another artwork, given by previous_artwork
            // and deskID. RESULT_OK reloads the local grid because the desk may have created or
            // changed artworks.
            if (resultCode == 240) {
                openDeskFromArtworkGallery(data.getStringExtra("previous_artwork"), data.getIntExtra("deskID", -1));
            } else if (resultCode == RESULT_OK) {
                localArtworkList = new ArrayList<>(savedArtworksManager.getAllArtworks());
                myArtworksListRecyclerAdapter.setArtworkArrayList(localArtworkList, true);
                myArtworksListRecyclerAdapter.notifyDataSetChanged();
                showAndHideEmptyArtworkView();
            }
        }

        // Request code 6666, and result code 8877 below, both open a blank new artwork with tool
        // tips on, using whatever canvas size the fields currently hold.
        if (requestCode == 6666)
            openSketchDeskActivity(true, "", -1);

        // Result of the profile image picker. It is read only when the network is up, because the
        // photo is uploaded later. The bitmap is scaled to 880 wide with the height kept in
        // proportion by integer division: 1760 by 2640 becomes 880 by 1320.
        if (requestCode == 5000) {
            if (resultCode == RESULT_OK) {
                if (!NetworkConnectivity.isNetworkAvailable(this)) {
                    NetworkConnectivity.showWarning(this, isLandscape, windowWidth, windowHeight, isTab);
                } else {
                    Uri selectedImageUri = data.getData();
                    try {
                        userProfilePicture = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);
                        userProfilePicture = Bitmap.createScaledBitmap(userProfilePicture, 880, (userProfilePicture.getHeight() * 880) / userProfilePicture.getWidth(), true);
                        userProfileDialog.setUpdatedUserPhoto(userProfilePicture);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        if (resultCode == 8877) {
            openSketchDeskActivity(true, "", -1);
        }

        if (data != null) {
            // The rate dialog shows when the returned time_spent is at least 300000 or the
            // export-success flag is set. A result with no data skips this check.
            if (data.getFloatExtra("time_spent", 0) >= 300000 || data.getBooleanExtra("sucessfull_export_done", false)) {
                rateDialogTab.showDialog(false);
            }
        }

        // Result of the .skp file picker. The display name from the provider is checked
        // case-insensitively, so "Set.SKPBRUSH" is refused as well.
        if (requestCode == 130 && resultCode == Activity.RESULT_OK && data != null) {
            Uri skpFileUri = data.getData();
            String fileName = getFileNameFromUri(skpFileUri);
            // Brush files cannot be opened as artworks
            if (fileName != null && fileName.toLowerCase().endsWith(".skpbrush")) {
                Toast.makeText(MyArtworksActivityTab.this, "Cannot open .skpbrush files", Toast.LENGTH_SHORT).show();
                return;
            }
            /// Persist the file Uri.
            getContentResolver().takePersistableUriPermission(skpFileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The import starts 300 ms later instead of inside the result callback.
            handler.postDelayed(() -> openDeskFromSkpFile(skpFileUri), 300);
        }
    }
    /**
     * Shows the picked bitmap in the avatar at once, compresses it to a quality-100 JPEG and
     * uploads it under the current user ID. A successful upload writes the returned URL into the
     * user record, and all four record callbacks are empty. A failed upload calls
     * updateUserProfile, which reloads the stored user so the avatar goes back to the server
     * photo.
     */
    private void sendUserPictureToFirebase() {
        resizeProfilePicture(true);
        Glide.with(this)
                .load(userProfilePicture)
                .centerCrop()
                .placeholder(R.drawable.skp_sign_in)
                .error(R.drawable.skp_sign_in)
                .into(binding.imSignIn);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        userProfilePicture.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] data = baos.toByteArray();

        FirStorageManager.getInstance().changeUserProfile(data, FirebaseAuth.getInstance().getUid(), new FirStorageManager.FirDownloadListener() {
            @Override
            public void onDownloadSuccess(String downloadedAPath) {
                FirDBManager.getInstance().updateUserProfileUrl(MyArtworksActivityTab.this, downloadedAPath, new FirManagerListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {

                    }

                    @Override
                    public void onFailed() {

                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }

                    @Override
                    public void onSuccess() {

                    }
                }, FirebaseAuth.getInstance().getUid());
            }

            @Override
            public void onDownloadFailure(Exception e) {
                updateUserProfile();
            }
        });
    }

    /**
     * Loads the user record, shows its photo, and stores both the user ID and the user in
     * SharedPref, which later signed-in checks read. It also hides the sign-in prompt.
     * Cancellation only sets the avatar back to a square.
     */
    private void updateUserProfile() {
        FirDBManager.getInstance().getUserDetails(new DBManagerResponseListener<Users>() {
            @Override
            public void onDataLoaded(Users model) {
                resizeProfilePicture(true);
                Glide.with(MyArtworksActivityTab.this)
                        .load(model.getPHOTO_URL())
                        .placeholder(R.drawable.skp_sign_in)
                        .error(R.drawable.skp_sign_in)
                        .centerCrop()
                        .into(binding.imSignIn);
                SharedPref.getInstance(MyArtworksActivityTab.this).setFirebaseUserID(model.getUserId());
                binding.noSignInBackup.setVisibility(View.GONE);
                SharedPref.getInstance(MyArtworksActivityTab.this).setCurrentUser(model);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                resizeProfilePicture(false);
            }
        }, FirebaseAuth.getInstance().getUid());
    }

    //Resize profile photo
    private void resizeProfilePicture(boolean isSignedin) {
        // The size scales with windowHeight over 834, so a height of 834 gives 28 and a radius of
        // 14, and 1668 gives 56 and a radius of 28. A radius of half the side makes the container
        // a circle, and the signed-out state uses a radius of 0.
        int profilePicHeight = (windowHeight * 28) / 834;
        if (isSignedin) {
            binding.profilePicContainer.getLayoutParams().height = profilePicHeight;
            binding.profilePicContainer.getLayoutParams().width = profilePicHeight;
            binding.profilePicContainer.setRadius(profilePicHeight / 2);
        } else {
            binding.profilePicContainer.setRadius(0);
        }
    }

    /**
     * A blank or whitespace-only name creates an unnamed artwork, and any other name is passed to
     * createArtwork. The size, background and tool extras come from fields, not parameters, and -1
     * for the tool ID means none. The 500 ms isOPenDesk guard skips a repeat launch, though the
     * transition override still runs.
     */
    private void openSketchDeskActivity(boolean showToolFlag, String myCustomCanvasName, int customCanvasSuperPower) {
        Intent intent = new Intent(MyArtworksActivityTab.this, SketchProActivityTab.class);
        if (myCustomCanvasName.trim().equals(""))
            intent.putExtra("art", savedArtworksManager.createArtwork(6).getArtworkPath());
        else
            intent.putExtra("art", savedArtworksManager.createArtwork(6, myCustomCanvasName).getArtworkPath());
        intent.putExtra("newArtwork", true);
        intent.putExtra("show_tool_tips", showToolFlag);
        intent.putExtra("customWidth", newCustomCanvasWidth);
        intent.putExtra("customHeight", newCustomCanvasHeight);
        intent.putExtra("isSubscribed", isSubscribed);
        intent.putExtra("custom_canvas_background", customCanvasBGType);
        intent.putExtra("super_power_tool_id", customCanvasSuperPower);
        System.out.println("BGTYPE_LOG  MY_ARTWORK " + customCanvasBGType);
        if (!isOPenDesk) {
            isOPenDesk = true;
            startActivityForResult(intent, DESK_REQUEST_CODE);
            handler.postDelayed(() -> isOPenDesk = false, 500);
        }
        overridePendingTransition(R.anim.slide_top, R.anim.fade_out);
    }

    /**
     * An empty path finishes this screen. Any other path reopens that artwork as an existing one,
     * without the size and background extras and without the isOPenDesk guard.
     */
    private void openDeskFromArtworkGallery(final String selectedArtworkPath, int customCanvasSuperPower) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!selectedArtworkPath.equals("")) {
                    Intent intent = new Intent(MyArtworksActivityTab.this, SketchProActivityTab.class);
                    intent.putExtra("art", selectedArtworkPath);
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
        // Created first because the listeners set up below, and the prompts later in onCreate, all
        // show it.
        confirmDialog = new ConfirmDialog(this, isTab, windowWidth, windowHeight, true);
        // Closing the export dialog leads to the rate prompt only when an option inside it was
        // used. Saving writes the bitmap to the gallery and shows a toast.
        exportDialog = new ExportDialogTab(this, isTab, windowSize, windowWidth, windowHeight, new ExportDialogDismissListener() {
            @Override
            public void onDialogDismissed(boolean didUserOptionClicked) {
                if (didUserOptionClicked)
                    rateDialogTab.showDialog(false);
            }
        },isSubscribed, 1);
        exportDialog.setArtworkSaveListener(new ArtworkSaveListener() {
            @Override
            public void artworkSaveClicked(Bitmap artworkBitmap, int id) {
                saveImageToGallery(artworkBitmap);
                showSavedToast(isLandscape, id);
            }
        });

        exportDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // Options for a local artwork. Each callback works on selectedSaveArt, which the grid set
        // before opening this dialog.
        artworkOptionsDialog = new ArtworkOptionsDialog(this, isTab, windowWidth, windowHeight, new ArtworkOptionsDialog.ArtworkOptionsListener() {
            @Override
            public void onDeleteClicked(int position) {
                deleteLocalArtwork(position);
            }

            @Override
            public void onUploadToCloud() {
                // Subscribers confirm and then upload. Everyone else gets the pending flag and the
                // subscription dialog, and refreshWithSubscription finishes the upload once the
                // subscription takes effect.
                if (sharedPref.getSubscriptionStatus()) {
                    confirmDialog.showDialog(null, getString(R.string.ARTWORK_UPLOAD_TEXT), getString(R.string.CANCEL), getString(R.string.OK_TEXT), true, action -> {
                        switch (action) {
                            case 2:
                                isClickedUploadArtwork = true;
                                uploadArtworks();
                                break;
                            case 1:
                                confirmDialog.dismissDialog();
                                break;
                        }
                    });
                } else {
                    isClickedUploadArtwork = true;
                    subscriptionDialogTab.showDialog("upload_artwork");
                }
            }

            @Override
            public void onContinueClicked(View v) {
                recolorArtwork(v);
            }

            @Override
            public void onExportClicked(View v) {
                // Export uses the artwork's thumb.png when it exists. Otherwise it decodes the
                // first saved layer and gives up silently if that layer cannot be decoded. The
                // share sheet opens only when a bitmap was produced.
                Bitmap artworkBitmap;
                if (ResManager.getInstance(MyArtworksActivityTab.this).checkFileInExternalStorage(selectedSaveArt.getArtworkPath() + "/thumb.png")) {
                    artworkBitmap = BitmapFactory.decodeFile(selectedSaveArt.getArtworkPath() + "/thumb.png");
                } else {
                    Bitmap saveBitmap = BitmapFactory.decodeFile(selectedSaveArt.getArtworkPath() + "/save/temp-saved-layer0.png");
                    if (saveBitmap == null) return;
                    Matrix flipHorizontalMatrix = new Matrix();
                    flipHorizontalMatrix.setScale(-1, 1);
                    flipHorizontalMatrix.postTranslate(saveBitmap.getWidth(), 0);
                    flipHorizontalMatrix.setScale(1, -1);
                    flipHorizontalMatrix.postTranslate(0, saveBitmap.getHeight());
                    Bitmap flippedBitmap = Bitmap.createBitmap(saveBitmap, 0, 0, saveBitmap.getWidth(), saveBitmap.getHeight(), flipHorizontalMatrix, true);
                    artworkBitmap = flippedBitmap;
                }
                if (artworkBitmap != null) {
                    ShareManager.openOtherShare(artworkBitmap, MyArtworksActivityTab.this);
                }
            }

            @Override
            public void onDialogDismissed() {
            }
        });
        // Options for a cloud backup. Upload does nothing here, continue goes through the same
        // resolution as a tap, and delete asks for confirmation.
        artworkOptionsDialogCloud = new ArtworkOptionsDialog(this, isTab, windowWidth, windowHeight, new ArtworkOptionsDialog.ArtworkOptionsListener() {
            @Override
            public void onDeleteClicked(int position) {
                deleteCloudArtwork();
            }

            @Override
            public void onUploadToCloud() {

            }

            @Override
            public void onContinueClicked(View v) {
                recolorArtworkCloudArtwork(v);
            }

            @Override
            public void onExportClicked(View v) {
                // The local thumbnail is shared only when a local artwork is selected and no cloud
                // item has been selected. Otherwise the original image is downloaded, with the
                // progress view covering the screen until either callback runs.
                if (selectedSaveArt != null && selectedArtworkBackupModel == null) {
                    Bitmap artworkBitmap = BitmapFactory.decodeFile(selectedSaveArt.getArtworkPath() + "/thumb.png");
                    if (artworkBitmap != null) {
                        ShareManager.openOtherShare(artworkBitmap, MyArtworksActivityTab.this);
                    }
                } else {
                    binding.progressView.setVisibility(View.VISIBLE);
                    CloudArtworkManager.getInstance(MyArtworksActivityTab.this).downloadArtworkOriginalImage(selectedArtworkBackupModel, new ResManagerListener() {
                        @Override
                        public void onContentSuccess(Bitmap downloadedContentBitmap) {
                            binding.progressView.setVisibility(View.GONE);
                            ShareManager.openOtherShare(downloadedContentBitmap, MyArtworksActivityTab.this);
                        }

                        @Override
                        public void onContentFailure(Exception e) {
                            binding.progressView.setVisibility(View.GONE);
                        }
                    });
                }
            }

            @Override
            public void onDialogDismissed() {
            }
        });

        userProfileDialog = new UserProfileDialog(this, isTab, windowWidth, windowHeight, subscriptionDialogTab, userManager, new UserProfileDialog.UserProfileListener() {
            @Override
            public void onUserSignOut() {
                // Sign-out empties the cloud grid and shows the sign-in prompt if the cloud tab is
                // open. The avatar is reset with both disk and memory caching skipped, so a cached
                // photo cannot come back. Tokens and subscription state are then refreshed, and
                // the local grid is redrawn.
                cloudArtworksListRecyclerAdapter.setArtworkBackupModelArrayList(new ArrayList<>());
                cloudArtworksListRecyclerAdapter.notifyDataSetChanged();
                if (!isLocalArtworksTabSelected) {
                    binding.noSignInBackup.setVisibility(View.VISIBLE);
                }
                resizeProfilePicture(false);
                Glide.with(MyArtworksActivityTab.this)
                        .load(getDrawable(R.drawable.skp_sign_in))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.skp_sign_in)
                        .error(R.drawable.skp_sign_in)
                        .centerCrop()
                        .into(binding.imSignIn);
                tokenManager.updateTokenCount();
                updateSubscriptionStateWhenUserLogOut();
                myArtworksListRecyclerAdapter.notifyDataSetChanged();
            }


            @Override
            public void onSaveProfilePicture() {
                // Saving uploads only when a photo was picked in this session.
                if (userProfilePicture != null)
                    sendUserPictureToFirebase();
            }

            @Override
            public void onCancelClicked() {
                userProfilePicture = null;
            }
        });
        customCanvasDialog = new CustomCanvasDialog(this, new CustomCanvasDialog.CustomCanvasListener() {
            @Override
            public void onCustomCanvasCreated(CustomCanvasModel customCanvasModel) {
                // Sizes are converted to pixels at 96 per inch. "in" multiplies by 96, so 2 gives
                // 192. "mm" multiplies by 96/25.4, so 210 gives about 793.7. Any other unit is
                // used as given.
                customCanvasDialog.dismissDialog();
                if (customCanvasModel.getCcType().equals("in")) {
                    newCustomCanvasWidth = customCanvasModel.getCustomCanvasWidth() * 96;
                    newCustomCanvasHeight = customCanvasModel.getCustomCanvasHeight() * 96;
                } else if (customCanvasModel.getCcType().equals("mm")) {
                    newCustomCanvasWidth = customCanvasModel.getCustomCanvasWidth() * (96 / 25.4f);
                    newCustomCanvasHeight = customCanvasModel.getCustomCanvasHeight() * (96 / 25.4f);
                } else {
                    newCustomCanvasWidth = customCanvasModel.getCustomCanvasWidth();
                    newCustomCanvasHeight = customCanvasModel.getCustomCanvasHeight();
                }
                // The launch waits 100 ms after the dialog is dismissed. The background type is
                // set inside the runnable, just before intentToSketchProTab reads it through
                // openSketchDeskActivity.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        customCanvasBGType = customCanvasModel.getCustomCanvasBackgroundType();
                        intentToSketchProTab(customCanvasModel.getCustomCanvasName(), -1);
                    }
                },100);
            }
        }, new CreateListener() {
            @Override
            public void onItemClickListener(CustomCanvasModel customCanvasModel, int customCanvasSuperPower) {
                customCanvasDialog.dismissDialog();
                newCustomCanvasWidth = customCanvasModel.getCustomCanvasWidth();
                newCustomCanvasHeight = customCanvasModel.getCustomCanvasHeight();
                customCanvasBGType = customCanvasModel.getCustomCanvasBackgroundType();
                shouldResetCustomCavasValues = true;
                intentToSketchProTab(customCanvasModel.getCustomCanvasName(), customCanvasSuperPower);
            }
        });
        rateDialogTab = new RateDialog(this, windowWidth, windowHeight);
    }

    private void setTokenCount() {
        // LiveData delivers the count, and the update runs on the UI thread. The token button
        // hides only for a non-subscriber with a count of 0 or less. Subscribers always see it,
        // even at 0.
        Observer<Integer> tokenObserver = integer -> runOnUiThread(() -> {
            if (!subscriptionManager.isSubscribed() && integer <= 0) {
                binding.btnTokens.setVisibility(View.GONE);
                binding.tokenSeparatorView.setVisibility(View.GONE);
            } else {
                binding.btnTokens.setVisibility(View.VISIBLE);
                binding.tokenSeparatorView.setVisibility(View.VISIBLE);
                binding.tvTokenCount.setText(String.valueOf(integer));
            }
        });
        tokenManager.getSuperPowerTokenCount().observe(this, tokenObserver);
    }

    @Override
    public void onAskPermissionDialog() {
        if (SharedPref.getInstance(this).getAskPermissionCount() > 2) {
            confirmDialog.showDialog(getString(R.string.NO_PERMISIION), getString(R.string.NO_PERMISIION_ALERT), getString(R.string.CANCEL_TEXT), getString(R.string.OK_TEXT), true, action -> {
                switch (action) {
                    case 2:
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                        break;
                    case 1:
                        break;
                }
            });
        }
    }

    @Override
    public void refreshWithSubscription() {
        isSubscribed = sharedPref.getSubscriptionStatus();
        if (isSubscribed && isClickedUploadArtwork){
            if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                uploadArtworks();
            }
        }
        if (userProfileDialog != null)
            userProfileDialog.refreshWithSubscription();
        if (isSubscribed) {
            binding.btnPremium.setVisibility(View.GONE);
            if (subscriptionDialogTab.isShowing())
                subscriptionDialogTab.dismissDialog();
        } else {
            binding.btnPremium.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same permission counting as hasWritePermissions(View): a success resets the counter and
     * opens the desk without tool tips, and from the third failure a settings dialog appears.
     */
    public void intentToSketchProTab(String myCustomCanvasName, int customCanvasSuperPowerID) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (hasWritePermissions()) {
                SharedPref.getInstance(this).putAskPermissionCount(0);
                openSketchDeskActivity(false, myCustomCanvasName, customCanvasSuperPowerID);
            } else {
                int askCount = SharedPref.getInstance(this).getAskPermissionCount() + 1;
                SharedPref.getInstance(this).putAskPermissionCount(askCount);
                if (SharedPref.getInstance(this).getAskPermissionCount() > 2) {
                    confirmDialog.showDialog(getString(R.string.NO_PERMISIION), getString(R.string.NO_PERMISIION_ALERT), getString(R.string.CANCEL_TEXT), getString(R.string.OK_TEXT), true, action -> {
                        switch (action) {
                            case 2:
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                                break;
                            case 1:
                                break;
                        }
                    });
                }
            }
        } else {
            if (hasWritePermissions()) {
                SharedPref.getInstance(this).putAskPermissionCount(0);
                openSketchDeskActivity(false, myCustomCanvasName, customCanvasSuperPowerID);
            }
        }
    }

    /**
     * Every size scales a design value by the window over 1194 by 834. A 2388 by 1668 window gives
     * a 136 pixel top bar (1668*68/834) and 88 by 88 buttons (2388*44/1194 and 1668*44/834).
     */
    private void initViews() {
        getCurrentUser();

        binding.artworksListContainer.setVisibility(View.VISIBLE);

        int topContainerToolHeight = (windowHeight * 68) / 834;
        int topToolbtnWidth = (windowWidth * 44) / 1194;
        int topToolbtnHeight = (windowHeight * 44) / 834;
        int topToolbtnLogoWidth = (windowWidth * 28) / 1194;
        int topToolbtnLogoHeight = (windowHeight * 28) / 834;
        int logoHeight = (windowHeight * 45) / 834;
        int logoWidth = (windowWidth * 45) / 1194;

        binding.logoIcon.getLayoutParams().width = logoWidth;
        binding.logoIcon.getLayoutParams().height = logoHeight;

        binding.topToolContainerBG.getLayoutParams().height = topContainerToolHeight;


        binding.btnLocalArtworks.getLayoutParams().height = topToolbtnHeight;
        binding.btnLocalArtworks.getLayoutParams().width = topToolbtnWidth;

        binding.imLocalArtworks.getLayoutParams().height = (windowHeight * 26) / 834;
        binding.imLocalArtworks.getLayoutParams().width = (windowWidth * 26) / 1194;


        binding.btnUploadedArtworks.getLayoutParams().height = topToolbtnHeight;
        binding.btnUploadedArtworks.getLayoutParams().width = topToolbtnWidth;

        binding.imUploadedArtworks.getLayoutParams().height = (windowHeight * 30) / 834;
        binding.imUploadedArtworks.getLayoutParams().width = (windowWidth * 28) / 1194;

        binding.imPremium.getLayoutParams().height = topToolbtnLogoHeight;
        binding.imPremium.getLayoutParams().width = topToolbtnLogoWidth;
        binding.imSignIn.getLayoutParams().height = topToolbtnLogoHeight;
        // The sign-in image uses the height fraction for both sides, so it stays square, while the
        // other icons take their width from the width fraction.
        binding.imSignIn.getLayoutParams().width = topToolbtnLogoHeight;
        binding.imPlus.getLayoutParams().height = topToolbtnLogoHeight;
        binding.imPlus.getLayoutParams().width = topToolbtnLogoWidth;


        binding.marginUpLeft.getLayoutParams().width = (windowWidth * 20) / 1194;

        binding.imLocalArtworks.setColorFilter(getColor(R.color.myArtworksBtnSelected));


        binding.btnSignIn.getLayoutParams().height = (windowHeight * 44) / 834;
        binding.btnSignIn.getLayoutParams().width = (windowWidth * 216) / 1194;
        binding.btnSignIn.setRadius((windowHeight * 11) / 834);
        String signInTitle = getString(R.string.SIGN_IN_TITLE);
        if (signInTitle.toLowerCase().contains("FREE".toLowerCase())) {
            SpannableString spannableString = new SpannableString(signInTitle);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.signUpEmailText));
            // The contains check on "free" guarantees the word is found, so the span over its four
            // characters is always in range. The span colours the word wherever it appears.
            int freeStart = signInTitle.toLowerCase().indexOf("FREE".toLowerCase());
            spannableString.setSpan(foregroundColorSpan, freeStart, freeStart + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.signInTitile.setText(spannableString);
        }

        // On the local tab a pull only stops the spinner. On the cloud tab it reloads the backups
        // and updates the empty-state view.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            if (isLocalArtworksTabSelected) {
                binding.swipeRefreshLayout.setRefreshing(false);
            } else {
                binding.swipeRefreshLayout.setRefreshing(true);
                refreshCloudArtworkList(true);
            }
        });

        /// Keeps the stored user ID in sync when Firebase already has a signed-in user.
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            SharedPref.getInstance(this).setFirebaseUserID(FirebaseAuth.getInstance().getCurrentUser().getUid());
        }
    }


    private void initLauncher() {
        // Registered in onCreate because the Activity Result API needs registration before the
        // activity is started. Any result code other than 0, RESULT_CANCELED, with a Firebase user
        // counts as a sign-in: the prompts are hidden, tokens and the profile refreshed, and the
        // cloud list reloaded after 1000 ms. A pending upload resumes only if an artwork is
        // selected. A cancel signs out fully and drops the pending upload.
        launchSignInActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() != 0) {
                if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                    binding.noSignInBackup.setVisibility(View.GONE);
                    binding.noCloudArtworkView.setVisibility(View.GONE);
                    tokenManager.updateTokenCountWhenLogin();
                    checkOneAccountDetailsUponUserLogin();
                    updateUserProfile();
                    if (!isLocalArtworksTabSelected) {
                        showProgressDialog(true);
                    }
                    handler.postDelayed(() -> refreshCloudArtworkList(!isLocalArtworksTabSelected), 1000);
                    if (isClickedUploadArtwork && selectedSaveArt != null) {
                        uploadArtworks();
                        isClickedUploadArtwork = false;
                    }
                }
            } else {
                FirebaseAuth.getInstance().signOut();
                SharedPref.getInstance(this).setCurrentUser(null);
                SharedPref.getInstance(this).setFirebaseUserID(null);
                isClickedUploadArtwork = false;
                userManager.signOutUser();
            }
        });
    }

    /**
     * The delete label is passed first, so action 1 deletes and the other button does nothing. The
     * path-to-ID entry is removed before the files so no mapping is left pointing at a deleted
     * artwork. The grid is then rebuilt from the manager.
     */
    private void deleteLocalArtwork(int position) {
        if (selectedSaveArt != null) {
            confirmDialog.showDialog(null, getString(R.string.ARTWORK_DELETE_TEXT), getString(R.string.DELETE_TEXT), getString(R.string.CANCEL_TEXT), true, action -> {
                switch (action) {
                    case 1:
                        HashMap<String, String> backUpMap = SharedPref.getInstance(MyArtworksActivityTab.this).getArtworkHashMap();
                        backUpMap.remove(selectedSaveArt.getArtworkPath());
                        SharedPref.getInstance(MyArtworksActivityTab.this).setArtworkHashMap(backUpMap);
                        savedArtworksManager.deleteArtwork(selectedSaveArt);
                        localArtworkList = new ArrayList<>(new ArrayList<>(savedArtworksManager.getAllArtworks()));
                        myArtworksListRecyclerAdapter.setArtworkArrayList(localArtworkList, false);
                        myArtworksListRecyclerAdapter.notifyDataSetChanged();
                        showAndHideEmptyArtworkView();
                        break;
                }
            });
        }
    }

    /**
     * Here the delete label is passed second, so action 2 deletes. After the backend confirms, the
     * first map entry with this published ID is removed. Breaking right after map.remove is
     * required, because continuing to iterate a HashMap's entry set after a structural change
     * throws ConcurrentModificationException. Failures are ignored.
     */
    private void deleteCloudArtwork() {
        confirmDialog.showDialog(null, getString(R.string.ARTWORK_DELETE_TEXT), getString(R.string.CANCEL_TEXT), getString(R.string.DELETE_TEXT), true, action -> {
            switch (action) {
                case 2:
                    CloudArtworkManager.getInstance(MyArtworksActivityTab.this).deleteBackupArtwork(selectedArtworkBackupModel, new CloudArtworkManager.DeleteSuccessListener() {
                        @Override
                        public void onDeleteSuccess() {
                            HashMap<String, String> backupHashMap = SharedPref.getInstance(MyArtworksActivityTab.this).getArtworkHashMap();
                            if (backupHashMap.containsValue(selectedArtworkBackupModel.getPublishedID())) {
                                for (Map.Entry<String, String> entry : backupHashMap.entrySet()) {
                                    if (entry.getValue().equals(selectedArtworkBackupModel.getPublishedID())) {
                                        backupHashMap.remove(entry.getKey());
                                        SharedPref.getInstance(MyArtworksActivityTab.this).setArtworkHashMap(backupHashMap);
                                        break;
                                    }
                                }
                            }
                            allBackupArtWorkList.remove(selectedArtworkBackupModel);
                            cloudArtworksListRecyclerAdapter.setArtworkBackupModelArrayListAfterDelete(allBackupArtWorkList);
                            if (allBackupArtWorkList.isEmpty()) {
                                binding.noCloudArtworkView.setVisibility(View.VISIBLE);
                            } else {
                                binding.noCloudArtworkView.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onDeleteFailure(Exception e) {

                        }
                    });
                    break;
            }
        });
    }

    //Use this method to recolor and continue drawing an artwork.
    private void recolorArtwork(View v) {
        // Opens the selected artwork as an existing one, with its background type and the
        // landscape flag. Nothing happens when no artwork is selected or permission is missing.
        if (hasWritePermissions() && selectedSaveArt != null) {
            if (hasWritePermissions()) {
                Intent intent = new Intent(MyArtworksActivityTab.this, SketchProActivityTab.class);
                intent.putExtra("art", selectedSaveArt.getArtworkPath());
                intent.putExtra("newArtwork", false);
                intent.putExtra("isLandscape", isLandscape);
                intent.putExtra("custom_canvas_background", selectedSaveArt.getCanvasBackgroundType());
                startActivityForResult(intent, DESK_REQUEST_CODE);
                overridePendingTransition(R.anim.slide_top, R.anim.fade_out);
            }
        }
    }

    /**
     * Runs only when Firebase has a signed-in user. It is called from both initViews and onResume,
     * so the avatar is refreshed each time the screen comes back. A null model leaves the avatar
     * as it is.
     */
    private void getCurrentUser() {
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            FirDBManager.getInstance().getUserDetails(new DBManagerResponseListener<Users>() {
                @Override
                public void onDataLoaded(Users model) {
                    if (model != null){
                        resizeProfilePicture(true);
                        Glide.with(MyArtworksActivityTab.this)
                                .load(model.getPHOTO_URL())
                                .placeholder(R.drawable.skp_sign_in)
                                .error(R.drawable.skp_sign_in)
                                .centerCrop()
                                .into(binding.imSignIn);
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    resizeProfilePicture(false);
                }
            }, FirebaseAuth.getInstance().getUid());
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        getCurrentUser();
        refreshWithSubscription();
        if (customCanvasDialog.isShowing()) {
            customCanvasDialog.dismissDialog();
        }
    }

    /**
     * Requires a Firebase user, otherwise the sign-in screen opens and its launcher resumes the
     * upload. It also requires the network and an artwork whose backup option is enabled. An
     * artwork path already in the map updates its existing backup, and any other path creates a
     * new one.
     */
    private void uploadArtworks() {
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            if (NetworkConnectivity.isNetworkAvailable(this)) {
                SharedPref.getInstance(this).setFirebaseUserID(FirebaseAuth.getInstance().getCurrentUser().getUid());
                if (selectedSaveArt.isBackupArtworkEnable()) {
                    showProgressHudDialog(getString(R.string.PLEASE_WAIT));
                    if (SharedPref.getInstance(this).getArtworkHashMap().containsKey(selectedSaveArt.getArtworkPath())) {
                        CloudArtworkManager.getInstance(this).updateArtIntoFirebase(selectedSaveArt, new CloudArtworkManager.FirUploadSuccessListener() {
                            @Override
                            public void onUploadSuccess(ArtworkBackupModel artworkBackupModel) {
                                runOnUiThread(() -> {
                                    hideProgressHudDialog(true);
                                    refreshCloudArtworkList(true);
                                    isClickedUploadArtwork = false;
                                });
                            }

                            @Override
                            public void onUploadFailure(Exception e) {
                                hideProgressHudDialog(false);
                                isClickedUploadArtwork = false;
                            }
                        });
                    } else {
                        CloudArtworkManager.getInstance(this).uploadArtIntoFirebase(selectedSaveArt, windowWidth, windowHeight, isTab, new CloudArtworkManager.FirUploadSuccessListener() {
                            @Override
                            public void onUploadSuccess(ArtworkBackupModel artworkBackupModel) {
                                // After a first upload, the path-to-ID mapping is stored and the
                                // backup model is saved on the artwork, so the next upload of the
                                // same artwork takes the update branch.
                                runOnUiThread(() -> {
                                    hideProgressHudDialog(true);
                                    HashMap<String, String> backUpList = SharedPref.getInstance(MyArtworksActivityTab.this).getArtworkHashMap();
                                    backUpList.put(selectedSaveArt.getArtworkPath(), artworkBackupModel.getPublishedID());
                                    SharedPref.getInstance(MyArtworksActivityTab.this).setArtworkHashMap(backUpList);
                                    selectedSaveArt.setArtworkBackupModel(artworkBackupModel);
                                    savedArtworksManager.saveArtwork(selectedSaveArt); //Saving artwork after setting the artworksbackup model.
                                    refreshCloudArtworkList(true);
                                    isClickedUploadArtwork = false;
                                });
                            }

                            @Override
                            public void onUploadFailure(Exception e) {
                                hideProgressHudDialog(false);
                                isClickedUploadArtwork = false;
                            }
                        });
                    }
                }
            } else {
                isClickedUploadArtwork = false;
                NetworkConnectivity.showWarning(this, isLandscape, windowWidth, windowHeight, isTab, false);
            }
        } else {
            openSignInView();
        }
    }

    private void openSignInView() {
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing sign-in activity forward instead of
        // stacking another one. Its result goes to the launcher registered in initLauncher.
        Intent intent = new Intent(MyArtworksActivityTab.this, SignInActivityTab.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        launchSignInActivity.launch(intent);
        overridePendingTransition(R.anim.slide_top, R.anim.fade_out);
    }

    /**
     * When the published ID is already mapped, the first matching local artwork is opened. If that
     * artwork cannot be loaded, recolorArtwork does nothing because of its null check. An unmapped
     * ID is looked up on the server first, and once it loads the backup is downloaded. A cancelled
     * lookup does nothing.
     */
    private void recolorArtworkCloudArtwork(View v) {
        CanvasManager.getInstance(this, windowWidth, windowHeight, isTab);
        if (SharedPref.getInstance(this).getArtworkHashMap().containsValue(selectedArtworkBackupModel.getPublishedID())) {
            for (Map.Entry<String, String> entry : SharedPref.getInstance(MyArtworksActivityTab.this).getArtworkHashMap().entrySet()) {
                if (entry.getValue().equals(selectedArtworkBackupModel.getPublishedID())) {
                    selectedSaveArt = SavedArtworksManager.getInstance(MyArtworksActivityTab.this).getArtwork(entry.getKey());
                    break;
                }
            }
            recolorArtwork(v);
        } else {
            CloudArtworkManager.getInstance(MyArtworksActivityTab.this).getPublishedContent(SharedPref.getInstance(MyArtworksActivityTab.this).getFirebaseUserID(), selectedArtworkBackupModel.getPublishedID(), new DBManagerResponseListener<ArtworkBackupModel>() {
                @Override
                public void onDataLoaded(ArtworkBackupModel model) {
                    downloadArtwork(v);
                }

                @Override
                public void onCancelled(DatabaseError error) {
                }
            });
        }
    }

    /**
     * On success the stored artwork counter goes up by one and becomes the new artwork's ID, so a
     * stored 41 gives ID 42. The downloaded path is mapped to the published ID, so the next tap
     * opens the local copy instead of downloading again. A failure shows the incompatibility
     * alert.
     */
    private void downloadArtwork(View v) {
        showProgressHudDialog(getString(R.string.PLEASE_WAIT));
        CloudArtworkManager.getInstance(MyArtworksActivityTab.this).downloadBackupArtwork(selectedArtworkBackupModel, new ArtFirResManager.FirDownloadListener() {
            @Override
            public void onDownloadSuccess(String downloadedAPath) {
                selectedSaveArt = savedArtworksManager.getArtwork(downloadedAPath);
                int artCounter = SharedPref.getInstance(MyArtworksActivityTab.this).getArtworkCounter() + 1;
                SharedPref.getInstance(MyArtworksActivityTab.this).putArtworkCounter(artCounter);
                selectedSaveArt.setId(artCounter);
                selectedSaveArt.setArtworkPath(downloadedAPath);
                selectedSaveArt.setBackupArtwork(true);
                selectedSaveArt.setArtworkBackupModel(selectedArtworkBackupModel);
                savedArtworksManager.saveArtwork(selectedSaveArt);
                HashMap<String, String> backupHashMap = SharedPref.getInstance(MyArtworksActivityTab.this).getArtworkHashMap();
                backupHashMap.put(selectedSaveArt.getArtworkPath(), selectedArtworkBackupModel.getPublishedID());
                SharedPref.getInstance(MyArtworksActivityTab.this).setArtworkHashMap(backupHashMap);
                hideProgressHudDialog(true);
                recolorArtwork(v);
            }

            @Override
            public void onDownloadFailure(Exception e) {
                showNotCompatibleAlert();
                hideProgressHudDialog(false);
            }
        });
    }

    private void showNotCompatibleAlert() {
        confirmDialog.showDialog(getResources().getString(R.string.WARNING), getString(R.string.ARTWORK_NOT_COMPATIBLE_TEXT), null, getString(R.string.OK_TEXT), true, action -> {
        });
    }

    /**
     * The NO button, action 1, clears the crash record so the prompt does not return. YES, action
     * 2, reopens the artwork that was open during the crash.
     */
    private void handleCrashedData() {
        CrashedArtwork crashedArtwork = SharedPref.getInstance(this).readCrashedArtwork();
        if (crashedArtwork.isCrashedArtwork() && !sharedPref.shouldShowNewBrushUpdateWarning()) {
            confirmDialog.showDialog(getString(R.string.APP_CRASH_LOAD_ALERT_TITLE), getString(R.string.APP_CRASH_LOAD_ALERT_MESSEGE), getString(R.string.NO), getString(R.string.YES), true, action -> {
                switch (action) {
                    case 1:
                        SharedPref.getInstance(getApplicationContext()).saveCrashedArtwork(new CrashedArtwork(false));
                        break;
                    case 2:
                        openCrashedArtwork(crashedArtwork);
                        break;
                }
            });
        }
    }

    /**
     * Declining stores "V1" as the user's brush library version. Accepting runs the update and
     * then opens a new canvas.
     */
    private void showBrushLibraryUpdateDialog() {
        if (sharedPref.shouldShowNewBrushUpdateWarning()) {
            confirmDialog.showDialog(getString(R.string.BRUSH_UPDATE_NOTICE), getString(R.string.BRUSH_UPDATE_MESSAGE),
                    getString(R.string.BRUSH_UPDATE_CANCEL), getString(R.string.BRUSH_UPDATE_NOW), true, action -> {
                        switch (action) {
                            case 2:
                                handleBrushLibraryUpdate();
                                break;
                            case 1:
                                sharedPref.setUserCurrentBrushLibraryVersion("V1");
                                break;
                        }
                    });
        }
    }

    /**
     * After the update runs, a new blank canvas opens 1500 ms later. Its size comes from the
     * stored width and height, with 1000 passed where onCreate passes the display size, background
     * 0 and no tool.
     */
    private void handleBrushLibraryUpdate() {
        BrushLibraryUpdateHelper brushLibraryUpdateHelper = new BrushLibraryUpdateHelper(this);
        brushLibraryUpdateHelper.UpdateCustomBrushLibrary();

        handler.postDelayed(() -> {
            newCustomCanvasWidth = sharedPref.getWidth(1000);
            newCustomCanvasHeight = sharedPref.getHeight(1000);
            customCanvasBGType = 0;
            intentToSketchProTab("", -1);
        }, 1500); // 1.5-second delay
    }

    /**
     * The crashedArtwork extra tells the desk it is reopening an artwork after a crash.
     */
    private void openCrashedArtwork(CrashedArtwork crashedArtwork) {
        Intent intent = new Intent(MyArtworksActivityTab.this, SketchProActivityTab.class);
        intent.putExtra("art", crashedArtwork.getArtworkPath());
        intent.putExtra("newArtwork", false);
        intent.putExtra("crashedArtwork", true);
        intent.putExtra("isLandscape", isLandscape);
        startActivityForResult(intent, DESK_REQUEST_CODE);
        overridePendingTransition(R.anim.slide_top, R.anim.fade_out);
    }


    /**
     * The four slide helpers each run a 500 ms animation. The left pair is used when moving to the
     * cloud tab and the right pair when moving back.
     */
    private void slideLeftGone(final View v) {
        v.startAnimation(SlidingOption.rightToLeftAnimation(v, 500));
    }

    private void slideLeftVisible(View v) {
        v.startAnimation(SlidingOption.rightToLeftAnimationRight(v, 500));
    }

    private void slideRightGone(final View v) {
        v.startAnimation(SlidingOption.leftToRightAnimationHideView(v, 500));
    }

    private void slideRightVisible(View v) {
        v.startAnimation(SlidingOption.leftToRightAnimationRightVisibleView(v, 500));
    }

    @Override
    public void onReadMediaPermissionGranted() {
        super.onReadMediaPermissionGranted();
        if (selectedSaveArt == null) {
            handler.postDelayed(() -> {
                customCanvasDialog.showDialog(this, shouldResetCustomCavasValues);
                shouldResetCustomCavasValues = false;
            }, 100);
        } else {
            recolorArtwork(binding.btnPlus);
        }
    }

    /**
     * A new artwork folder is filled from the file and saved before the launch, so the desk opens
     * it as an existing artwork (newArtwork false) with the file's background type.
     */
    private void openDeskFromSkpFile(Uri skpFileUri) {
        SaveArt newArtwork = savedArtworksManager.createArtwork(6);
        SKPFileHandler.handleSkpFile(this, newArtwork, skpFileUri);
        savedArtworksManager.saveArtwork(newArtwork);

        Intent intent = new Intent(this, SketchProActivityTab.class);
        intent.putExtra("art", newArtwork.getArtworkPath());
        intent.putExtra("newArtwork", false);
        intent.putExtra("custom_canvas_background", newArtwork.getCanvasBackgroundType());
        intent.putExtra("isLandscape", isLandscape);
        intent.putExtra("openFromSKPFile", true);
        startActivityForResult(intent, DESK_REQUEST_CODE);
    }

    /**
     * The default model's link is attached first so the button works before the Firebase data
     * arrives. setAppRedirectButtonData then replaces that listener.
     */
    private void setAppRedirectButton() {
        AppRedirectModel redirectModel = new AppRedirectModel(true);
        binding.btnRedirectNewApp.setOnClickListener(view -> redirectToOtherApp(redirectModel.getRedirectUrl(), redirectModel.getPackageID()));
        getAppRedirectDataFromFirebase();
    }

    @Override
    protected void setAppRedirectButtonData(AppRedirectModel appRedirect) {
        StorageReference redirectAppImage = ResManager.getInstance(this).getRedirectAppImage(appRedirect.getImage());
        String localizedredirectTitle = LocalizationManager.getInstance(this).getLocalizationFromHashMap(appRedirect.getTitle());
        if (!isFinishing() && !isDestroyed()) {
            Glide.with(this).load(redirectAppImage)
                    .placeholder(R.drawable.im_drawing_desk_launcher_icon)
                    .error(R.drawable.im_drawing_desk_launcher_icon)
                    .into(binding.imRedirectApp);
        }
        binding.tvRedirectAppName.setText(localizedredirectTitle);
        binding.btnRedirectNewApp.setOnClickListener(view -> redirectToOtherApp(appRedirect.getRedirectUrl(), appRedirect.getPackageID()));
    }

    /**
     * Reads the DISPLAY_NAME column of the first row and closes the cursor in a finally block even
     * if reading fails. A missing cursor, row or column falls back to the URI's last path segment,
     * which can itself be null.
     */
    private String getFileNameFromUri(Uri uri) {
        String fileName = null;
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    int nameIndex = cursor.getColumnIndex(android.provider.MediaStore.Images.Media.DISPLAY_NAME);
                    if (nameIndex != -1) {
                        fileName = cursor.getString(nameIndex);
                    }
                }
            } finally {
                cursor.close();
            }
        }
        if (fileName == null) {
            fileName = uri.getLastPathSegment(); // Alternative approach if the fileName is null
        }
        return fileName;
    }

}
