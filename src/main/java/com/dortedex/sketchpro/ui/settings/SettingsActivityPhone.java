/*
 * Runs the phone settings screen as one activity whose sections (main list, preferences, profile,
 * guide, help, canvas and gesture control) are layout containers swapped in and out by selectView
 * using numeric ids. onCreate reads launch extras and SharedPref, sizes every view from two scaled
 * window dimensions, then wires four SettingsRecyclerAdapter lists and one gesture-option adapter
 * whose click ids route to sections, dialogs or other screens. Preference rows write straight to
 * SharedPref, and the three canvas switches broadcast their state through LocalBroadcastManager.
 * Profile data comes from Firebase when online or from the cached user offline. Gesture switches
 * update CCEApp, and setOtherGestureStates then mirrors that state back into SharedPref.
 */
package com.dortedex.sketchpro.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.cce.CCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.ActivitySettingsPhoneBinding;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.dialogmanager.ConfirmDialog;
import com.dortedex.sketchpro.managers.firbasedbManager.DBManager;
import com.dortedex.sketchpro.managers.firbasedbManager.DBManagerResponseListener;
import com.dortedex.sketchpro.managers.firbasedbManager.FirDBManager;
import com.dortedex.sketchpro.managers.firbasedbManager.FirManagerListener;
import com.dortedex.sketchpro.managers.firbasedbManager.FirStorageManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.model.Users;
import com.dortedex.sketchpro.ui.SKPBaseActivity;
import com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.adapters.NewSettingGestureControlAdapterPhone;
import com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.manager.NewSettingManager;
import com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.models.NewSettingDialogModel;
import com.dortedex.sketchpro.ui.dialogs.ratedialog.RateDialog;
import com.dortedex.sketchpro.ui.dialogs.subscriptiondialog.SubscriptionDialogPhone;
import com.dortedex.sketchpro.ui.settings.adapters.SettingsRecyclerAdapter;
import com.dortedex.sketchpro.ui.signinview.SignInActivityPhone;
import com.dortedex.sketchpro.utils.MyDevice;
import com.dortedex.sketchpro.utils.NetworkConnectivity;
import com.dortedex.sketchpro.utils.ThemeHelper;
import com.dortedex.sketchpro.utils.settingsedittext.SettingsEditText;
import com.dortedex.texttool.textTool.utils.WindowInsetUtil;
import com.bumptech.glide.Glide;
import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The back button, the isGestureOptionClicked flag and the views' visibility together hold the
 * only navigation state, so there is no back stack of sections.
 */
public class SettingsActivityPhone extends SKPBaseActivity {
    /**
     * A single gesture-option adapter is reused for every gesture type; setGestureControlOptionUI
     * swaps its model list instead of building a new adapter.
     */
    NewSettingGestureControlAdapterPhone newSettingGestureControlAdapter;
    private ActivitySettingsPhoneBinding binding;
    private boolean isTab;
    /**
     * rateDialog and subscriptionDialog are built in initViews, while exportFormatDialog and
     * confirmDialog are built in initDialogs. They are read only inside click or dialog callbacks,
     * which run after onCreate has finished.
     */
    private RateDialog rateDialog;
    private ExportFormatDialogPhone exportFormatDialog;
    private SubscriptionDialogPhone subscriptionDialog;
    private ConfirmDialog confirmDialog;
    private NewSettingManager settingsManager;
    private SettingsRecyclerAdapter settingsRecyclerAdapter;
    private FirebaseAuth firebaseAuth;
    /**
     * Registered in initFirebaseAuthListener and removed in onDestroy, so auth callbacks stop once
     * the activity is gone.
     */
    private FirebaseAuth.AuthStateListener mAuthListener;
    /**
     * Read in onCreate and again in refreshWithSubscription. Each adapter receives the value when
     * it is constructed, and it gates the watermark toggle.
     */
    private boolean isSubscribed = false;
    /**
     * Stays null until a profile load succeeds. The name edit button, the name-change check and
     * setData all test it before touching profile fields.
     */
    private Users currentUser;
    /**
     * One shared broadcast intent. Each canvas switch rewrites all three extras before sending, so
     * every broadcast carries the full current state and not only the switch that changed.
     */
    Intent intent = new Intent("custom-event");
    private SharedPref sharedPref;
    private boolean isDrawingGuideEnable;
    private boolean isEnableAssistedDrawing;
    private boolean isReferenceEnable;
    private boolean isOpenFromNotification;
    private boolean isGestureOptionClicked;
    private boolean isFromDrawingView;

    /**
     * Filled with the display size in onCreate and used as input to the SharedPref size lookups.
     */
    private Point windowSize = new Point();
    private int windowWidth;
    private int windowHeight;

    private static final int SIGN_IN_REQUEST = 200;

    /**
     * Defaults to true when the launch intent has no "isLandscape" extra. The profile edit button
     * can also set it to true.
     */
    private boolean isLandscape = true;
    /**
     * Set to false when name editing starts and back to true when the keyboard is dismissed.
     */
    private boolean isRotationEnabled = true;

    /**
     * These two reference sizes are divisors in every layout formula, as window dimension × design
     * value / reference. Heights scale by windowHeight / viewWidth (375) and widths by windowWidth
     * / viewHeight (812).
     */
    private int viewWidth = 375;
    private int viewHeight = 812;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Below Android 15 the window is made fullscreen and untitled. requestWindowFeature has to
        // run before the content view is set, which happens only after this block.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        super.onCreate(savedInstanceState);
        // The display size must be known before windowWidth and windowHeight are derived below,
        // and both dialogs and view sizes depend on those two values.
        getWindowManager().getDefaultDisplay().getSize(windowSize);

        // Every init method below reads views through binding, so the binding has to be inflated
        // first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings_phone);

        WindowInsetUtil.INSTANCE.hideNavBars(this.getWindow(), binding.getRoot(), false);
        WindowInsetUtil.INSTANCE.applyWindowInsetsManually(binding.getRoot());

        // windowWidth is taken from SharedPref.getHeight given the display's x, and windowHeight
        // from SharedPref.getWidth given its y. All scaled sizes in this screen start from these
        // two values.
        windowWidth = SharedPref.getInstance(this).getHeight(windowSize.x);
        windowHeight = SharedPref.getInstance(this).getWidth(windowSize.y);


        isTab = MyDevice.isTab(this);

        settingsManager = NewSettingManager.getInstance(this);

        firebaseAuth = FirebaseAuth.getInstance();
        sharedPref = SharedPref.getInstance(this);
        isSubscribed = sharedPref.getSubscriptionStatus();

        // Launch extras fall back to their defaults when absent: landscape true and every feature
        // flag false.
        isLandscape = getIntent().getBooleanExtra("isLandscape", true);

        isFromDrawingView = getIntent().getBooleanExtra("isFromDrawingView", false);
        isDrawingGuideEnable = getIntent().getBooleanExtra("isDrawingGuideEnable", false);
        isEnableAssistedDrawing = getIntent().getBooleanExtra("isEnableAssistedDrawing", false);
        isOpenFromNotification = getIntent().getBooleanExtra("openFromNotification", false);
        isReferenceEnable = getIntent().getBooleanExtra("isEnableReference", false);

      // The order matters. initViews builds the adapters and two dialogs, initGestureControlView
      // needs settingsManager, and initFirebaseAuthListener ends by showing the main list through
      // selectView(12).
      enableFullScreen();
        initViews();
        initGestureControlView();
        initMethods();
        initDialogs();
        onClickListeners();
        updateUIWithFirebase();
        initFirebaseAuthListener();

        // 8 equals View.GONE, so the export-format overlay always starts hidden.
        openExportOptionView(8);

    }
    /**
     * Instead of recreating in place, the activity finishes and restarts with its own intent, so
     * all launch extras are read again and the swap fades in and out.
     */
    @Override
    public void recreate() {
        finish();
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
        startActivity(getIntent());
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        // The listener is null only if onCreate did not reach initFirebaseAuthListener.
        if (mAuthListener != null) {
            firebaseAuth.removeAuthStateListener(mAuthListener);
        }
        super.onDestroy();
    }

    /**
     * The switches are made non-clickable and non-focusable so that taps land on their container
     * rows, whose listeners in onClickListeners flip the switch and the preference together.
     */
    private void initMethods() {

        binding.tbWatermark.setClickable(false);
        binding.tbWatermark.setFocusable(false);

        // A non-subscriber always has the watermark on. The forced value is also persisted, so a
        // stale stored value cannot turn it off later.
        if (isSubscribed) {
            binding.tbWatermark.setChecked(sharedPref.getHasEnableSettingsWatermark());
        } else {
            binding.tbWatermark.setChecked(true);
            sharedPref.setHasEnableSettingsWatermark(true);
        }

        //AutoHideUI switch state
        binding.tbAutoHideUI.setClickable(false);
        binding.tbAutoHideUI.setFocusable(false);
        binding.tbAutoHideUI.setChecked(sharedPref.getHasEnableSettingsAutoHideUI());

        //RememberToolColor switch state
        binding.tbRememberToolColor.setClickable(false);
        binding.tbRememberToolColor.setFocusable(false);
        binding.tbRememberToolColor.setChecked(sharedPref.getHasEnableSettingsRememberToolColor());
        //LightMode switch state
        binding.tbLightMode.setClickable(false);
        binding.tbLightMode.setFocusable(false);
        binding.tbLightMode.setChecked(sharedPref.getIsLightMode());

        binding.tvProfileName.setSettingsKeyboardDismissListener(new SettingsEditText.SettingsKeyboardDismissListener() {
            @Override
            public void onKeyboardDismissed() {
                // Online, the name is sent only when a user ID is stored, the profile has loaded
                // and the text differs from the last name saved. Offline, a warning is shown and the
                // dotted label returns without saving.
                if (NetworkConnectivity.isNetworkAvailable(SettingsActivityPhone.this)) {
                    if (SharedPref.getInstance(SettingsActivityPhone.this).getFirebaseUserID() != null && currentUser != null) {
                        if (!binding.tvProfileName.getText().toString().equals(currentUser.getNAME())) {
                            binding.tvProfileNameShowDots.setVisibility(View.VISIBLE);
                            binding.tvProfileName.setVisibility(View.GONE);
                            changeFirebaseUsername(binding.tvProfileName.getText().toString());
                        }
                    }
                } else {
                    NetworkConnectivity.showWarning(SettingsActivityPhone.this, isLandscape, windowWidth, windowHeight, isTab);
                    binding.tvProfileNameShowDots.setVisibility(View.VISIBLE);
                    binding.tvProfileName.setVisibility(View.GONE);
                }
                // Whether the name was saved or not, rotation is allowed again and fullscreen mode
                // is reapplied after the keyboard closes.
                isRotationEnabled = true;

              enableFullScreen();
            }
        });
    }

    /**
     * The labels and the in-memory currentUser are updated before the database write. A later
     * keyboard dismissal then compares against the new name and does not resend it. The only
     * caller has already checked that currentUser is non-null.
     */
    private void changeFirebaseUsername(String newUserName) {
        binding.tvProfileName.setText(newUserName);
        binding.tvProfileNameShowDots.setText(newUserName);
        currentUser.setNAME(newUserName);
        if (SharedPref.getInstance(this).getFirebaseUserID() != null) {
            DBManager.getInstance().updateUserName(SharedPref.getInstance(this).getFirebaseUserID(), newUserName);
        }

    }

    private void initDialogs() {
        // Example: with windowWidth 1080, dialogWidth = 1080 × 398 / 812 = 529 (integer division),
        // and the export dialog receives 529 / 4 = 132.
        int dialogWidth = windowWidth * 398 / viewHeight;
        // Unlike the rest of the screen, the confirm dialog takes its sizes from
        // SharedPref.getWidth(x) and getHeight(y) directly.
        confirmDialog = new ConfirmDialog(this, false, sharedPref.getWidth(windowSize.x),
                sharedPref.getHeight(windowSize.y), false);
        exportFormatDialog = new ExportFormatDialogPhone(this, false, dialogWidth / 4, new ExportFormatDialogPhone.ExportFormatListener() {
            @Override
            public void onExportFormatClicked(int exportType) {
                // Format codes 10 (PNG) and 11 (JPEG) match the changeToPng/changeToJpeg rows and
                // the label set in initViews. Any other code changes nothing.
                if (exportType == 10) {
                    binding.tvSpinner.setText(R.string.EXPORT_FORMAT_PNG);
                    sharedPref.putExportFormat(10);
                } else if (exportType == 11) {
                    binding.tvSpinner.setText(R.string.EXPORT_FORMAT_JPEG);
                    sharedPref.putExportFormat(11);
                }

            }

            @Override
            public void onDialogReopen(boolean islandscape) {

                // The dialog reopens 200 ms later on the main looper, anchored again to
                // containerSpinner, with the orientation it reported.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    exportFormatDialog.showDialog(islandscape, binding.containerSpinner);
                }, 200);

            }

            @Override
            public void onDialogDismissed() {

            }
        });


    }

    private void initFirebaseAuthListener() {
        // Shows the main list before the listener is attached. Firebase also calls an auth state
        // listener once when it is registered.
        selectView(12);
        mAuthListener = firebaseAuth -> {
            FirebaseUser user = firebaseAuth.getCurrentUser();
            // A null user clears the stored user ID and returns to the main list. This is how a
            // confirmed sign-out brings the screen back from the profile section.
            if (user == null) {
                SharedPref.getInstance(this).setFirebaseUserID(null);
                userManager.signOutUser();
                selectView(12);
            }
        };

        firebaseAuth.addAuthStateListener(mAuthListener);
    }

    private void initViews() {

        binding.tbDrawingGuide.setChecked(isDrawingGuideEnable);
        binding.tbAssistedDrawing.setChecked(isEnableAssistedDrawing);
        binding.tbCanvasReference.setChecked(isReferenceEnable);

        //Action Bar Title
        int mTopToolbarHeight = windowHeight * 70 / viewWidth;
        binding.settingsActionBar.getLayoutParams().height = mTopToolbarHeight;
        binding.btnSettingsBack.getLayoutParams().width = mTopToolbarHeight / 2;
        binding.imSettingsBack.getLayoutParams().width = mTopToolbarHeight / 2;
        binding.btnSettingsDone.getLayoutParams().width = mTopToolbarHeight / 2;
        binding.imSettingsDone.getLayoutParams().width = mTopToolbarHeight / 3;

        //Main Screen
        int mElementWidth = windowWidth * 338 / viewHeight;
        int mElementHeight = windowHeight * 48 / viewWidth;
        settingsRecyclerAdapter = new SettingsRecyclerAdapter(this, settingsManager.getSettingMainDetailsList(), mElementWidth, mElementHeight, windowWidth, windowHeight, isTab, isSubscribed, false, new SettingsRecyclerAdapter.ItemClickListener() {
            @Override
            public void onButtonClicked(NewSettingDialogModel dialogModel, int position) {
                // Any main-list tap first hides the export overlay. Ids 1, 2 and 81 do nothing
                // else, and ids 3, 6, 7, 8 and 9 map to selectView with the same number.
                int typePosition = dialogModel.getId();
                openExportOptionView(8);
                if (typePosition == 0) {
                    subscriptionDialog.showDialog("settings_dialog");
                } else if (typePosition == 1) {

                } else if (typePosition == 2) {

                } else if (typePosition == 3) {
                    selectView(3);

                } else if (typePosition == 4) {
                    // With a stored user ID the profile section opens. Otherwise the sign-in
                    // screen starts for a result, and onActivityResult handles its return under
                    // request code 200.
                    if (SharedPref.getInstance(SettingsActivityPhone.this).getFirebaseUserID() != null) {
                        selectView(4);
                    } else {
                        Intent intent = new Intent(SettingsActivityPhone.this, SignInActivityPhone.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra("isLandscape", isLandscape);
                        startActivityForResult(intent, SIGN_IN_REQUEST);
                        overridePendingTransition(R.anim.slide_top, R.anim.fade_out);
                    }
                } else if (typePosition == 5) {
                    settingsManager.goAboutUs();
                } else if (typePosition == 6) {
                    selectView(6);
                } else if (typePosition == 7) {
                    selectView(7);
                } else if (typePosition == 8) {
                    selectView(8);
                } else if (typePosition == 81) {
                } else if (typePosition == 9) {
                    selectView(9);
                }
            }
        });
        binding.rvMainSettings.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvMainSettings.setAdapter(settingsRecyclerAdapter);


        binding.btnSettingsBack.setVisibility(View.GONE);

        // Example: an element height of 138 gives changeDimen 13, so each row gets 6 px top and
        // bottom margin and 13 px side padding.
        int changeDimen = mElementHeight / 10;
        binding.containerWatermark.getLayoutParams().height = mElementHeight;
        binding.containerUISounds.getLayoutParams().height = mElementHeight;
        binding.containerAutoHideUI.getLayoutParams().height = mElementHeight;
        binding.containerRememberToolColor.getLayoutParams().height = mElementHeight;
        binding.containerExportFormat.getLayoutParams().height = mElementHeight;
        binding.containerAdvancedSettings.getLayoutParams().height = mElementHeight;
        binding.containerLightMode.getLayoutParams().height = mElementHeight;
        binding.containerResetAll.getLayoutParams().height = mElementHeight;

        ((LinearLayout.LayoutParams) binding.containerWatermark.getLayoutParams()).setMargins(0, changeDimen / 2, 0, changeDimen / 2);
        ((LinearLayout.LayoutParams) binding.containerUISounds.getLayoutParams()).setMargins(0, changeDimen / 2, 0, changeDimen / 2);
        ((LinearLayout.LayoutParams) binding.containerAutoHideUI.getLayoutParams()).setMargins(0, changeDimen / 2, 0, changeDimen / 2);
        ((LinearLayout.LayoutParams) binding.containerRememberToolColor.getLayoutParams()).setMargins(0, changeDimen / 2, 0, changeDimen / 2);
        ((LinearLayout.LayoutParams) binding.containerExportFormat.getLayoutParams()).setMargins(0, changeDimen / 2, 0, changeDimen / 2);
        ((LinearLayout.LayoutParams) binding.containerAdvancedSettings.getLayoutParams()).setMargins(0, changeDimen / 2, 0, changeDimen / 2);
        ((LinearLayout.LayoutParams) binding.containerLightMode.getLayoutParams()).setMargins(0, changeDimen / 2, 0, changeDimen / 2);
        ((LinearLayout.LayoutParams) binding.containerResetAll.getLayoutParams()).setMargins(0, changeDimen / 2, 0, changeDimen / 2);

        binding.containerWatermark.setPadding(changeDimen, 0, changeDimen, 0);
        binding.containerUISounds.setPadding(changeDimen, 0, changeDimen, 0);
        binding.containerAutoHideUI.setPadding(changeDimen, 0, changeDimen, 0);
        binding.containerRememberToolColor.setPadding(changeDimen, 0, changeDimen, 0);
        binding.containerExportFormat.setPadding(changeDimen, 0, changeDimen, 0);
        binding.containerAdvancedSettings.setPadding(changeDimen, 0, changeDimen, 0);
        binding.containerLightMode.setPadding(changeDimen, 0, changeDimen, 0);
        binding.containerResetAll.setPadding(changeDimen, 0, changeDimen, 0);

        // A stored format other than 10 or 11 leaves the label text from the layout.
        if (sharedPref.getExportFormat() == 10) {
            binding.tvSpinner.setText(R.string.EXPORT_FORMAT_PNG);
        } else if (sharedPref.getExportFormat() == 11) {
            binding.tvSpinner.setText(R.string.EXPORT_FORMAT_JPEG);
        }

        //set Profile Image
        int mImageSignInWidth = windowHeight * 118 / viewWidth;
        int mImageSignInChildWidth = windowHeight * 170 / viewWidth;

        binding.profileBG.getLayoutParams().width = mImageSignInWidth;
        binding.profileBG.getLayoutParams().height = mImageSignInWidth;
        binding.profileBG.setRadius((float) mImageSignInWidth / 2);
        binding.profileBGChild.setRadius((float) mImageSignInWidth / 2);

        binding.btnEditImage.getLayoutParams().width = mElementHeight / 2;
        binding.btnEditImage.getLayoutParams().height = mElementHeight / 2;

        binding.storageTVContainer.getLayoutParams().height = mElementHeight * 2 / 3;
        // The sign-out area is 1.5 times the profile image height, so 508 px in the example above.
        binding.signOutContainer.getLayoutParams().height = mImageSignInWidth * 3 / 2;

        binding.signOutParent.getLayoutParams().height = mElementHeight;
        binding.signOutParent.setRadius((float) mElementHeight / 2);

        binding.drawingGuide.getLayoutParams().height = mElementHeight;
        binding.assistedDrawing.getLayoutParams().height = mElementHeight;
        binding.canvasReference.getLayoutParams().height = mElementHeight;

        binding.drawingGuide.setPadding(changeDimen, 0, changeDimen, 0);
        binding.assistedDrawing.setPadding(changeDimen, 0, changeDimen, 0);
        binding.canvasReference.setPadding(changeDimen, 0, changeDimen, 0);

        ((LinearLayout.LayoutParams) binding.drawingGuide.getLayoutParams()).setMargins(0, changeDimen / 2, 0, changeDimen / 2);
        ((LinearLayout.LayoutParams) binding.assistedDrawing.getLayoutParams()).setMargins(0, changeDimen / 2, 0, changeDimen / 2);

        // Guide list: only id 104 acts. It finishes the activity with result code 104 and an empty
        // intent, leaving the caller to react.
        SettingsRecyclerAdapter guideSettingsRecyclerAdapter = new SettingsRecyclerAdapter(SettingsActivityPhone.this, settingsManager.initGuideDataSettings(), mElementWidth, mElementHeight, windowWidth, windowHeight, isTab, isSubscribed, true, new SettingsRecyclerAdapter.ItemClickListener() {
            @Override
            public void onButtonClicked(NewSettingDialogModel dialogModel, int position) {
                if (dialogModel.getId() == 104) {
                    Intent returnIntent = new Intent();
                    setResult(104, returnIntent);
                    finish();
                    overridePendingTransition(0, R.anim.slide_bottom);
                }
            }
        });
        binding.rvGuideSettings.setLayoutManager(new LinearLayoutManager(SettingsActivityPhone.this, RecyclerView.VERTICAL, false));
        binding.rvGuideSettings.setAdapter(guideSettingsRecyclerAdapter);

        SettingsRecyclerAdapter helpSettingsRecyclerAdapter = new SettingsRecyclerAdapter(SettingsActivityPhone.this, settingsManager.helpNewSettingDialogModelList(), mElementWidth, mElementHeight, windowWidth, windowHeight, isTab, isSubscribed, true, new SettingsRecyclerAdapter.ItemClickListener() {
            @Override
            public void onButtonClicked(NewSettingDialogModel dialogModel, int position) {
                // Help list ids: 105 opens terms, 106 shows the rate dialog, 107 sends feedback,
                // 108 opens customer support and 109 opens other apps. Other ids are ignored.
                int typePosition = dialogModel.getId();
                if (typePosition == 108) {
                    settingsManager.goCustomerSupport();

                } else if (typePosition == 107) {
                    settingsManager.goSendFeedback();

                } else if (typePosition == 105) {
                    settingsManager.goTermsAndConditions();

                } else if (typePosition == 106) {
                    rateDialog.showDialog(true);

                } else if (typePosition == 109) {
                    settingsManager.goOtherApps();
                }
            }
        });
        binding.rvHelpSettings.setLayoutManager(new LinearLayoutManager(SettingsActivityPhone.this, RecyclerView.VERTICAL, false));
        binding.rvHelpSettings.setAdapter(helpSettingsRecyclerAdapter);

        // The light-mode row is hidden, but its click listener is still attached in
        // onClickListeners.
        binding.containerLightMode.setVisibility(View.GONE);

        rateDialog = new RateDialog(this, windowHeight, windowWidth);
        // The subscription result callback is empty. Subscription changes reach this screen
        // through refreshWithSubscription instead.
        subscriptionDialog = new SubscriptionDialogPhone(this, isTab, result -> {
        });

        SettingsRecyclerAdapter gestureControlSettingsRecyclerAdapter = new SettingsRecyclerAdapter(SettingsActivityPhone.this,
                settingsManager.gestureControlNewSettingDialogModelList(), mElementWidth, mElementHeight, windowWidth, windowHeight,
                isTab, isSubscribed, true, new SettingsRecyclerAdapter.ItemClickListener() {
            @Override
            public void onButtonClicked(NewSettingDialogModel dialogModel, int position) {
                // Every tap opens the option list, even for an unknown id. isGestureOptionClicked
                // then makes the back button return to the gesture list instead of the main list.
                int typePosition = dialogModel.getId();

                hideAllViews();
                binding.gestureControlContainer.setVisibility(View.GONE);
                binding.gestureControlOptionContainer.setVisibility(View.VISIBLE);

                binding.tvActionBarTitle.setGravity(Gravity.BOTTOM);
                binding.tvActionBarTitle.setTextSize(16);
                isGestureOptionClicked = true;

                // Row ids map to gesture types, and the gesture types match the CCEApp slots used
                // in initGestureControlView: 200→0 smudge, 201→1 erase, 203→2 eye dropper, 204→3
                // quick shape, 202→4 assisted drawing, 205→6 clear layer, 206→8 general.
                if (typePosition == 200) {
                    binding.tvActionBarTitle.setText(getString(R.string.SMUDGE_TEXT));
                    setGestureControlOptionUI(0);
                } else if (typePosition == 201) {
                    binding.tvActionBarTitle.setText(getString(R.string.ERASE));
                    setGestureControlOptionUI(1);
                } else if (typePosition == 203) {
                    binding.tvActionBarTitle.setText(getString(R.string.EYE_DROPPER));
                    setGestureControlOptionUI(2);

                } else if (typePosition == 204) {
                    binding.tvActionBarTitle.setText(getString(R.string.QUICKSHAPE));
                    setGestureControlOptionUI(3);

                } else if (typePosition == 202) {
                    binding.tvActionBarTitle.setText(getString(R.string.ASSISTED_DRAWING));
                    setGestureControlOptionUI(4);

                } else if (typePosition == 205) {
                    binding.tvActionBarTitle.setText(getString(R.string.CLEAR_LAYER));
                    setGestureControlOptionUI(6);
                } else if (typePosition == 206) {
                    binding.tvActionBarTitle.setText(getString(R.string.GENERAL));
                    setGestureControlOptionUI(8);
                }

            }
        });
        binding.rvGestureControlSettings.setLayoutManager(new LinearLayoutManager(SettingsActivityPhone.this, RecyclerView.VERTICAL, false));
        binding.rvGestureControlSettings.setAdapter(gestureControlSettingsRecyclerAdapter);

        // When launched from a notification, the canvas section (id 8) opens after 1200 ms. The
        // Handler is created on the main thread, so the callback runs there.
        if (isOpenFromNotification) {
            new android.os.Handler().postDelayed(() -> selectView(8), 1200);
        }

    }

    /**
     * Does nothing when no user ID is stored. Online, the fetched user is cached through
     * setCurrentUser so the offline branch can show it later. If the fetch is cancelled, the UI
     * keeps whatever it already shows.
     */
    private void updateUIWithFirebase() {
        if (SharedPref.getInstance(this).getFirebaseUserID() != null) {
            if (NetworkConnectivity.isNetworkAvailable(this)) {
                FirDBManager.getInstance().getUserDetails(new DBManagerResponseListener<Users>() {
                    @Override
                    public void onDataLoaded(Users response) {
                        currentUser = response;
                        SharedPref.getInstance(SettingsActivityPhone.this).setCurrentUser(currentUser);
                        setData();
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }
                }, SharedPref.getInstance(this).getFirebaseUserID());
            } else {
                setDataWithoutInternet(SharedPref.getInstance(this).getCurrentUser());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null result intent would throw inside the try, and the catch only prints the
        // exception. A successful sign-in reloads the profile and opens the profile section.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            try {
                if (data.getBooleanExtra("isSignIn", false)) {
                    updateUIWithFirebase();
                    selectView(4);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Request 5000 is the picker started by changeProfilePicture. Offline, the chosen image is
        // dropped after a warning.
        if (requestCode == 5000 && resultCode == Activity.RESULT_OK) {
            if (!NetworkConnectivity.isNetworkAvailable(this)) {
                NetworkConnectivity.showWarning(this, isLandscape, windowWidth, windowHeight, isTab);
            } else {
                try {
                    //handle image
                    Uri imageUri = data.getData();
                    Bitmap profileImageBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                    int mHeight = profileImageBitmap.getHeight();
                    int mWidth = profileImageBitmap.getWidth();
                    // The image is rescaled to width 880 with its aspect ratio kept, multiplying
                    // before dividing in integer math. Example: 1760 × 1320 gives newHeight = 1320
                    // × 880 / 1760 = 660.
                    int newHeight = mHeight * 880 / mWidth;
                    profileImageBitmap = Bitmap.createScaledBitmap(profileImageBitmap, 880, newHeight, true);

                    // The scaled bitmap is shown at once, before the upload finishes.
                    Glide.with(SettingsActivityPhone.this)
                            .load(profileImageBitmap)
                            .placeholder(ContextCompat.getDrawable(SettingsActivityPhone.this, R.drawable.skp_my_artwork_sign_in))
                            .centerCrop()
                            .into(binding.profileImage);

                    // Encodes the scaled bitmap as JPEG at quality 100 into a byte array for the
                    // storage upload.
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    profileImageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    byte[] byteArray = stream.toByteArray();

                    //add image to storage
                    FirStorageManager.getInstance().changeUserProfile(byteArray, FirebaseAuth.getInstance().getUid(),
                            new FirStorageManager.FirDownloadListener() {
                                @Override
                                public void onDownloadSuccess(String downloadedFilePath) {
                                    //update in db
                                    FirDBManager.getInstance().updateUserProfileUrl(SettingsActivityPhone.this, downloadedFilePath, new FirManagerListener() {
                                        @Override
                                        public void onCancelled(DatabaseError databaseError) {

                                        }

                                        @Override
                                        public void onDataChange(DataSnapshot userSnapshot) {
                                        }

                                        @Override
                                        public void onFailed() {
                                        }

                                        @Override
                                        public void onSuccess() {
                                            updateUIWithFirebase();
                                        }
                                    }, FirebaseAuth.getInstance().getUid());
                                }

                                @Override
                                public void onDownloadFailure(Exception exception) {
                                    setData();
                                }
                            });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void setData() {
        // The local count is the size of a copy of all saved artworks and is always shown, even
        // with no profile.
        List<?> artworks = new ArrayList<>(SavedArtworksManager.getInstance(this).getAllArtworks());
        binding.tvLocalPublishedCount.setText(String.valueOf(artworks.size()));

        // Profile fields are filled only with a loaded user and a live activity. Glide rejects a
        // destroyed activity, and these network callbacks can arrive after the screen is gone.
        if (currentUser != null && !isDestroyed()) {
            binding.tvCloudPublishedCount.setText(String.valueOf(currentUser.getPUBLISHED_NO()));
            binding.tvProfileName.setText(currentUser.getNAME());
            binding.tvProfileNameShowDots.setText(currentUser.getNAME());
            binding.tvProfileEmail.setText(currentUser.getEMAIL());

            Glide.with(SettingsActivityPhone.this)
                    .load(currentUser.getPHOTO_URL())
                    .placeholder(R.drawable.skp_my_artwork_sign_in)
                    .centerCrop()
                    .into(binding.profileImage);

        }
    }

    /**
     * Same filling as setData, but from the cached user passed in. A null user, as when none was
     * cached, shows only the local count.
     */
    private void setDataWithoutInternet(Users users) {
        List<?> artworks = new ArrayList<>(SavedArtworksManager.getInstance(this).getAllArtworks());
        binding.tvLocalPublishedCount.setText(String.valueOf(artworks.size()));

        if (users != null && !isDestroyed()) {
            binding.tvCloudPublishedCount.setText(String.valueOf(users.getPUBLISHED_NO()));
            binding.tvProfileName.setText(users.getNAME());
            binding.tvProfileNameShowDots.setText(users.getNAME());
            binding.tvProfileEmail.setText(users.getEMAIL());

            Glide.with(SettingsActivityPhone.this)
                    .load(users.getPHOTO_URL())
                    .placeholder(R.drawable.skp_my_artwork_sign_in)
                    .centerCrop()
                    .into(binding.profileImage);

        }
    }

    private void onClickListeners() {
        // Inside a gesture option list, back returns to the gesture list. Anywhere else it hides
        // the export overlay and returns to the main list.
        binding.btnSettingsBack.setOnClickListener(v -> {
            if (isGestureOptionClicked) {
                selectView(9);
                isGestureOptionClicked = false;
            } else {
                openExportOptionView(8);
                selectView(12);
            }

        });

        // Done sets no result and closes the screen with a slide-down animation.
        binding.btnSettingsDone.setOnClickListener(v -> {
            isGestureOptionClicked = false;
            hideAllViews();
            finish();
            overridePendingTransition(0, R.anim.slide_bottom);
        });

        binding.containerExportFormat.setOnClickListener(v -> {
            // View.VISIBLE is passed straight through as the overlay visibility. Tapping the
            // overlay background hides it again.
            openExportOptionView(View.VISIBLE);
        });
        binding.exportOptionsContainer.setOnClickListener(v -> {
            openExportOptionView(8);
        });
        binding.changeToPng.setOnClickListener(v -> {
            binding.tvSpinner.setText(R.string.EXPORT_FORMAT_PNG);
            sharedPref.putExportFormat(10);
            openExportOptionView(8);
        });
        binding.changeToJpeg.setOnClickListener(v -> {
            binding.tvSpinner.setText(R.string.EXPORT_FORMAT_JPEG);
            sharedPref.putExportFormat(11);
            openExportOptionView(8);
        });
        // All three canvas switches send the same full-state broadcast. Only the canvas reference
        // switch also writes its value to SharedPref.
        binding.tbDrawingGuide.setOnClickListener(view -> {
            intent.putExtra("assisted_drawing", binding.tbAssistedDrawing.isChecked());
            intent.putExtra("reference", binding.tbCanvasReference.isChecked());
            intent.putExtra("drawing_guide", binding.tbDrawingGuide.isChecked());
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        });

        binding.tbAssistedDrawing.setOnClickListener(view -> {
            intent.putExtra("assisted_drawing", binding.tbAssistedDrawing.isChecked());
            intent.putExtra("reference", binding.tbCanvasReference.isChecked());
            intent.putExtra("drawing_guide", binding.tbDrawingGuide.isChecked());
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        });

        binding.tbCanvasReference.setOnClickListener(view -> {
            sharedPref.putReferenceEnable(binding.tbCanvasReference.isChecked());

            intent.putExtra("assisted_drawing", binding.tbAssistedDrawing.isChecked());
            intent.putExtra("reference", binding.tbCanvasReference.isChecked());
            intent.putExtra("drawing_guide", binding.tbDrawingGuide.isChecked());
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        });

        binding.btnEditImage.setOnClickListener(v -> {
            // Editing needs a loaded profile. In portrait, isLandscape is set to true and the edit
            // field is enabled after 600 ms. Otherwise it is enabled at once, with the current
            // name's length passed in.
            if (currentUser != null) {
                isRotationEnabled = false;
                if (!isLandscape) {
                    isLandscape = true;
                    new android.os.Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.tvProfileName.enableEditText(currentUser.getNAME().length());
                            binding.tvProfileNameShowDots.setVisibility(View.GONE);
                            binding.tvProfileName.setVisibility(View.VISIBLE);
                        }
                    }, 600);
                } else {
                    binding.tvProfileName.enableEditText(currentUser.getNAME().length());
                    binding.tvProfileNameShowDots.setVisibility(View.GONE);
                    binding.tvProfileName.setVisibility(View.VISIBLE);
                }

            }
        });
        binding.signOut.setOnClickListener(v -> confirmDialog.showDialogForSettings(null, getResources().getString(R.string.LOG_OUT_TEXT),
                getString(R.string.YES), getString(R.string.NO), isLandscape, new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onButtonClick(int buttonId) {
                        // In this dialog, button 1 (YES) signs out of Firebase, clears the cached
                        // user and stored ID, and logs out of Facebook's LoginManager. The auth
                        // listener then returns to the main list. Button 2 (NO) dismisses the
                        // dialog.
                        switch (buttonId) {
                            case 1:
                                firebaseAuth.signOut();
                                SharedPref.getInstance(SettingsActivityPhone.this).setCurrentUser(null);
                                SharedPref.getInstance(SettingsActivityPhone.this.getApplicationContext()).setFirebaseUserID(null);
                                userManager.signOutUser();
                                LoginManager.getInstance().logOut();
                                break;
                            case 2:
                                confirmDialog.dismissDialog();
                                break;
                        }
                    }
                }));

        //Watermark Container Listener
        binding.containerWatermark.setOnClickListener(v -> {

            // The preference is written with the negated switch state before the switch flips, so
            // both end up with the same new value. Non-subscribers keep the watermark on and are
            // shown the subscription dialog.
            if (isSubscribed) {
                sharedPref.setHasEnableSettingsWatermark(!binding.tbWatermark.isChecked());
                binding.tbWatermark.setChecked(!binding.tbWatermark.isChecked());
            } else {
                binding.tbWatermark.setChecked(true);
                sharedPref.setHasEnableSettingsWatermark(true);
                subscriptionDialog.showDialog("settings_watermark");
            }
        });

        //AutoHideUI Container Listener
        binding.containerAutoHideUI.setOnClickListener(v -> {
            // Same write-then-flip pattern as the watermark row, so the preference and the switch
            // stay in step.
            sharedPref.setHasEnableSettingsAutoHideUI(!binding.tbAutoHideUI.isChecked());
            binding.tbAutoHideUI.setChecked(!binding.tbAutoHideUI.isChecked());
        });

        //RememberToolColor Container Listener
        binding.containerRememberToolColor.setOnClickListener(v -> {
            sharedPref.setHasEnableSettingsRememberToolColor(!binding.tbRememberToolColor.isChecked());
            binding.tbRememberToolColor.setChecked(!binding.tbRememberToolColor.isChecked());
        });

        binding.containerLightMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeDarkAndLightMode();
            }
        });
        binding.containerResetAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetAllSettings();
            }
        });
        binding.profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeProfilePicture();
            }
        });
    }

    /**
     * Restores the preference rows to their reset values: watermark on, UI sounds on, auto-hide
     * off, remember tool color off and export format PNG (code 10).
     */
    private void resetAllSettings() {
        //Reset all settings in shared prefs
        binding.tbWatermark.setChecked(true);
        sharedPref.setHasEnableSettingsWatermark(true);
        binding.tbUISounds.setChecked(true);
        binding.tbAutoHideUI.setChecked(false);
        sharedPref.setHasEnableSettingsAutoHideUI(false);
        binding.tbRememberToolColor.setChecked(false);
        sharedPref.setHasEnableSettingsRememberToolColor(false);

        binding.tvSpinner.setText(R.string.EXPORT_FORMAT_PNG);
        sharedPref.putExportFormat(10);
    }

    private void changeDarkAndLightMode() {
        // Any mode other than "light" switches to light. The switch shows checked only in light
        // mode.
        if (sharedPref.getCurrentMode().equals("light")) {
            sharedPref.setCurrentMode("dark");
            ThemeHelper.applyTheme("dark", this);
            binding.tbLightMode.setChecked(false);
        } else {
            sharedPref.setCurrentMode("light");
            ThemeHelper.applyTheme("light", this);
            binding.tbLightMode.setChecked(true);

        }
    }

    /**
     * Hides the six section containers and shows the back button. The gesture containers are left
     * alone, so callers that open or leave them set those themselves.
     */
    private void hideAllViews() {
        binding.mainSettingsContainer.setVisibility(View.GONE);
        binding.preferenceContainer.setVisibility(View.GONE);
        binding.profileContainer.setVisibility(View.GONE);
        binding.guideContainer.setVisibility(View.GONE);
        binding.helpContainer.setVisibility(View.GONE);
        binding.canvasContainer.setVisibility(View.GONE);
        binding.btnSettingsBack.setVisibility(View.VISIBLE);
    }

    private void selectView(int mTypePosition) {
        // This first tint is always overridden below: id 12 resets it, and any other id retints it
        // with the theme color.
        binding.imSettingsDone.setColorFilter(getColor(R.color.myArtworksActionIcon));


        // Ids 3, 4, 6, 7, 8 and 9 each show one section under a 16 sp title. Any other id except
        // 12 only swaps the done icon below.
        if (mTypePosition == 3) {
            hideAllViews();
            binding.preferenceContainer.setVisibility(View.VISIBLE);
            binding.tvActionBarTitle.setText(getString(R.string.PREFERENCES));
            binding.tvActionBarTitle.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            binding.tvActionBarTitle.setTextSize(16);
        } else if (mTypePosition == 4) {
            hideAllViews();
            binding.profileContainer.setVisibility(View.VISIBLE);
            binding.tvActionBarTitle.setText(getString(R.string.MANAGE_PROFILE));
            binding.tvActionBarTitle.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            binding.tvActionBarTitle.setTextSize(16);
        } else if (mTypePosition == 6) {
            hideAllViews();
            binding.guideContainer.setVisibility(View.VISIBLE);
            binding.tvActionBarTitle.setText(getString(R.string.GUIDE));
            binding.tvActionBarTitle.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            binding.tvActionBarTitle.setTextSize(16);
        } else if (mTypePosition == 7) {
            hideAllViews();
            binding.helpContainer.setVisibility(View.VISIBLE);
            binding.tvActionBarTitle.setText(getString(R.string.HELP));
            binding.tvActionBarTitle.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            binding.tvActionBarTitle.setTextSize(16);
        } else if (mTypePosition == 8) {
            hideAllViews();
            binding.canvasContainer.setVisibility(View.VISIBLE);
            binding.tvActionBarTitle.setText(getString(R.string.CANVAS));
            binding.tvActionBarTitle.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            binding.tvActionBarTitle.setTextSize(16);
        } else if (mTypePosition == 9) {
            hideAllViews();
            binding.gestureControlContainer.setVisibility(View.VISIBLE);
            binding.gestureControlOptionContainer.setVisibility(View.GONE);
            binding.tvActionBarTitle.setText(getString(R.string.GESTURE_CONTROL));
            binding.tvActionBarTitle.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            binding.tvActionBarTitle.setTextSize(16);
        }

        // Id 12 is the main list. It hides the back button, uses a 30 sp title and hides both
        // gesture containers, which hideAllViews does not touch.
        if (mTypePosition == 12) {
            hideAllViews();
            binding.mainSettingsContainer.setVisibility(View.VISIBLE);
            binding.btnSettingsBack.setVisibility(View.GONE);

            binding.tvActionBarTitle.setText(getString(R.string.SETTINGS));
            binding.tvActionBarTitle.setTextSize(30);
            binding.tvActionBarTitle.setGravity(Gravity.BOTTOM);

            binding.imSettingsDone.setImageResource(R.drawable.skp_export_done);
            binding.imSettingsDone.setColorFilter(getColor(R.color.myArtworksActionIcon));
            binding.gestureControlOptionContainer.setVisibility(View.GONE);
            binding.gestureControlContainer.setVisibility(View.GONE);

        }
        if (mTypePosition != 12) {
            binding.imSettingsDone.setImageResource(R.drawable.skp_symmetric_done);
            binding.imSettingsDone.setColorFilter(getColor(R.color.themColor));
        }
    }

    /**
     * Forwards an orientation change to the export dialog, but only once initDialogs has built it.
     */
    private void setDialogsOrientation(int simpleOrientations) {
        if (exportFormatDialog != null) {
            exportFormatDialog.onSimpleOrientationChanged(simpleOrientations);
        }
    }

    /**
     * Change Profile Picture
     */
    private void changeProfilePicture() {
        // Opens a chooser for any image type. The picked image comes back in onActivityResult
        // under request code 5000.
        Intent gallery_intent = new Intent();
        // set the type to 'image/*'
        gallery_intent.setType("image/*");
        // set the action to choose a file from the provider
        gallery_intent.setAction(Intent.ACTION_GET_CONTENT);
        // start the picker activity including the type of file that you want

        this.startActivityForResult(Intent.createChooser(gallery_intent, "Select Picture"), 5000);
    }

    /**
     * Takes a View visibility constant as is. Callers pass 8 (View.GONE) or View.VISIBLE.
     */
    private void openExportOptionView(int show) {
        binding.exportOptionsContainer.setVisibility(show);
    }

    private void initGestureControlView() {
        // The adapter starts with the smudge list (initDataSettings), the same list gesture type 0
        // loads.
        newSettingGestureControlAdapter = new NewSettingGestureControlAdapterPhone(settingsManager.initDataSettings(), windowWidth, windowHeight, this);
        newSettingGestureControlAdapter.setListener((isChecked, controlId) -> {

            // Each branch updates the in-memory control data for one CCEApp slot and then calls
            // setGestureControl with a gesture code. Codes seen here: 5 touch, 0 hold touch, 1
            // tap, 2 three-finger swipe, 3 four-finger tap, 4 scrub, 6 touch delay and 7 draw
            // delay.
            if (controlId == 1) {
                CCEApp.getControlData(0).setOnTouch(isChecked);
                CCEApp.setGestureControl(0, 5, isChecked);
            } else if (controlId == 3) {
                CCEApp.getControlData(0).setOnHoldTouch(isChecked);
                CCEApp.setGestureControl(0, 0, isChecked);
            } else if (controlId == 5) {
                CCEApp.getControlData(1).setOnTouch(isChecked);
                CCEApp.setGestureControl(1, 5, isChecked);
            } else if (controlId == 7) {
                CCEApp.getControlData(1).setOnHoldTouch(isChecked);
                CCEApp.setGestureControl(1, 0, isChecked);
            } else if (controlId == 9) {
                CCEApp.getControlData(4).setOnTouch(isChecked);
                CCEApp.setGestureControl(4, 5, isChecked);
            } else if (controlId == 11) {
                CCEApp.getControlData(4).setOnHoldTouch(isChecked);
                CCEApp.setGestureControl(4, 0, isChecked);
            } else if (controlId == 14) {
                CCEApp.getControlData(2).setOnTouch(isChecked);
                CCEApp.setGestureControl(2, 5, isChecked);
            } else if (controlId == 15) {
                CCEApp.getControlData(2).setOnHoldTouch(isChecked);
                CCEApp.setGestureControl(2, 0, isChecked);
            } else if (controlId == 13) {
                CCEApp.getControlData(2).setTap(isChecked);
                CCEApp.setGestureControl(2, 1, isChecked);
            } else if (controlId == 40) {
                // Turning the eye-dropper touch delay off resets slot 2's delay. Turning it on
                // applies the delay time stored for slot 2.
                if (!isChecked) {
                    CCEApp.resetDelay(2);
                } else {
                    //set long press delay
                    CCEApp.setEyeDropperDelay(CCEApp.getControlData(2).getDelayTime(), 2);
                }
                CCEApp.getControlData(2).setOnTouchDelay(isChecked);
                CCEApp.setTouchDelay(isChecked, 2);
                CCEApp.setGestureControl(2, 6, isChecked);

            } else if (controlId == 19) {
                CCEApp.getControlData(3).setOnTouch(isChecked);
                CCEApp.setGestureControl(3, 5, isChecked);
            } else if (controlId == 18) {
                CCEApp.getControlData(3).setTap(isChecked);
                CCEApp.setGestureControl(3, 1, isChecked);
            } else if (controlId == 20) {
                CCEApp.getControlData(3).setThreeFingerSwipe(isChecked);
                CCEApp.setGestureControl(3, 2, isChecked);
            } else if (controlId == 51) {
                CCEApp.getControlData(3).setFourFingerTap(isChecked);
                CCEApp.setGestureControl(3, 3, isChecked);
            } else if (controlId == 41) {
                // The flag is read back after being set. When on, the quick-shape delay uses slot
                // 3's stored time; when off, it uses CCEApp's quick-shape long-press default.
                CCEApp.getControlData(3).setOnDrawDelay(isChecked);
                CCEApp.setGestureControl(3, 7, isChecked);

                if (CCEApp.getControlData(3).isDrawDelay()) {
                    CCEApp.setEyeDropperDelay(CCEApp.getControlData(3).getDelayTime(), 3);
                } else {
                    CCEApp.setEyeDropperDelay(CCEApp.getLongPressDefaultForQuickshape(), 3);
                }
            } else if (controlId == 30) {
                CCEApp.getControlData(6).setScrub(isChecked);
                CCEApp.setGestureControl(6, 4, isChecked);
            } else if (controlId == 28) {
                CCEApp.getControlData(6).setThreeFingerSwipe(isChecked);
                CCEApp.setGestureControl(6, 2, isChecked);
            } else if (controlId == 29) {
                CCEApp.getControlData(6).setFourFingerTap(isChecked);
                CCEApp.setGestureControl(6, 3, isChecked);
            } else if (controlId == 44) {

                if (!isChecked) {
                    CCEApp.resetDelay(6);
                } else {
                    //set long press delay
                    CCEApp.setEyeDropperDelay(CCEApp.getControlData(6).getDelayTime(), 6);
                }
                CCEApp.getControlData(6).setOnTouchDelay(isChecked);
                CCEApp.setTouchDelay(isChecked, 6);
                CCEApp.setGestureControl(6, 6, isChecked);

            } else if (controlId == 23) {

                // Id 23 changes slot 5 only through setGestureControl. No control-data object is
                // updated, and setOtherGestureStates stores nothing for slot 5.
                CCEApp.setGestureControl(5, 5, isChecked);
            } else if (controlId == 38) {
                // The general toggles (ids 38, 39 and 50) pass their own control id as the second
                // argument, unlike the per-slot gesture codes.
                CCEApp.getControlData(8).setDisbleTouch(isChecked);
                CCEApp.setDisableTouch(isChecked, controlId);
            } else if (controlId == 39) {

                CCEApp.getControlData(8).setDisableUndoRedo(isChecked);
                CCEApp.setDisableUndoRedo(isChecked, controlId);
            }else if (controlId == 50) {

                CCEApp.getControlData(8).setRotatePinch(isChecked);
                CCEApp.setDisableRotatePinch(isChecked, controlId);
            } else if (controlId == 52) {

                // In this dialog the buttons are ordered the other way from sign-out: button 1 is
                // CANCEL and button 2 is RESET ALL. After a reset, the general list (type 8) is
                // reloaded so its switches show the defaults.
                confirmDialog.showDialog(getResources().getString(R.string.ARE_YOU_SURE), "Do you wish to reset all gesture controls to their default settings?", getResources().getString(R.string.CANCEL), getResources().getString(R.string.RESET_ALL), isLandscape, new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onButtonClick(int buttonId) {
                        switch (buttonId) {
                            case 2:
                                CCEApp.resetToDefault();

                                setGestureControlOptionUI(8);
                                setOtherGestureStates();
                                break;
                            case 1:
                                confirmDialog.dismissDialog();
                                break;
                        }
                    }
                });
            }
            // Runs after every branch, so the SharedPref mirror is refreshed on each toggle. For
            // id 52 it runs before the user answers the dialog, and again after a reset.
            setOtherGestureStates();
        });
        binding.rvgestureControlOption.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvgestureControlOption.setAdapter(newSettingGestureControlAdapter);
    }

    /**
     * Swaps the option list for a gesture type and rebinds it fully. Types outside 0, 1, 2, 3, 4,
     * 6 and 8 leave the current list in place.
     */
    private void setGestureControlOptionUI(int gestureType) {
        switch (gestureType) {
            case 0:
                newSettingGestureControlAdapter.setModelNewSetting(settingsManager.initDataSettings());
                newSettingGestureControlAdapter.notifyDataSetChanged();
                break;
            case 1:
                newSettingGestureControlAdapter.setModelNewSetting(settingsManager.initEraseWindow());
                newSettingGestureControlAdapter.notifyDataSetChanged();
                break;
            case 2:
                newSettingGestureControlAdapter.setModelNewSetting(settingsManager.initEyedropper());
                newSettingGestureControlAdapter.notifyDataSetChanged();
                break;
            case 3:
                newSettingGestureControlAdapter.setModelNewSetting(settingsManager.initQuickShape());
                newSettingGestureControlAdapter.notifyDataSetChanged();
                break;
            case 4:
                newSettingGestureControlAdapter.setModelNewSetting(settingsManager.initAssistedDrawingWindow());
                newSettingGestureControlAdapter.notifyDataSetChanged();
                break;
            case 6:
                newSettingGestureControlAdapter.setModelNewSetting(settingsManager.initClearLayer());
                newSettingGestureControlAdapter.notifyDataSetChanged();
                break;
            case 8:
                newSettingGestureControlAdapter.setModelNewSetting(settingsManager.initGeneralPhone());
                newSettingGestureControlAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void refreshWithSubscription() {
        super.refreshWithSubscription();

        // Rereads the subscription status, returns to the main list and reloads the main adapter's
        // items. The adapters built in initViews keep the status they were given.
        isSubscribed = sharedPref.getSubscriptionStatus();

        selectView(12);

        settingsRecyclerAdapter.setSettingList(settingsManager.getSettingMainDetailsList());
    }

    /**
     * Copies CCEApp's gesture state into SharedPref, slot by slot. Eye-dropper touch-hold comes
     * from isTouchDelay, quick-shape touch delay from isDrawDelay, and the three general flags
     * from CCEApp-level getters, not from slot 8.
     */
    public void setOtherGestureStates() {
        sharedPref.setIsSmudgeOn(CCEApp.getControlData(0).isOnTouch());
        sharedPref.setIsSmudgeSquareOn(CCEApp.getControlData(0).isOnHoldTouch());
        sharedPref.setIsEraseOn(CCEApp.getControlData(1).isOnTouch());
        sharedPref.setIsSquareEraseOn(CCEApp.getControlData(1).isOnHoldTouch());
        sharedPref.setIsASSISTED(CCEApp.getControlData(4).isOnTouch());
        sharedPref.setIsSquareAssisted(CCEApp.getControlData(4).isOnHoldTouch());
        sharedPref.setIsTouchEyeDropper(CCEApp.getControlData(2).isOnTouch());
        sharedPref.setIsTouchHoldEyeDropper(CCEApp.getControlData(2).isTouchDelay());
        sharedPref.setIsSquareEyeDropper(CCEApp.getControlData(2).isOnHoldTouch());
        sharedPref.setIsTapSquareEyeDropper(CCEApp.getControlData(2).isTap());
        sharedPref.setIsIsTouchQuickShape(CCEApp.getControlData(3).isOnTouch());
        sharedPref.setIsTapQuickShape(CCEApp.getControlData(3).isTap());
        sharedPref.setIsIsQuickShapeThreeFingerSwipe(CCEApp.getControlData(3).isThreeFingerSwipe());
        sharedPref.setIsIsQuickShapeFourFinger(CCEApp.getControlData(3).isFourFingerTap());
        sharedPref.setIsIsQuickShapeTouchDelay(CCEApp.getControlData(3).isDrawDelay());
        sharedPref.setIsClearLayerScrub(CCEApp.getControlData(6).isScrub());
        sharedPref.setIsClearLayerThreeFingerSwipe(CCEApp.getControlData(6).isThreeFingerSwipe());
        sharedPref.setIsClearLayerFourFingerTap(CCEApp.getControlData(6).isFourFingerTap());
        sharedPref.setIsClearLayerTouchHold(CCEApp.getControlData(6).isTouchDelay());
        sharedPref.setIsDisableTouchAction(CCEApp.isDisableTouch());
        sharedPref.setIsDisableUndoRedo(CCEApp.isDisableUndoRedo());
        sharedPref.setIsRotateWithPinchZoom(CCEApp.isDisableRotatePinch());
    }

}
