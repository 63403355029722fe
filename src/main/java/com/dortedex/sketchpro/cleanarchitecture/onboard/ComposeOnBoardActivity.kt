/*
 * Runs the onboarding flow as one Compose screen inside an activity. onCreate sets up the window,
 * registers the sign-in result launcher and, after a short delay, unpacks bundled data. It then
 * renders OnBoardView, which reads the view models' state flows, slides between onboarding screens
 * and routes the shared continue button. The rate prompt and sign-in are started by effects keyed
 * on view-model flags rather than by click handlers. Both a successful sign-in and closing the
 * account screen lead to the artworks activity, picked by device type. initLauncher must run
 * before launchSignInActivity can be used.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.lifecycleScope
import androidx.window.core.layout.WindowWidthSizeClass
import com.dortedex.sketchpro.cleanarchitecture.core.data.datasources.AppPreferencesDataSource
import com.dortedex.sketchpro.cleanarchitecture.onboard.domain.helper.ReviewManagerHelper
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.account.AccountCreationView
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.components.ContinueBtn
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.rate.RateView
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.subscription.OnBoardSubscriptionView
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.subscription.OnBoardSubscriptionViewModel
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.survey.SurveyView
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.SketchProTheme
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.utils.DimensUtil
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.video.OnBoardVideoView
import com.dortedex.sketchpro.ui.newmyartwork.MyArtworksActivityPhone
import com.dortedex.sketchpro.ui.newmyartwork.MyArtworksActivityTab
import com.dortedex.sketchpro.ui.onboardview.utils.ZipFileHandler
import com.dortedex.sketchpro.ui.signinview.SignInActivityPhone
import com.dortedex.sketchpro.ui.signinview.SignInActivityTab
import com.dortedex.sketchpro.utils.MyDevice
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ComposeOnBoardActivity : Hilt_ComposeOnBoardActivity() {

    // ── Inject dependencies ─────────────────────────────────────────────────────────────
    @Inject
    lateinit var appPreferencesDataSource: AppPreferencesDataSource

    /**
     * Used only by handleLaunchRateFlow to show the review prompt.
     */
    @Inject
    lateinit var reviewManagerHelper: ReviewManagerHelper

    /**
     * Set only by initLauncher. Calling launchSignInActivity before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit  var signInActivityLauncher: ActivityResultLauncher<Intent>

    // ── ViewModel ───────────────────────────────────────────────────────────────────────
    private val viewModel: ComposeOnboardViewModel by viewModels()
    // ── Lifecycle ───────────────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt fills the @Inject fields during this call, so nothing above it may use them.
        super.onCreate(savedInstanceState)

        // Edge to edge
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Computed once from MyDevice and used for bar hiding and orientation; the Compose layout
        // decides phone or tablet from the window width class instead.
        val isTab = MyDevice.isTab(this@ComposeOnBoardActivity)

        val windowInsetsController =
            WindowInsetsControllerCompat(window, window.decorView)
        // Tablets hide both status and navigation bars; phones hide only the navigation bar and
        // keep the status bar.
        if (isTab)
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        else
            windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
        // Hidden bars come back for a moment on a swipe from the edge, then hide again.
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // Force landscape for tablets (portrait for phones)
        requestedOrientation = if (isTab) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Firebase analytics – open event
        FirebaseAnalytics.getInstance(this).logEvent("Launch_view_Opened", null)

        // Must stay in onCreate: registerForActivityResult throws IllegalStateException once the
        // activity is STARTED.
        initLauncher()

        // Unzip bundled data after a short delay
        lifecycleScope.launch {
            // The coroutine belongs to lifecycleScope, so destroying the activity within these 500
            // ms cancels the unzip.
            delay(500)
            unzipData()
            // The brush-update warning is set only after all three unzip calls have returned.
            viewModel.setShouldShowBrushUpdateWarning()
        }

        // ── Compose setup ───────────────────────────────────────────────────────────────
        setContent {
            SketchProTheme {
                OnBoardView()
            }
        }
    }

    // ── Compose UI ──────────────────────────────────────────────────────────────────────

    @Composable
    fun OnBoardView(
        modifier: Modifier = Modifier,
        model: OnBoardSubscriptionViewModel = hiltViewModel()
    ){
        // Each collectAsState recomposes OnBoardView when its flow emits, so all branches below
        // see current values.
        val currentScreen by viewModel.currentScreen.collectAsState()
        val currentVideo by viewModel.currentVideo.collectAsState()
        val isContinueBtnEnabled by viewModel.isContinueBtnEnabled.collectAsState()
        val surveyOptions by viewModel.surveyOptions.collectAsState()
        val shouldLaunchRateFlow by viewModel.shouldLaunchRateFlow.collectAsState()
        val viewContinueText by viewModel.continueBtnText.collectAsState()
        // Comes from the subscription model and is passed to ContinueBtn next to the onboarding
        // model's string id.
        val modelContinuePair by model.continueBtnText.collectAsState()
        val shouldLaunchSignInFlow by viewModel.shouldLaunchSignInFlow.collectAsState()

        val windowSizeClass = currentWindowAdaptiveInfo().windowSizeClass
        // Any width class other than COMPACT (MEDIUM or EXPANDED) gets the tablet layout.
        val isTabLayout = windowSizeClass.windowWidthSizeClass != WindowWidthSizeClass.COMPACT

        // Handle rate flow
        if (shouldLaunchRateFlow) {
            // Read here because composition locals are not readable inside the effect. It can be
            // null, which handleLaunchRateFlow handles.
            val activity = LocalActivity.current
            // Keyed on the flag and nested in the if, so the effect starts when the flag turns
            // true and is cancelled when it turns false.
            LaunchedEffect(shouldLaunchRateFlow) {
                handleLaunchRateFlow(
                    activity = activity,
                    completionCallback = { viewModel.handleRateLaunchCompletion() }
                )
            }
        }
        // This is called during composition, so it runs again on every recomposition while Rate is
        // shown.
        if(currentScreen == OnboardingScreen.Rate){
           model.checkAndSetTrialAvailability()
        }
        // Handle sign in flow
        if (shouldLaunchSignInFlow) {
            // This call happens in an effect, driven by the view model flag, not by a click
            // handler.
            LaunchedEffect(shouldLaunchSignInFlow) {
                // The outcome comes back through the callback registered in initLauncher.
                launchSignInActivity()
            }
        }

        // UI Layout
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // Animated content with slide transitions
            AnimatedContent(
                targetState = currentScreen,
                transitionSpec = {
                    slideInHorizontally(
                        animationSpec = tween(500),
                        initialOffsetX = { it }
                    ) togetherWith slideOutHorizontally(
                        animationSpec = tween(500),
                        targetOffsetX = { -it }
                    )
                }
            ) { screen ->
                when (screen) {
                    is OnboardingScreen.VideoViews -> OnBoardVideoView(
                        isTab = isTabLayout,
                        onBoardVideoViewOption = currentVideo
                    )
                    // Skip advances the flow the same way the shared continue button does.
                    OnboardingScreen.Survey -> SurveyView(
                        surveyOptions = surveyOptions,
                        isTab = isTabLayout,
                        skipBtnClicked = { viewModel.onContinueClicked() },
                        isOptionSelected = { viewModel.selectOnboardSurveyOption(it) }
                    )
                    // RateView takes no callbacks; leaving this screen depends on the continue
                    // button.
                    OnboardingScreen.Rate -> RateView(isTablet = isTabLayout)
                    // The trial or paywall flow ends in account creation.
                    OnboardingScreen.Subscription -> OnBoardSubscriptionView(
                        isTab = isTabLayout,
                        model = model,
                        onSubFlowCompleted = { viewModel.proceedToAccountCreationView() }
                    )
                    // Closing skips sign-in and goes on to the artworks.
                    OnboardingScreen.AccountCreation -> AccountCreationView(
                        isTab = isTabLayout,
                        onCloseBtnClicked = { launchMyArtworksActivity() },
                        onSignInClicked = { launchSignInActivity() }
                    )
                    // Nothing is drawn here, but the continue button below is still laid out over
                    // it.
                    OnboardingScreen.BlankScreen -> {}
                }
            }

            // Continue button
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .fillMaxHeight(
                        if (isTabLayout)
                            DimensUtil.getTabVerticalPercentageWeight(148)
                        else
                            DimensUtil.getPhoneVerticalPercentageWeight(130)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The 0.46 and 0.54 weights split the bottom band. The button takes the upper 46 %
                // of the height fraction from DimensUtil, and the spacer takes the rest.
                ContinueBtn(
                    modifier = Modifier
                        .weight(0.46f)
                        .align(Alignment.CenterHorizontally),
                    isTab = isTabLayout,
                    isEnabled = isContinueBtnEnabled,
                    isBold = currentScreen == OnboardingScreen.Subscription ||
                            currentScreen == OnboardingScreen.Survey,
                    textStringID = viewContinueText,
                    textString = modelContinuePair,
                    onBtnClick = {
                        if (currentScreen == OnboardingScreen.Subscription)
                            model.handleOnContinueClicked()
                        else
                            viewModel.onContinueClicked()
                    }
                )

                Spacer(modifier = Modifier.weight(0.54f))
            }
        }
    }

    /**
     * A null activity calls the completion at once, so the view model can move on without a review
     * prompt.
     */
    private fun handleLaunchRateFlow(
        activity: Activity?,
        completionCallback: () -> Unit
    ) {
        if (activity == null) {
            completionCallback()
            return
        }

        // Completion is passed through as the helper's callback, so the view model is told only
        // when the helper invokes it.
        reviewManagerHelper.launchReviewFlow(activity) {
            completionCallback()
        }
    }

    fun launchSignInActivity() {
        // The tablet or phone variant is chosen by MyDevice, not by the window width class used
        // for the Compose layout.
        val next: Class<*> = if (MyDevice.isTab(this@ComposeOnBoardActivity)) SignInActivityTab::class.java else SignInActivityPhone::class.java
        val intent = Intent(this@ComposeOnBoardActivity, next)
        // If a sign-in activity is already in the task, it is brought to the front instead of a
        // second one being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        signInActivityLauncher.launch(intent)
    }

    private fun initLauncher(){
        // Only RESULT_OK moves on to the artworks. Any other result leaves the user on the current
        // onboarding screen.
        signInActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                it: ActivityResult ->
            if (it.resultCode == RESULT_OK) {
                // SignIn success, launch MyArtworks
                launchMyArtworksActivity()
            }
        }
    }

    fun launchMyArtworksActivity(){
        // Runs in lifecycleScope, so if the activity is destroyed during the 500 ms delay, no
        // navigation happens.
        lifecycleScope.launch {
            delay(500)
            val next: Class<*> = if (MyDevice.isTab(this@ComposeOnBoardActivity)) MyArtworksActivityTab::class.java else MyArtworksActivityPhone::class.java

            // Navigate to MyArtWorkActivity
            val intent = Intent(this@ComposeOnBoardActivity, next)
            // This activity is not finished here, so it stays in the back stack under the artworks
            // screen.
            startActivity(intent)
        }

    }

    /**
     * Extracts the default artworks, then the resource file, then the custom brushes, in that
     * order on the calling coroutine.
     */
    private fun unzipData() {
        val instance = ZipFileHandler.getInstance(this)
        instance.unzipDefaultArtworks()
        instance.unzipResourceFile()
        instance.unzipDefaultCustomBrushes()
    }
}
