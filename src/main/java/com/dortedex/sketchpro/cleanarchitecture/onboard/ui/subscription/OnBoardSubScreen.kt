/*
 * Defines a closed set of onboarding subscription states: three carry no data, two carry styled
 * description text, and one carries trial purchase view data.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.ui.subscription

import androidx.compose.ui.text.AnnotatedString
import com.dortedex.sketchpro.cleanarchitecture.onboard.domain.model.TrialPurchaseViewData

/**
 * Because the class is sealed, a when over it can be exhaustive without an else branch.
 */
sealed class OnBoardSubScreen {
    data object FinishAndClose : OnBoardSubScreen()
    data object TryForZero : OnBoardSubScreen()

    data class TrialScreenDays(
        val descriptionText: AnnotatedString
    ) : OnBoardSubScreen()

    data class TrialScreenNotification(
        val descriptionText: AnnotatedString
    ) : OnBoardSubScreen()

    data class TrialScreenPurchase(
        val trialPurchaseStrings: TrialPurchaseViewData
    ) : OnBoardSubScreen()

    data object GeneralSubscriptionView : OnBoardSubScreen()
}
