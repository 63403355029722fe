/*
 * Shows the onboarding subscription flow by watching the view model's current screen and its
 * purchase-launch flag. Screens in the middle of the flow are drawn inside an AnimatedContent that
 * swaps them with a horizontal slide. The GeneralSubscriptionView state opens a tablet or phone
 * subscription dialog, and closing that dialog ends the flow. The FinishAndClose state ends the
 * flow directly. When the purchase flag is set, the current activity is passed to the view model
 * to run the purchase.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.ui.subscription

import android.content.DialogInterface
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.subscription.views.FreeDaysView
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.subscription.views.TrialNotificationView
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.subscription.views.TrialPurchaseView
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.subscription.views.TryForZeroView
import com.dortedex.sketchpro.iap.listener.IAPListener
import com.dortedex.sketchpro.ui.dialogs.subscriptiondialog.SubscriptionDialogPhone
import com.dortedex.sketchpro.ui.dialogs.subscriptiondialog.SubscriptionDialogTab

@Composable
fun OnBoardSubscriptionView(
    modifier: Modifier = Modifier,
    isTab: Boolean,
    model: OnBoardSubscriptionViewModel = hiltViewModel(),
    onSubFlowCompleted: () -> Unit
) {
    val screen by model.currentTrialScreen.collectAsState()
    val launchPurchaseFlow by model.launchPurchaseFlow.collectAsState()
    if (screen == OnBoardSubScreen.GeneralSubscriptionView) {
        // Remembered with onSubFlowCompleted as its key, so the listener is rebuilt only when that
        // callback changes. Dismissing either dialog calls the callback and ends the whole
        // subscription flow.
        val onDismissListener: DialogInterface.OnDismissListener = remember(onSubFlowCompleted) {
            DialogInterface.OnDismissListener { onSubFlowCompleted() }
        }
        if (isTab) {
            val context = LocalContext.current
            // The listener has an empty body and is kept across recompositions, so purchase
            // results from the dialog are not handled in this composable.
            val iapListener = remember { IAPListener { } }
            val subscriptionDialog = SubscriptionDialogTab(
                context, true, iapListener
            )
            subscriptionDialog.setOnDismissListener(onDismissListener)
            subscriptionDialog.showDialog("new_onboard_flow")
        } else {
            val context = LocalContext.current
            val iapListener = remember { IAPListener { } }
            val subscriptionDialog = SubscriptionDialogPhone(
                context, false, iapListener
            )
            subscriptionDialog.setOnDismissListener(onDismissListener)
            subscriptionDialog.showDialog("new_onboard_flow")
        }
    }
    if (screen == OnBoardSubScreen.FinishAndClose) {
        // Keyed on Unit, so the completion callback runs once for as long as this state stays in
        // the composition, not on every recomposition.
        LaunchedEffect(Unit) {
            onSubFlowCompleted()
        }
    }
    // Runs from the composition body each time the flag reads true, with the activity from
    // LocalActivity.
    if (launchPurchaseFlow) {
        val activity = LocalActivity.current
        model.handlePurchaseFlow(activity)
    }
    Box(modifier = modifier) {
        // Slides the new screen in from its full width on the right and the old one out by its
        // full width to the left, both over 500 ms. GeneralSubscriptionView, FinishAndClose and
        // any other state fall to the else branch and draw nothing in the box.
        AnimatedContent(
            targetState = screen,
            transitionSpec = {
                slideInHorizontally(animationSpec = tween(500), initialOffsetX = { it }
                ) togetherWith
                        slideOutHorizontally(animationSpec = tween(500), targetOffsetX = { -it })
            }
        ) { targetState ->
            when (targetState) {
                OnBoardSubScreen.TryForZero -> {
                    TryForZeroView(modifier, isTab)
                }

                is OnBoardSubScreen.TrialScreenDays -> {
                    // The days screen and the notification screen both take their description text
                    // from the screen state object.
                    FreeDaysView(modifier, targetState.descriptionText, isTab)
                }

                is OnBoardSubScreen.TrialScreenNotification -> {
                    TrialNotificationView(modifier, targetState.descriptionText)
                }

                is OnBoardSubScreen.TrialScreenPurchase -> {
                    // This is the only animated screen given onSubFlowCompleted, so it can end the
                    // flow from inside.
                    TrialPurchaseView(
                        modifier, targetState.trialPurchaseStrings, isTab,
                        onSubFlowCompleted
                    )
                }

                else -> {}
            }
        }
    }
}
