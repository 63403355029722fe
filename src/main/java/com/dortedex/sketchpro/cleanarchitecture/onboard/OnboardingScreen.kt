/*
 * Lists every onboarding step as a sealed hierarchy, so a when over it can cover each case. Only
 * VideoViews carries data, which is its video option.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard

import com.dortedex.sketchpro.cleanarchitecture.onboard.domain.model.OnBoardVideoViewOption

sealed class OnboardingScreen {
    data class VideoViews(val videoOption: OnBoardVideoViewOption) : OnboardingScreen()
    data object Survey : OnboardingScreen()
    data object Rate : OnboardingScreen()
    data object AccountCreation : OnboardingScreen()
    data object Subscription : OnboardingScreen()
    data object BlankScreen : OnboardingScreen()
}
