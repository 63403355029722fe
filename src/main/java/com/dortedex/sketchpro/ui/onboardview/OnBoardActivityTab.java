/*
 * Runs a tablet onboarding flow. On creation it unpacks bundled artworks, a resource file and
 * custom brushes, then sizes the layout in proportion to the stored window dimensions. It plays
 * four looping videos, and a left swipe on each one advances to the next. A swipe on the last
 * video reveals a six-option survey, and the flow ends on the artworks screen, either directly or
 * after sign-in. Shared state is `videoView`, which points at the current page's video, and
 * `selectedSurveryOption`, which is read by the Next button and by the sign-in result.
 */
package com.dortedex.sketchpro.ui.onboardview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.AnalyticsManager;
import com.dortedex.sketchpro.cleanarchitecture.core.utils.WindowInsetUtil;
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.utils.SurveyOptionUtil;
import com.dortedex.sketchpro.databinding.ActivityOnBoardViewTabNewBinding;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.newmyartwork.MyArtworksActivityTab;
import com.dortedex.sketchpro.ui.onboardview.utils.SurveyResultHandler;
import com.dortedex.sketchpro.ui.onboardview.utils.ZipFileHandler;
import com.dortedex.sketchpro.ui.signinview.SignInActivityTab;
import com.dortedex.sketchpro.utils.NetworkConnectivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.rd.animation.type.AnimationType;

import java.util.Observable;

import javax.inject.Inject;

public class OnBoardActivityTab extends Hilt_OnBoardActivityTab  {

    public Activity activity;
    private ActivityOnBoardViewTabNewBinding binding;
    public VideoView videoView;
    /**
     * Filled by the display's `getSize` in `onCreate` and used only as the fallback input to the
     * `SharedPref` width and height lookups.
     */
    private final Point windowSize = new Point();
    /**
     * Base for every proportional size on the screen: each view dimension is this value times a
     * design number over 834 (or 1668 for the top image margin).
     */
    private int windowHeight;
    private int windowWidth;

    /**
     * Holds -1 when nothing is chosen, otherwise 101 to 106. The Next button refuses to continue
     * while it is -1, and the sign-in result passes it to the survey handler.
     */
    private int selectedSurveryOption = -1;
    /**
     * Request code for the sign-in activity, matched in `onActivityResult`.
     */
    private static final int SIGN_IN_REQUEST = 2468;
    private FirebaseAuth mAuth;
    private int previousPosition;
    @Inject
    AnalyticsManager analyticsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Below API 35 the window is made fullscreen and titleless before `super.onCreate` and
        // before the content view is set, because `requestWindowFeature` must be called before
        // content is added.
        if (Build.VERSION.SDK_INT < 35) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        super.onCreate(savedInstanceState);

        // Must run before the `SharedPref` width/height reads below, which receive these raw
        // display values.
        this.getWindowManager().getDefaultDisplay().getSize(windowSize);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_on_board_view_tab_new);
        //Set safe insets
        WindowInsetUtil.INSTANCE.hideNavBars(getWindow(),binding.getRoot(), true);
        WindowInsetUtil.INSTANCE.applyWindowInsetsManually(binding.getRoot());
        windowWidth = SharedPref.getInstance(this).getWidth(windowSize.x);
        windowHeight = SharedPref.getInstance(this).getHeight(windowSize.y);

        //Load on board artworks
        ZipFileHandler zipFileHandler = ZipFileHandler.getInstance(this);
        // Unpacks the bundled default artworks, the resource file and the custom brushes before
        // any onboarding view is built.
        zipFileHandler.unzipDefaultArtworks();
        zipFileHandler.unzipResourceFile();
        zipFileHandler.unzipDefaultCustomBrushes();
        // Turns off the new-brush-update warning.
        sharedPref.setShouldShowNewBrushUpdateWarning(false);

        windowWidth = SharedPref.getInstance(this).getWidth(windowSize.x);
        windowHeight = SharedPref.getInstance(this).getHeight(windowSize.y);
        // `initViews` must run before `setOnclickListeners`, because it points `videoView` at the
        // first video, and the completion listeners restart whatever `videoView` refers to.
        initAuthData();
        initViews();
        setOnclickListeners();
        FirebaseAnalytics.getInstance(this).logEvent("Launch_view_Opened", null);
    }

    /**
     * Only logs the signed-in user's uid to standard output; no views are changed.
     */
    private void updateUI(FirebaseUser currentUser) {
        if (currentUser != null) {
            String loggedUserId = currentUser.getUid();
            System.out.println("LOGGED_USER_ID    " + "" + loggedUserId);
        }
    }

    private void initAuthData() {
        // Initialize Firebase Auth
        mAuth = FirebaseAuth.getInstance();
        if (mAuth.getCurrentUser() != null) {
            updateUI(mAuth.getCurrentUser());
        }
    }

    /**
     * Acts only when sign-in returns RESULT_OK and a Firebase user id has been stored. In that
     * case it saves the current survey choice (possibly -1) and moves on to the artworks screen.
     * Any other result leaves the user on onboarding.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SIGN_IN_REQUEST && resultCode == RESULT_OK) {
            if (SharedPref.getInstance(this).getFirebaseUserID() !=  null){
                SurveyResultHandler.getInstance(this).checkAndSaveUserSurveyDetails(selectedSurveryOption);
                openSketchDeskArtworks();
            }
        }
    }

    /**
     * Shows the first page and starts its video. All sizes are proportional: with windowHeight
     * 1668, videoViewMargin = 1668*96/834 = 192, so the banner height is 64. With windowWidth
     * 2388, logoImWidth = 2388*122/1194 = 244.
     */
    private void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        binding.mainContainer.setVisibility(View.VISIBLE);
        binding.surveyView.setVisibility(View.GONE);
        binding.view1.setVisibility(View.VISIBLE);
        binding.bottomContainer.setVisibility(View.VISIBLE);
        binding.imTopProductivity.setVisibility(View.VISIBLE);
        binding.view1.setVisibility(View.VISIBLE);
        //starting first video

        videoView = findViewById(R.id.videoView1);
        // An android.resource URI lets VideoView play the clip straight from res/raw.
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.gradient_landscape_resize);
        videoView.setVideoURI(uri);
        videoView.start();

        int videoViewMargin = windowHeight * 96 / 834;
        int textContainerMargin = windowHeight * 242 / 834;
        int imageViewTopMargin = windowHeight * 96 /834;
        int indicatorSize = windowHeight * 30 / 834;
        int imageViewWidth = windowWidth * 131 /1366;
        int logoImWidth=windowWidth*122/1194;

        //set tutorial view size
        binding.autoColorizeBanner.getLayoutParams().height = videoViewMargin/3;
        binding.autoColorizeBanner.getLayoutParams().width = logoImWidth;
        binding.emptyBottomMargin.getLayoutParams().height = videoViewMargin;
        ((ViewGroup.MarginLayoutParams) binding.textContainer.getLayoutParams()).setMargins(0, imageViewTopMargin/3, 0, 0);
        ((ViewGroup.MarginLayoutParams) binding.indicatorContainer.getLayoutParams()).setMargins(0, textContainerMargin/5, 0, 0);
        ((ViewGroup.MarginLayoutParams) binding.autoColorizeBanner.getLayoutParams()).setMargins(0,0,0,imageViewTopMargin/6);
        //set Top image view
        int topImageMarginEnd = windowWidth * 50 / 2388;
        int topImageMarginTop = windowHeight * 50 / 1668;
        binding.imTopProductivity.getLayoutParams().width            = imageViewWidth;
        ((FrameLayout.LayoutParams) binding.imTopProductivity.getLayoutParams()).setMargins(0, topImageMarginTop, topImageMarginEnd, 0);

        //set various indicator with number of videos
        binding.pageIndicatorView.setRadius(indicatorSize/(10));
        binding.pageIndicatorView.setCount(5); // specify total count of indicators
        binding.pageIndicatorView.setAnimationType(AnimationType.COLOR);
        // Page indexes start at 0 here; the swipe handlers later select 1, 2 and 3.
        binding.pageIndicatorView.setSelection(0); // select desired indicator immediately without animation

        String totalString = "Create your FREE account";
        String text1 = "FREE";
        if (totalString.toLowerCase().contains(text1.toLowerCase())) {
            SpannableString spannableString = new SpannableString(totalString);
            // Indexes 12 (inclusive) to 16 (exclusive) cover the word FREE in the 24-character
            // string.
            int start = 12;
            int end = 16;
            int color = ContextCompat.getColor(this, R.color.signUpEmailText);
            spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        String text = getString(R.string.SIGN_IN);
        SpannableString spannableString = new SpannableString(text);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spannableString.setSpan(underlineSpan, 0, spannableString.length(), 0);

    }

    /**
     * Fades the view to alpha 0 over 1000 ms and sets it to GONE only when the fade ends. The next
     * page, already made visible underneath, therefore shows through during the fade. The alpha
     * stays at 0 afterwards.
     */
    private void animateViewAndSetGone(View view) {
        view.animate().alpha(0.0f).setDuration(1000).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.clearAnimation();
                view.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Consumes every touch by returning true, so the scroll view never receives scroll gestures.
     */
    private void disableScrollViews(ScrollView scrollView) {
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Fullscreen is reapplied on every focus change, for example when returning from a dialog or
     * another window.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        enableFullScreen();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void update(Observable observable, Object data) {
        super.update(observable, data);
        ((Intent) data).getBooleanExtra("isSubscribed", true);
    }

    /**
     * Wires the close, video, survey and account controls. Completion listeners loop the current
     * page's video. Swipe listeners advance the pages in order 1→2→3→4→survey. The survey buttons
     * and the account button each lead to `openSketchDeskArtworks`.
     */
    public void setOnclickListeners() {

        binding.btnCloseOnboard.setOnClickListener(view -> {
            openSketchDeskArtworks();
        });
        //Will repeat the video on completion
        binding.videoView1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView.start();
            }
        });

        binding.videoView2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView.start();
            }
        });

        binding.videoView3.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView.start();
            }
        });

        binding.videoView4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView.start();
            }
        });


        // Page 1 to 2: view2 is made visible before view1 fades, so there is no blank frame.
        // `videoView` is then repointed to videoView2 and loaded with its clip, and the heading
        // and body text are updated.
        binding.videoView1.setOnTouchListener(new OnBoardGestureListener(this) {
            @Override
            public void onSwipeLeft() {
                binding.view2.setVisibility(View.VISIBLE);
                binding.pageIndicatorView.setSelection(1);
                animateViewAndSetGone(binding.view1);
                videoView = findViewById(R.id.videoView2);
                Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.onboard_magic_edit_landscape);
                videoView.setVideoURI(uri);
                videoView.start();
                videoView.requestFocus();
                binding.tvDescription.setText(getString(R.string.ON_BOARD_VIEW__2));
                binding.tvDescriptionHead.setText(getString(R.string.ON_BOARD_VIEW_HEAD_2));
            }
        });

        // Page 2 to 3 also shows the auto-colorize banner.
        binding.videoView2.setOnTouchListener(new OnBoardGestureListener(this) {
            @Override
            public void onSwipeLeft() {
                binding.view3.setVisibility(View.VISIBLE);
                binding.autoColorizeBanner.setVisibility(View.VISIBLE);
                binding.pageIndicatorView.setSelection(2);
                animateViewAndSetGone(binding.view2);
                videoView = findViewById(R.id.videoView3);
                Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.brushes_landscape);
                videoView.setVideoURI(uri);
                videoView.start();
                binding.tvDescription.setText(getString(R.string.ON_BOARD_VIEW__3));
                binding.tvDescriptionHead.setText(getString(R.string.ON_BOARD_VIEW_HEAD_3));
            }
        });

        // Page 3 to 4 hides the banner again and moves the indicator to index 3.
        binding.videoView3.setOnTouchListener(new OnBoardGestureListener(this) {
            @Override
            public void onSwipeLeft() {
                binding.view4.setVisibility(View.VISIBLE);
                binding.autoColorizeBanner.setVisibility(View.GONE);
                binding.pageIndicatorView.setSelection(3);
                animateViewAndSetGone(binding.view3);
                videoView = findViewById(R.id.videoView4);
                Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.symmetry_landscape);
                videoView.setVideoURI(uri);
                videoView.start();


                binding.tvDescription.setText(getString(R.string.ON_BOARD_VIEW__4));
                binding.tvDescriptionHead.setText(getString(R.string.ON_BOARD_VIEW_HEAD_4));
            }
        });


        // Swiping the last video sizes the survey and attaches the option listeners before showing
        // it. Each further swipe repeats both steps, and repeated setOnClickListener calls replace
        // the earlier listeners.
        binding.videoView4.setOnTouchListener(new OnBoardGestureListener(this) {
            @Override
            public void onSwipeLeft() {
                initSurveryView();
                setSurveryViewClickListeners();
                binding.surveyView.setVisibility(View.VISIBLE);

            }
        });


        // Ignored until an option is picked. It then stores the option, logs its English label for
        // analytics and leaves onboarding.
        binding.btnNext.setOnClickListener(view -> {

            if (selectedSurveryOption != -1){
                sharedPref.setUserSelectedSurveyOption(selectedSurveryOption);
                String englishTextForProfileOption =
                        SurveyOptionUtil.INSTANCE.getEnglishTextForProfileOption(
                                selectedSurveryOption);
                analyticsManager.logEventForOnboardSurvey(englishTextForProfileOption);
                openSketchDeskArtworks();
            }

        });

        binding.btnSkip.setOnClickListener(view -> {
            // Skip resets the choice to -1 before leaving, so any highlighted option is not
            // carried forward.
            selectedSurveryOption = -1;
            openSketchDeskArtworks();
        });



        // If no Firebase user id is stored, sign-in opens only when the network is available;
        // otherwise a warning is shown. An already signed-in user goes straight to the artworks
        // screen.
        binding.btnCreateAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SharedPref.getInstance(OnBoardActivityTab.this).getFirebaseUserID() == null){
                    if (!NetworkConnectivity.isNetworkAvailable(OnBoardActivityTab.this)){
                        NetworkConnectivity.showWarning(OnBoardActivityTab.this, true , windowWidth, windowHeight , true);
                    }else {
                        openSignInView();
                    }
                }else {
                    openSketchDeskArtworks();
                }
            }
        });


    }

    private void openSignInView() {
        Intent intent = new Intent(this, SignInActivityTab.class);
        // REORDER_TO_FRONT brings an existing SignInActivityTab instance forward instead of
        // creating a new one. The result returns through SIGN_IN_REQUEST.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, SIGN_IN_REQUEST);
        overridePendingTransition(R.anim.slide_top, R.anim.fade_out);
    }

    /**
     * Forwards the launch extras to the artworks screen. -11 marks an absent
     * notificationRedirectTo, which is then not copied. skp_file_path is always set, to "" when
     * missing. DeepLinkRedirect is copied only when present. `finish` drops onboarding from the
     * back stack.
     */
    private void openSketchDeskArtworks() {
        int notificationRedirectTo = getIntent().getIntExtra(
                "notificationRedirectTo", -11);
        Intent intent = new Intent(this,
                MyArtworksActivityTab.class);

        if (notificationRedirectTo != -11)
            intent.putExtra("notificationRedirectTo",
                    notificationRedirectTo);
        String mSKPFileName = getIntent().getStringExtra("skp_file_path");
        if (mSKPFileName != null) {
            intent.putExtra("skp_file_path", mSKPFileName);
        } else {
            intent.putExtra("skp_file_path", "");
        }

        String deepLinkRedirect = getIntent().getStringExtra("DeepLinkRedirect");
        if (deepLinkRedirect != null)
            intent.putExtra("DeepLinkRedirect",
                    deepLinkRedirect);


        startActivity(intent);
        finish();
    }

    private void initSurveryView() {
        // Survey sizes follow the same proportional scheme: with windowHeight 834 and windowWidth
        // 1194, each box is 150 px high and 200 px wide, and the Next button is 52 by 400.
        final int surveyBoxHeight = windowHeight * 150 / 834;
        final int surveyBoxWidth = windowWidth * 200 / 1194;
        final int imageLayoutTopPadding = windowHeight * 57 / 834;
        final int btnSkipLayoutHeight = windowHeight * 48 /834;
        final int btnSkipHeight       = windowHeight * 32 / 834;
        final int btnSkipWidth        = windowWidth *  60 / 1194;


        //size the skip button
        binding.skipButtonRl.getLayoutParams().height = btnSkipLayoutHeight;
        // The right padding is a quarter of the skip button width, for example 15 px at a width of
        // 60.
        binding.skipButtonRl.setPadding(0,0,btnSkipWidth/4,0);
        binding.btnSkip.getLayoutParams().width       = btnSkipWidth;
        binding.btnSkip.getLayoutParams().height      = btnSkipHeight;

        //make layouts with up and down space that is constant to various devices
        final int textPadding = windowHeight * 16 / 834;
        final int topLayoutPadding = windowHeight * 99 / 834;
        final int bottomLayoutPadding = windowHeight * 24 / 834;
        binding.txtBody.setPadding(0,textPadding,0,0);
        binding.firstLayout.setPadding(0,topLayoutPadding,0,0);
        binding.secondLayout.setPadding(0,bottomLayoutPadding,0,0);

        final int topPadding = windowHeight * 16 / 834;
        final int bottomPadding = windowHeight * 99 / 834;
        binding.txtCompany.setPadding(0,topPadding,0,0);
        binding.txtTeacher.setPadding(0,topPadding,0,0);
        binding.txtStudent.setPadding(0,topPadding,0,0);
        binding.txtPersonal.setPadding(0,topPadding,0,0);
        binding.txtStartup.setPadding(0,topPadding,0,0);
        binding.txtCharity.setPadding(0,topPadding,0,0);

        //survey view items size set
        binding.company.getLayoutParams().height = surveyBoxHeight;
        binding.teacher.getLayoutParams().width = surveyBoxWidth;
        binding.teacher.getLayoutParams().height = surveyBoxHeight;
        binding.company.getLayoutParams().width = surveyBoxWidth;
        binding.student.getLayoutParams().height = surveyBoxHeight;
        binding.student.getLayoutParams().width = surveyBoxWidth;
        binding.personal.getLayoutParams().height = surveyBoxHeight;
        binding.personal.getLayoutParams().width = surveyBoxWidth;
        binding.startup.getLayoutParams().height = surveyBoxHeight;
        binding.startup.getLayoutParams().width = surveyBoxWidth;
        binding.charity.getLayoutParams().height = surveyBoxHeight;
        binding.charity.getLayoutParams().width = surveyBoxWidth;

        //Next button size Set
        final int nextBtnHeight = windowHeight * 52 / 834;
        final int nextBtnWidth = windowWidth * 400 / 1194;
        binding.btnNext.getLayoutParams().height = nextBtnHeight;
        binding.btnNext.getLayoutParams().width = nextBtnWidth;
        ((ViewGroup.MarginLayoutParams) binding.btnNext.getLayoutParams()).setMargins(0,(windowHeight * 99 / 834),0,0);
    }
    /**
     * Option codes are fixed per button. A tap always paints its own icon and label yellow. Only
     * when the code differs from the stored one is the previous option reset and the new code
     * saved, so tapping the same option again changes nothing.
     */
    private void setSurveryViewClickListeners() {

        // Survey options: 101 company, 102 teacher, 103 student, 104 personal, 105 startup, 106 charity
        binding.btnCompany.setOnClickListener(view ->
                {
                    binding.imCompany.setColorFilter(getColor(R.color.onboardSurveySelectYellow));
                    binding.txtCompany.setTextColor(getColor(R.color.onboardSurveySelectYellow));

                    if (selectedSurveryOption != 101) {
                        unselectSurveryView(selectedSurveryOption);
                        selectedSurveryOption = 101;
                    }
                });
        binding.btnTeacher.setOnClickListener(view -> {
            binding.imTeacher.setColorFilter(getColor(R.color.onboardSurveySelectYellow));
            binding.txtTeacher.setTextColor(getColor(R.color.onboardSurveySelectYellow));

            if (selectedSurveryOption != 102) {
                unselectSurveryView(selectedSurveryOption);
                selectedSurveryOption = 102;
            }
        });
        binding.btnStudent.setOnClickListener(view -> {
            binding.imStudent.setColorFilter(getColor(R.color.onboardSurveySelectYellow));
            binding.txtStudent.setTextColor(getColor(R.color.onboardSurveySelectYellow));

            if (selectedSurveryOption != 103) {
                unselectSurveryView(selectedSurveryOption);
                selectedSurveryOption = 103;
            }
        });
        binding.btnPersonal.setOnClickListener(view -> {
            binding.imPersonal.setColorFilter(getColor(R.color.onboardSurveySelectYellow));
            binding.txtPersonal.setTextColor(getColor(R.color.onboardSurveySelectYellow));

            if (selectedSurveryOption != 104) {
                unselectSurveryView(selectedSurveryOption);
                selectedSurveryOption = 104;
            }
        });
        binding.btnStartup.setOnClickListener(view -> {
            binding.imStartup.setColorFilter(getColor(R.color.onboardSurveySelectYellow));
            binding.txtStartup.setTextColor(getColor(R.color.onboardSurveySelectYellow));

            if (selectedSurveryOption != 105) {
                unselectSurveryView(selectedSurveryOption);
                selectedSurveryOption = 105;
            }
        });
        binding.btnCharity.setOnClickListener(view -> {
            binding.imCharity.setColorFilter(getColor(R.color.onboardSurveySelectYellow));
            binding.txtCharity.setTextColor(getColor(R.color.onboardSurveySelectYellow));

            if (selectedSurveryOption != 106) {
                unselectSurveryView(selectedSurveryOption);
                selectedSurveryOption = 106;
            }
        });
    }

    /**
     * Restores the default color of the given option. With -1, or any code outside 101 to 106, no
     * case matches and nothing changes, which covers the first selection.
     */
    private void unselectSurveryView(int previousOption) {
        switch (previousOption) {
            case 101:
                binding.imCompany.setColorFilter(getColor(R.color.onBoardSurveyItemColor));
                binding.txtCompany.setTextColor(getColor(R.color.onBoardSurveyItemColor));
                break;
            case 102:
                binding.imTeacher.setColorFilter(getColor(R.color.onBoardSurveyItemColor));
                binding.txtTeacher.setTextColor(getColor(R.color.onBoardSurveyItemColor));
                break;
            case 103:
                binding.imStudent.setColorFilter(getColor(R.color.onBoardSurveyItemColor));
                binding.txtStudent.setTextColor(getColor(R.color.onBoardSurveyItemColor));
                break;
            case 104:
                binding.imPersonal.setColorFilter(getColor(R.color.onBoardSurveyItemColor));
                binding.txtPersonal.setTextColor(getColor(R.color.onBoardSurveyItemColor));
                break;
            case 105:
                binding.imStartup.setColorFilter(getColor(R.color.onBoardSurveyItemColor));
                binding.txtStartup.setTextColor(getColor(R.color.onBoardSurveyItemColor));
                break;
            case 106:
                binding.imCharity.setColorFilter(getColor(R.color.onBoardSurveyItemColor));
                binding.txtCharity.setTextColor(getColor(R.color.onBoardSurveyItemColor));
                break;
        }
    }

    /**
     * Restarts whichever page video `videoView` currently refers to, for example after returning
     * from the sign-in screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null)
            videoView.start();
    }
}
