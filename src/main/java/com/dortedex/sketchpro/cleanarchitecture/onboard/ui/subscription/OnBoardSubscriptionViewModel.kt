/*
 * Runs the onboarding subscription screens. At start it decides whether the user sees a free-trial
 * sequence or a general subscription view. Each Continue tap then steps through the trial screens
 * and finally sets a flag that starts the billing purchase. Remote config replaces the product ID
 * once it loads, and checkAndSetTrialAvailability uses whatever ID is current when it runs. The
 * cached product supplies trial days and currency to the text formatters and the notification
 * scheduler. The UI reads state flows for the screen, button text, background and purchase
 * trigger.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.ui.subscription

import android.app.Activity
import android.app.Application
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.dortedex.sketchpro.R
import com.dortedex.sketchpro.cleanarchitecture.core.data.notification.trial.TrialNotificationScheduler
import com.dortedex.sketchpro.cleanarchitecture.core.data.repos.ProductsListRepo
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.AnalyticsManager
import com.dortedex.sketchpro.cleanarchitecture.onboard.data.AutoScrollBGLibrary
import com.dortedex.sketchpro.cleanarchitecture.onboard.domain.model.AutoScrollBGModel
import com.dortedex.sketchpro.cleanarchitecture.onboard.domain.model.TrialPurchaseViewData
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.utils.OnboardStringFormatter
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.utils.SubscriptionConfigUtil
import com.dortedex.sketchpro.datastore.Product
import com.dortedex.sketchpro.iap.SubscriptionManager
import com.dortedex.sketchpro.managers.configmanager.ConfigManager
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OnBoardSubscriptionViewModel @Inject constructor(
    application: Application,
    val productsListRepo: ProductsListRepo,
    val configManager: ConfigManager,
    val analyticsManager: AnalyticsManager,
    val trialNotificationScheduler: TrialNotificationScheduler,
    val sharedPref: SharedPref
) : AndroidViewModel(application) {
    /**
     * Filled by checkAndSetTrialAvailability from the repo. It stays null before that call or when
     * no product matches productID, and the text helpers then fall back to zero trial days.
     */
    private var product: Product? = null

    private val _currentBackground = MutableStateFlow(AutoScrollBGLibrary.bgModelList[0])
    val currentBackground: StateFlow<AutoScrollBGModel> = _currentBackground.asStateFlow()

    private val _currentTrailScreen = MutableStateFlow<OnBoardSubScreen>(OnBoardSubScreen.TryForZero)
    val currentTrialScreen: StateFlow<OnBoardSubScreen> = _currentTrailScreen.asStateFlow()

    private val _launchPurchaseFlow = MutableStateFlow(false)
    val launchPurchaseFlow = _launchPurchaseFlow.asStateFlow()

    private val _continueBtnText = MutableStateFlow("")
    val continueBtnText = _continueBtnText.asStateFlow()

    /**
     * Gates handleOnContinueClicked. It is cleared when the product is missing or its trialDays is
     * negative, so taps on the general view change nothing here.
     */
    private var freeTrialAvailable = true

    /**
     * Default ID, overwritten by getProductIDFromConfig each time the config load state reports
     * SUCCESS.
     */
    var productID = "com.dortedex.sketchpro.yearly"

    init {
        getProductIDFromConfig()
    }

    /**
     * Launched in a standalone IO scope rather than viewModelScope, so this work is not tied to
     * the ViewModel's lifetime.
     */
    fun checkAndSetTrialAvailability() {
        CoroutineScope(Dispatchers.IO).launch {

            //check if user is already subscribed
            if (sharedPref.subscriptionStatus) {
                _currentTrailScreen.value = OnBoardSubScreen.FinishAndClose
                return@launch
            }

            product = productsListRepo.getProductBySKU(productID)

            product?.let {
                // Zero trial days still counts as a trial. For example, trialDays 7 or 0 leads to
                // TryForZero, while -1 leads to the general view.
                if (it.trialDays >= 0) {
                    handleTrialPeriodAvailability()
                } else {
                    freeTrialAvailable = false
                    _currentTrailScreen.value = OnBoardSubScreen.GeneralSubscriptionView
                }

            } ?: run {
                // A SKU with no stored product is treated like a product without a trial.
                freeTrialAvailable = false
                _currentTrailScreen.value = OnBoardSubScreen.GeneralSubscriptionView
            }

        }

    }

    /**
     * Advances the trial flow one step per tap: TryForZero, then TrialScreenDays, then
     * TrialScreenNotification, then TrialScreenPurchase, which raises the purchase flag. Any other
     * screen falls through to GeneralSubscriptionView. The button text is updated before the
     * screen so both describe the new step.
     */
    fun handleOnContinueClicked() {

        if (!freeTrialAvailable) return


        when (val screen = _currentTrailScreen.value) {
            is OnBoardSubScreen.TrialScreenNotification -> {
                _continueBtnText.value = getApplication<Application>().getString(R.string.ONBOARD_TRIAL_BTN_02)
                _currentTrailScreen.value = OnBoardSubScreen.TrialScreenPurchase(getTextForTrialPurchaseScreen())
            }

            is OnBoardSubScreen.TrialScreenDays -> {
                _currentTrailScreen.value = OnBoardSubScreen.TrialScreenNotification(getTextForNotificationScreen())
            }

            is OnBoardSubScreen.TrialScreenPurchase -> {

                _continueBtnText.value = getApplication<Application>().getString(R.string.PROCESSING_TEXT)

                // Stays true until the subscribeProduct callback in handlePurchaseFlow resets it.
                _launchPurchaseFlow.value = true
            }

            OnBoardSubScreen.TryForZero -> {

                _continueBtnText.value = getApplication<Application>().getString(R.string.TRY_FOR_FREE)

                _currentTrailScreen.value = OnBoardSubScreen.TrialScreenDays(getAnnotatedStringForTrialScreen())
            }

            else -> {
                _currentTrailScreen.value = OnBoardSubScreen.GeneralSubscriptionView
            }
        }
    }

    /**
     * Shows the first background for 3 s, then cycles every 3 s until viewModelScope is cancelled.
     * With four backgrounds the order is 1, 2, 3, 0, 1 and so on. Each call starts another
     * independent loop.
     */
    fun startAutoScrollBGLoop() {

        viewModelScope.launch {
            delay(3000L)

            var index = 0

            while (true) {
                // Modulo wraps the index back to the start of the list.
                index = (index + 1) % AutoScrollBGLibrary.bgModelList.size
                _currentBackground.value = AutoScrollBGLibrary.bgModelList[index]
                delay(3000L)
            }
        }

    }

    fun setFirstLaunchStatus() {
        sharedPref.putFirstLaunch(false)
    }

    fun getBenefitList(isTab: Boolean): List<Int> {
        return if (isTab) {
            listOf(
                R.string.ONBOARD_TFZ_ONE_TAB_01,
                R.string.ONBOARD_TFZ_ONE_TAB_02,
                R.string.ONBOARD_TFZ_ONE_TAB_03
            )
        } else {
            listOf(
                R.string.ONBOARD_TFZ_ONE_PHONE_01,
                R.string.ONBOARD_TFZ_ONE_PHONE_02,
                R.string.ONBOARD_TFZ_ONE_PHONE_03,
                R.string.ONBOARD_TFZ_ONE_PHONE_04
            )
        }
    }

    /**
     * Without an activity, onboarding closes with no purchase. With one, the callback always
     * clears the purchase flag and restores the button text. Only a true result schedules the
     * trial reminder and closes; a false result leaves the purchase screen in place so the user
     * can tap again.
     */
    fun handlePurchaseFlow(activity: Activity?) {
        if (activity != null) {

            val subscriptionManager = SubscriptionManager(activity)


            analyticsManager.logEventForSubOpened("new_onboard_flow")

            subscriptionManager.subscribeProduct(listOf(productID), {
                _launchPurchaseFlow.value = false
                _continueBtnText.value = getApplication<Application>().getString(R.string.ONBOARD_TRIAL_BTN_02)
                if (it) {
                    //Schedule the notification about trial days
                    trialNotificationScheduler.scheduleTrialNotification(product?.trialDays ?: 7)
                    _currentTrailScreen.value = OnBoardSubScreen.FinishAndClose
                }

            })
        } else {
            _currentTrailScreen.value = OnBoardSubScreen.FinishAndClose
        }


    }

    //first launch trial availability
    private fun handleTrialPeriodAvailability() {
        // Only reached from inside product?.let, so product is non-null when the currency code is
        // read below.
        freeTrialAvailable = true

        _currentTrailScreen.value = OnBoardSubScreen.TryForZero

        val currencyCode = product?.currencyCode

        // The button reads the trial text plus the currency and zero. For example, a currency code
        // of "USD" gives the text followed by " USD 0.00".
        _continueBtnText.value = getApplication<Application>().getString(R.string.ONBOARD_TRIAL_BTN_01)+" $currencyCode 0.00"
    }

    /**
     * Collects for the whole lifetime of viewModelScope. Every SUCCESS emission re-reads
     * sharedPref.configData and replaces productID.
     */
    private fun getProductIDFromConfig() {
        viewModelScope.launch {
            configManager.getConfigLoadState().asFlow().collect {
                if (it == ConfigManager.ConfigLoadState.SUCCESS) {

                    val configData = sharedPref.configData

                    productID = SubscriptionConfigUtil.getOnBoardSubProductIDFromConfig(configData)
                }
            }
        }
    }

    private fun getAnnotatedStringForTrialScreen(): AnnotatedString {

        // Uses zero days when no product is loaded.
        val trialDays = product?.trialDays ?: 0

        return OnboardStringFormatter.getAnnotatedStringForTrialScreen(trialDays, getApplication())
    }

    private fun getTextForNotificationScreen(): AnnotatedString {
        val trialDays = product?.trialDays ?: 0
        return OnboardStringFormatter.getTextForNotificationScreen(trialDays, getApplication())
    }

    private fun getTextForTrialPurchaseScreen(): TrialPurchaseViewData {
        // Passes the product as-is, including when it is null.
        return OnboardStringFormatter.getTextDataForTrialPurchaseView(product, getApplication())
    }

}
