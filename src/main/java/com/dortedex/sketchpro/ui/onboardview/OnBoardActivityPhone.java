/*
 * Runs the phone onboarding flow. On creation it unpacks bundled archives, then shows four looping
 * videos with a title and description each, advanced by left swipes. After the last video it swaps
 * in a two-column grid of survey options, whose adapter callback records the chosen option code
 * and restyles the old and new cells. Next stores and logs that choice, Skip clears it, and both,
 * like Create Account, end in openSketchDeskArtworks. That method starts the artworks screen,
 * forwards the notification, file-path and deep-link extras of the launching intent, and finishes
 * this activity.
 */
package com.dortedex.sketchpro.ui.onboardview;

import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.AnalyticsManager;
import com.dortedex.sketchpro.cleanarchitecture.core.utils.WindowInsetUtil;
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.utils.SurveyOptionUtil;
import com.dortedex.sketchpro.databinding.ActivityOnBoardViewPhoneNewBinding;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.newmyartwork.MyArtworksActivityPhone;
import com.dortedex.sketchpro.ui.onboardview.models.OnBoardSurveyOptionModel;
import com.dortedex.sketchpro.ui.onboardview.models.OnBoardVideoModel;
import com.dortedex.sketchpro.ui.onboardview.utils.SurveyResultHandler;
import com.dortedex.sketchpro.ui.onboardview.utils.ZipFileHandler;
import com.dortedex.sketchpro.ui.signinview.SignInActivityPhone;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.rd.animation.type.AnimationType;

import java.util.ArrayList;
import java.util.Observable;

import javax.inject.Inject;

public class OnBoardActivityPhone extends Hilt_OnBoardActivityPhone {
    /**
     * Filled with the display size in onCreate; its x and y go through SharedPref's getWidth and
     * getHeight to give windowWidth and windowHeight, which size the indicator, the Next button
     * and the survey grid.
     */
    private final Point windowSize = new Point();
    private int windowWidth;
    private int windowHeight;
    private int previousPosition;
    /**
     * Prefix for android.resource URIs of the raw videos, with the resource id appended; it must
     * be set before initVideoViews builds the list.
     */
    private String VIDEO_URI_BASE_PATH;
    private ActivityOnBoardViewPhoneNewBinding binding;
    private final ArrayList<OnBoardVideoModel> onBoardVideoArrayList = new ArrayList<>();
    /**
     * Index into onBoardVideoArrayList of the video on screen; swipes raise it, and once it
     * reaches the list size the survey replaces the videos.
     */
    private int currentOnBoardVideoIndex = 0;
    private OnBoardSurveyViewAdapter onBoardSurveyViewAdapter;
    /**
     * Survey option code, not list position, such as 102 or 105; -1 means nothing is picked, which
     * keeps Next from proceeding and is what Skip resets it to.
     */
    private int selectedSurveryOption = -1;
    /**
     * Adapter position of the highlighted survey cell, or -1 before any pick, kept so that cell
     * can be unselected when another is picked.
     */
    private int previousSurveyPosition = -1;
    private FirebaseAuth mAuth;
    /**
     * Assigned directly by OnBoardActivityPhone_MembersInjector, so it cannot be private.
     */
    @Inject
    AnalyticsManager analyticsManager;


    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity starts. On RESULT_OK with a stored Firebase user id, the survey choice is saved and
     * the artworks screen opened; any other result leaves the user here.
     */
    private final ActivityResultLauncher<Intent> launchSignInActivity = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    String loggedUserId = SharedPref.getInstance(this).getFirebaseUserID();
                    if (loggedUserId != null) {
                        //1. check and save survery data to pref & internal memory
                        //2. open artworks view.
                        SurveyResultHandler.getInstance(this).checkAndSaveUserSurveyDetails(selectedSurveryOption);
                        openSketchDeskArtworks();
                    }
                }
            }
    );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Below API 35 the window is made fullscreen with no title; requestWindowFeature has to
        // come before the content view is set, hence before the binding is created.
        if (Build.VERSION.SDK_INT < 35) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        super.onCreate(savedInstanceState);
        // Reads the display size into windowSize before the SharedPref width and height lookups
        // that use it.
        getWindowManager().getDefaultDisplay().getSize(windowSize);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_on_board_view_phone_new);
        WindowInsetUtil.INSTANCE.hideNavBars(getWindow(), binding.getRoot(), false);
        WindowInsetUtil.INSTANCE.applyWindowInsetsManually(binding.getRoot());
        setOnclickListeners();
        windowWidth = SharedPref.getInstance(this).getWidth(windowSize.x);
        windowHeight = SharedPref.getInstance(this).getHeight(windowSize.y);
        VIDEO_URI_BASE_PATH = "android.resource://" + this.getPackageName() + "/";
        ZipFileHandler zipFileHandler = ZipFileHandler.getInstance(this);
        //Unzip the default artworks.
        zipFileHandler.unzipDefaultArtworks();
        //unzip resources file.
        zipFileHandler.unzipResourceFile();
        //unzip default custom brushes.
        zipFileHandler.unzipDefaultCustomBrushes();
        windowWidth = SharedPref.getInstance(this).getWidth(windowSize.x);
        windowHeight = SharedPref.getInstance(this).getHeight(windowSize.y);
        // sharedPref is the preference store from the base class; this clears its new-brush update
        // warning flag.
        sharedPref.setShouldShowNewBrushUpdateWarning(false);
        // The views are set up only after windowHeight and VIDEO_URI_BASE_PATH are assigned above,
        // since initViews and initVideoViews read them.
        initAuthData();
        initViews();
        initVideoViews();
        setOnclickListeners();
    }

    /**
     * Only prints the signed-in user's Firebase uid to standard output; no view changes.
     */
    private void updateUI(FirebaseUser user) {
        if (user != null) {
            String loggedUserId = user.getUid();
            System.out.println("LOGGED_USER_ID    " + loggedUserId);
        }
    }

    /**
     * Keeps the FirebaseAuth instance and passes an already signed-in user, if any, to updateUI.
     */
    private void initAuthData() {
        mAuth = FirebaseAuth.getInstance();
        if (mAuth.getCurrentUser() != null) {
            FirebaseUser currentUser = mAuth.getCurrentUser();
            updateUI(currentUser);
        }
    }

    private void initViews() {
        // Scales the radius to screen height against an 812 reference with integer division;
        // windowHeight 1624 gives 15*1624*2/812 = 60, then 60/12 = 5.
        int radius = (15 * windowHeight * 2) / 812 / 12;
        binding.pageIndicatorView.setRadius(radius);
        // Five dots: one per video plus the survey page, which the swipe handler selects as index
        // 4.
        binding.pageIndicatorView.setCount(5);
        binding.pageIndicatorView.setAnimationType(AnimationType.COLOR);
        binding.pageIndicatorView.setSelection(0);
        // Same 812 reference as the radius: windowHeight 1624 gives 26*1624*2/812 = 104 pixels.
        binding.btnNext.getLayoutParams().height = (26 * windowHeight * 2) / 812;

    }

    /**
     * Shows index 0's title, description and video right away; later entries are loaded by the
     * swipe handler.
     */
    private void initVideoViews() {
        binding.onBoardVideoMainView.setVisibility(View.VISIBLE);
        onBoardVideoArrayList.add(new OnBoardVideoModel(getString(R.string.ON_BOARD_VIEW_HEAD_1), getString(R.string.ON_BOARD_VIEW__1), Uri.parse(VIDEO_URI_BASE_PATH + R.raw.gradient_portrait)));
        onBoardVideoArrayList.add(new OnBoardVideoModel(getString(R.string.ON_BOARD_VIEW_HEAD_2), getString(R.string.ON_BOARD_VIEW__2), Uri.parse(VIDEO_URI_BASE_PATH + R.raw.onboard_magic_edit_portrait)));
        onBoardVideoArrayList.add(new OnBoardVideoModel(getString(R.string.ON_BOARD_VIEW_HEAD_3), getString(R.string.ON_BOARD_VIEW__3), Uri.parse(VIDEO_URI_BASE_PATH + R.raw.brushes_portrait_version)));
        onBoardVideoArrayList.add(new OnBoardVideoModel(getString(R.string.ON_BOARD_VIEW_HEAD_4), getString(R.string.ON_BOARD_VIEW__4), Uri.parse(VIDEO_URI_BASE_PATH + R.raw.symmetry_portrait_version)));
        binding.tvOnBoardTitle.setText(onBoardVideoArrayList.get(currentOnBoardVideoIndex).getTitle());
        binding.tvOnBoardDescription.setText(onBoardVideoArrayList.get(currentOnBoardVideoIndex).getDescription());
        binding.onBoardVideoView.setVideoURI(onBoardVideoArrayList.get(currentOnBoardVideoIndex).getVideoUri());
        binding.onBoardVideoView.start();
        binding.onBoardVideoView.requestFocus();
        binding.onBoardVideoView.setOnCompletionListener(mediaPlayer -> {
            // Loop the current video.
            binding.onBoardVideoView.start();

        });
        // Only onSwipeLeft is overridden here, so swiping moves the flow forward only.
        binding.onBoardVideoView.setOnTouchListener(new OnBoardGestureListener(this) {
            @Override
            public void onSwipeLeft() {
                // The index is raised before the bounds check, so the indicator moves even on the
                // step into the survey: after the fourth video the index becomes 4, the fifth dot
                // is selected and displaySurveyView runs.
                currentOnBoardVideoIndex++;
                binding.pageIndicatorView.setSelection(currentOnBoardVideoIndex);
                if (currentOnBoardVideoIndex < onBoardVideoArrayList.size()) {
                    binding.tvOnBoardTitle.setText(onBoardVideoArrayList.get(currentOnBoardVideoIndex).getTitle());
                    binding.tvOnBoardDescription.setText(onBoardVideoArrayList.get(currentOnBoardVideoIndex).getDescription());
                    binding.onBoardVideoView.setVideoURI(onBoardVideoArrayList.get(currentOnBoardVideoIndex).getVideoUri());
                    binding.onBoardVideoView.start();
                    binding.onBoardVideoView.requestFocus();
                } else {
                    //  display survey option view.
                    displaySurveyView();
                }

                // Index 2 is the third entry, the brushes_portrait_version clip, the only page
                // that shows the banner.
                if (currentOnBoardVideoIndex == 2) {
                	//  display auto colorize banner
                    binding.autoColorizeBanner.setVisibility(View.VISIBLE);
                } else {
                    binding.autoColorizeBanner.setVisibility(View.GONE);
                }
            }
        });


    }


    /**
     * Hides the video section and fills a two-column grid with six options, each carrying its own
     * code; list order differs from code order, so the first cell is 102 and the fifth is 101.
     */
    private void displaySurveyView() {
        binding.onBoardVideoMainView.setVisibility(View.GONE);
        binding.surveryMainView.setVisibility(View.VISIBLE);
        ArrayList<OnBoardSurveyOptionModel> surveyOptionList = new ArrayList<>();
        surveyOptionList.add(new OnBoardSurveyOptionModel(getString(R.string.survey_teacher), R.drawable.teacher_image_vector, 102));
        surveyOptionList.add(new OnBoardSurveyOptionModel(getString(R.string.survey_student), R.drawable.student_image_vector, 103));
        surveyOptionList.add(new OnBoardSurveyOptionModel(getString(R.string.survey_startup), R.drawable.startup_image_vector, 105));
        surveyOptionList.add(new OnBoardSurveyOptionModel(getString(R.string.survey_charity), R.drawable.charity_image_vector, 106));
        surveyOptionList.add(new OnBoardSurveyOptionModel(getString(R.string.survey_company), R.drawable.company_building_vector, 101));
        surveyOptionList.add(new OnBoardSurveyOptionModel(getString(R.string.survey_personal), R.drawable.personal_image_vector, 104));
        // The callback gets the adapter position and the option code. Picking a different cell
        // sends OPTION_UNSELECTED to the previous position and OPTION_SELECTED to the new one as
        // change payloads, so only those cells rebind; picking the same cell again only re-sends
        // OPTION_SELECTED.
        onBoardSurveyViewAdapter = new OnBoardSurveyViewAdapter(this,
                windowWidth, windowHeight, surveyOptionList,
                (optionPosition, selectedSurveryOption) -> {
                    OnBoardActivityPhone.this.selectedSurveryOption = selectedSurveryOption;
                    if (OnBoardActivityPhone.this.previousSurveyPosition != optionPosition) {
                        onBoardSurveyViewAdapter.notifyItemChanged(OnBoardActivityPhone.this.previousSurveyPosition, OnBoardSurveyViewAdapter.SurveySelectionOptions.OPTION_UNSELECTED);
                        OnBoardActivityPhone.this.previousSurveyPosition = optionPosition;
                    }
                    onBoardSurveyViewAdapter.notifyItemChanged(optionPosition, OnBoardSurveyViewAdapter.SurveySelectionOptions.OPTION_SELECTED);
                });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        binding.surveyOptionsRecyclerView.setLayoutManager(gridLayoutManager);
        binding.surveyOptionsRecyclerView.setAdapter(onBoardSurveyViewAdapter);
    }

    /**
     * Calls the base class's enableFullScreen on every focus change, whether focus is gained or
     * lost.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        enableFullScreen();
    }

    /**
     * Restarts the video view each time the activity resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        binding.onBoardVideoView.start();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The base class handles the update first; the payload is taken to be the Intent relayed
     * through ObservableObject, and isSubscribed defaults to true when the extra is absent.
     */
    @Override
    public void update(Observable o, Object payload) {
        super.update(o, payload);
        Intent intent = (Intent) payload;
        boolean isSubscribed = intent.getBooleanExtra("isSubscribed", true);
    }

    /**
     * Next proceeds only after an option is picked: it stores the code, logs its English label to
     * analytics, then opens the artworks. onCreate calls this method twice, and each
     * setOnClickListener replaces the earlier listener, so every button keeps one handler.
     */
    public void setOnclickListeners() {
        binding.btnNext.setOnClickListener(v -> {
            if (selectedSurveryOption != -1) {
                sharedPref.setUserSelectedSurveyOption(selectedSurveryOption);
                String surveyOption = SurveyOptionUtil.INSTANCE.getEnglishTextForProfileOption(selectedSurveryOption);
                analyticsManager.logEventForOnboardSurvey(surveyOption);
                openSketchDeskArtworks();
            }
        });
        binding.btnSkip.setOnClickListener(v -> {
            selectedSurveryOption = -1;
            openSketchDeskArtworks();
        });

        binding.btnCreateAccount.setOnClickListener(v -> {
            openSketchDeskArtworks();
        });
    }

    /**
     * Goes through launchSignInActivity so its result callback can save the survey and continue;
     * REORDER_TO_FRONT brings an existing sign-in activity in the task forward instead of stacking
     * a new one.
     */
    private void openSignInView() {
        Intent i = new Intent(this, SignInActivityPhone.class);
        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        launchSignInActivity.launch(i);
        overridePendingTransition(R.anim.slide_top, R.anim.fade_out);
    }

    private void openSketchDeskArtworks() {
        // -11 is the default that means the launching intent had no notification target; only a
        // real value is forwarded.
        int notificationId = getIntent().getIntExtra("notificationRedirectTo", -11);
        Intent acivtyIntent = new Intent(this, MyArtworksActivityPhone.class);
        if (notificationId != -11) {
            acivtyIntent.putExtra("notificationRedirectTo", notificationId);
        }
        // The file path is always put on the new intent, as an empty string when none was given.
        String filePath = getIntent().getStringExtra("skp_file_path");
        if (filePath != null) {
            acivtyIntent.putExtra("skp_file_path", filePath);
        } else {
            acivtyIntent.putExtra("skp_file_path", "");
        }
        String deepLinkRedirect = getIntent().getStringExtra("DeepLinkRedirect");
        if (deepLinkRedirect != null) {
            acivtyIntent.putExtra("DeepLinkRedirect", deepLinkRedirect);
        }
        // finish drops onboarding from the back stack, so Back from the artworks screen does not
        // return here.
        startActivity(acivtyIntent);
        finish();
    }
}
