/*
 * Builds the onboarding activity fresh for each test and takes its two view models from
 * ViewModelProvider(activity), which returns any instance already held in the activity's store for
 * that class. Calls on them therefore move the screens the activity shows. Steps with a view model
 * method are called directly, while buttons without one are tapped through Compose semantics. tap
 * finds a clickable node by its label in every Compose root of the window, and settle advances the
 * main looper in bounded steps after each action. Compose's main dispatcher is reset before and
 * after each test.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.dortedex.host.compose.ComposeMainDispatcher
import com.dortedex.sketchpro.cleanarchitecture.onboard.data.OnboardVideoLibrary
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.subscription.OnBoardSubScreen
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.subscription.OnBoardSubscriptionViewModel
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref
import com.dortedex.sketchpro.ui.newmyartwork.MyArtworksActivityPhone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The first-run onboarding, step by step, through the view models the activity creates and its buttons. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class OnboardingStepsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: ComposeOnBoardActivity
    private lateinit var steps: ComposeOnboardViewModel
    private lateinit var paywall: OnBoardSubscriptionViewModel

    @Before
    fun setUp() {
        // Set before the activity is built, so a device ID exists when it starts.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f1d7c2a9b3e4d60")
        ComposeMainDispatcher.reset()
        activity = Robolectric.buildActivity(ComposeOnBoardActivity::class.java).setup().get()
        steps = ViewModelProvider(activity)[ComposeOnboardViewModel::class.java]
        paywall = ViewModelProvider(activity)[OnBoardSubscriptionViewModel::class.java]
        // Lets the first composition and the start-up work run before any step is taken.
        settle()
    }

    @After
    fun tearDown() = ComposeMainDispatcher.reset()

    @Test
    fun videosThenSurveyNeedsAChoice() {
        // Three continues step through the videos; after them the fourth video is current and the
        // screen is still a video screen.
        repeat(3) { steps.onContinueClicked() }
        assertEquals(OnboardVideoLibrary.fourthVideoObject, steps.currentVideo.value)
        assertTrue(steps.currentScreen.value is OnboardingScreen.VideoViews)
        // A fourth continue leaves the videos for the survey, whose continue button stays disabled
        // until an option is chosen.
        steps.onContinueClicked()
        settle()
        assertEquals(OnboardingScreen.Survey, steps.currentScreen.value)
        assertFalse(steps.isContinueBtnEnabled.value)

        // Looked up by ID rather than by position; the choice is written to SharedPref at once, as
        // the next asserts show.
        steps.selectOnboardSurveyOption(steps.surveyOptions.value.first { it.surveyOptionID == 103 }) // "Student"
        assertTrue(steps.surveyOptions.value.first { it.surveyOptionID == 103 }.isSelected)
        assertTrue(steps.isContinueBtnEnabled.value)
        assertEquals(103, SharedPref.getInstance(app).userSelectedSurveyOption)
        steps.onContinueClicked()
        assertEquals(OnboardingScreen.Rate, steps.currentScreen.value)
    }

    @Test
    fun unpaidUserSkipsToAccountCreationThenGallery() {
        // The same four continues as in the test above, ending on the survey.
        repeat(4) { steps.onContinueClicked() }
        settle()
        // The survey's Skip passes on to rating with no option chosen.
        tap("Skip")
        assertEquals(OnboardingScreen.Rate, steps.currentScreen.value)
        steps.onContinueClicked() // the review flow completes, then the paywall shows
        settle()
        assertEquals(OnboardingScreen.Subscription, steps.currentScreen.value)
        // The paywall opens on the zero-price trial screen, and its button shows that price.
        assertEquals(OnBoardSubScreen.TryForZero, paywall.currentTrialScreen.value)
        assertEquals("Start free trial USD 0.00", paywall.continueBtnText.value)

        // Three continues, each followed by settling, bring the trial screens to the purchase
        // screen.
        repeat(3) { paywall.handleOnContinueClicked(); settle() }
        assertTrue(paywall.currentTrialScreen.value is OnBoardSubScreen.TrialScreenPurchase)
        // the purchase is started and cancelled: the user stays on the offer, unpaid
        paywall.handleOnContinueClicked()
        settle()
        assertTrue(paywall.currentTrialScreen.value is OnBoardSubScreen.TrialScreenPurchase)
        // Once the purchase is cancelled, the launch flag is back to false and the button text has
        // changed to Continue.
        assertFalse(paywall.launchPurchaseFlow.value)
        assertEquals("Continue", paywall.continueBtnText.value)
        assertFalse(SharedPref.getInstance(app).subscriptionStatus)

        tap("Try for No Payment Now")
        assertEquals(OnboardingScreen.AccountCreation, steps.currentScreen.value)
        tap("Skip") // the close icon
        // Leaving account creation starts the phone gallery; the activity component is checked,
        // not a screen.
        assertEquals(MyArtworksActivityPhone::class.java.name,
            shadowOf(app).nextStartedActivity.component!!.className)
    }

    /**
     * Lets 1 s of main-looper time pass task by task. The trial screens loop a Lottie animation forever and
     * each frame is due at once (Robolectric moves the clock per frame), so idleMainLooper would never return.
     */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        val end = SystemClock.uptimeMillis() + 1000
        while (SystemClock.uptimeMillis() < end) {
            // Zero means nothing is queued. In that case, or when the next task lies past the end,
            // the clock moves by at most 20 ms. For example, with 10 ms left and an empty queue,
            // idleFor gets min(10, 20) = 10.
            val next = looper.nextScheduledTaskTime.toMillis()
            if (next == 0L || next > end) looper.idleFor(Duration.ofMillis(minOf(end - SystemClock.uptimeMillis(), 20)))
            else looper.runOneTask()
            Thread.sleep(1) // billing and data store answer on their own threads
        }
    }

    /** Taps the clickable node whose text or content description is [label]. */
    private fun tap(label: String) {
        // A node's label joins its own Text entries, its content descriptions and its children's
        // labels with spaces and is then trimmed, so a clickable container whose only text child
        // reads "Skip" matches "Skip".
        fun labelOf(n: SemanticsNode): String =
            ((n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
                (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) +
                n.children.map { labelOf(it) }).joinToString(" ").trim()
        // Takes the first match in depth-first order and throws NoSuchElementException when no
        // clickable node has that exact label.
        nodes(activity).first { it.config.getOrNull(SemanticsActions.OnClick) != null && labelOf(it) == label }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /**
     * Gathers each Compose root's unmerged semantics tree in depth-first order, so clickable nodes
     * and their text children appear as separate nodes.
     */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun collect(n: SemanticsNode) { out += n; n.children.forEach { collect(it) } }
        fun walk(v: View) {
            // A Compose root can also be a ViewGroup, so its child views are still walked after
            // it.
            if (v is ViewRootForTest) collect(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }
}
