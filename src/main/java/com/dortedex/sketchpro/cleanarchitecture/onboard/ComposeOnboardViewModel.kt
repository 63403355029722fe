/*
 * Runs the onboarding sequence as a small state machine and exposes each piece of state as a
 * read-only StateFlow. onContinueClicked first steps through the videos, then moves from Survey to
 * Rate, and on Rate or AccountCreation raises a flag the UI must act on.
 * handleRateLaunchCompletion and proceedToAccountCreationView are the other ways the screen
 * changes, so callers invoke them after the rate flow ends or to reach account creation. The
 * chosen survey option goes to SharedPref and is read back from there for the analytics event.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dortedex.sketchpro.R
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.AnalyticsManager
import com.dortedex.sketchpro.cleanarchitecture.onboard.data.OnboardVideoLibrary
import com.dortedex.sketchpro.cleanarchitecture.onboard.data.SurveyOptionLibrary
import com.dortedex.sketchpro.cleanarchitecture.onboard.domain.model.OnBoardVideoViewOption
import com.dortedex.sketchpro.cleanarchitecture.onboard.domain.model.SurveyOption
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.utils.SurveyOptionUtil
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref
import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ComposeOnboardViewModel @Inject constructor(
    val sharedPref: SharedPref,
    val analyticsManager: AnalyticsManager
) : ViewModel() {

    /**
     * Starts on VideoViews with the first video. Advancing videos changes only _currentVideo, so
     * this value keeps that first option while the videos play.
     */
    private val _currentScreen = MutableStateFlow<OnboardingScreen>(
        OnboardingScreen.VideoViews(OnboardVideoLibrary.firstVideoObject)
    )
    val currentScreen: StateFlow<OnboardingScreen> = _currentScreen.asStateFlow()

    private val _currentVideo = MutableStateFlow(OnboardVideoLibrary.firstVideoObject)
    val currentVideo: StateFlow<OnBoardVideoViewOption> = _currentVideo.asStateFlow()

    private val _isContinueBtnEnabled = MutableStateFlow(true)
    val isContinueBtnEnabled: StateFlow<Boolean> = _isContinueBtnEnabled.asStateFlow()

    /**
     * selectOnboardSurveyOption replaces this list with the one that getUpdatedList returns for
     * the chosen id.
     */
    private val _surveyOptions = MutableStateFlow(SurveyOptionLibrary.surveyOptions)
    val surveyOptions: StateFlow<ArrayList<SurveyOption>> = _surveyOptions.asStateFlow()

    private val _shouldLaunchRateFlow = MutableStateFlow(false)
    val shouldLaunchRateFlow: StateFlow<Boolean> = _shouldLaunchRateFlow.asStateFlow()

    private val _continueBtnTextID = MutableStateFlow(R.string.CONTINUE)
    val continueBtnText: StateFlow<Int> = _continueBtnTextID.asStateFlow()

    private val _shouldLaunchSignInFlow = MutableStateFlow(false)
    val shouldLaunchSignInFlow: StateFlow<Boolean> = _shouldLaunchSignInFlow.asStateFlow()

    fun onContinueClicked() {
        // While the current video is not the last one, a click only advances the video and leaves
        // the screen as it is. With three videos, two clicks go from video 1 to 3, and the third
        // click reaches the when below.
        if (!_currentVideo.value.isLastVideo) {
            _currentVideo.value = OnboardVideoLibrary.getNextVideoModel(_currentVideo.value)
        } else {
            //handle other screens
            _isContinueBtnEnabled.value = true
            when (_currentScreen.value) {
                is OnboardingScreen.VideoViews -> {
                    // Continue is disabled on entering Survey, and only selectOnboardSurveyOption
                    // enables it again.
                    _isContinueBtnEnabled.value = false
                    _currentScreen.value = OnboardingScreen.Survey
                }
                is OnboardingScreen.Survey -> {
                    // Logs the choice before leaving Survey, reading the id that
                    // selectOnboardSurveyOption saved to SharedPref.
                    logEventForSurveySelection()
                    _currentScreen.value = OnboardingScreen.Rate
                }
                is OnboardingScreen.Rate -> {
                    // This stays true until handleRateLaunchCompletion clears it. Further clicks
                    // set an equal value, which StateFlow does not emit again.
                    _shouldLaunchRateFlow.value = true
                }
                is OnboardingScreen.AccountCreation -> {
                    //trigger sign-in flow here
                    _shouldLaunchSignInFlow.value = true
                    //reset the flag shortly after so the sign-in flow is only triggered once
                    viewModelScope.launch {
                        // A click inside this window sets true while the flag is already true, so
                        // nothing new is emitted, but each click still launches its own reset.
                        delay(500)
                        _shouldLaunchSignInFlow.value = false
                    }
                }
                else -> {}
            }
        }
    }

    //utility methods to control the onboarding state
    fun proceedToAccountCreationView() {
        _continueBtnTextID.value = R.string.CREATE_ACCOUNT_TEXT
        _currentScreen.value = OnboardingScreen.AccountCreation
    }

    fun handleRateLaunchCompletion() {
        _shouldLaunchRateFlow.value = false
        // Clears the rate flag, then moves to Subscription, where onContinueClicked falls into the
        // empty else branch.
        _continueBtnTextID.value = -1
        _currentScreen.value = OnboardingScreen.Subscription
    }

    fun selectOnboardSurveyOption(surveyOption : SurveyOption) {
        // The id is saved before the list is rebuilt so that logEventForSurveySelection later
        // reads this choice.
        sharedPref.userSelectedSurveyOption = surveyOption.surveyOptionID
        _surveyOptions.value = SurveyOptionLibrary.getUpdatedList(surveyOption.surveyOptionID)
        _isContinueBtnEnabled.value = true
    }

    fun setShouldShowBrushUpdateWarning() {
        sharedPref.setShouldShowNewBrushUpdateWarning(false)
    }

    private fun logEventForSurveySelection() {
        val selectedTagForEvent = SurveyOptionUtil.getEnglishTextForProfileOption(sharedPref.userSelectedSurveyOption)
        analyticsManager.logEventForOnboardSurvey(selectedTagForEvent)
    }
}
