/*
 * Sets up OneSignal push messaging only when remote config allows it, then links the OneSignal
 * user to app identities and tags. checkAndInitializeOneSignal sets the state to Loading and
 * records the subscription state. It then registers a config-load observer on the main thread. On
 * a successful load, a country check and a subscription-state check decide between
 * initializeOneSignal and NotInitialized. The oneSignalInitState flow is the shared gate: the
 * login and tag methods return early unless it is Initialized, and the two collecting helpers wait
 * on it in IO coroutines until it settles.
 */
package com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.managers

import android.content.Context
import androidx.lifecycle.Observer
import com.adapty.Adapty
import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.utils.OneSignalConfigUtil
import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.utils.OneSignalMessageRedirectHelper
import com.dortedex.sketchpro.managers.configmanager.ConfigManager
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import com.onesignal.user.subscriptions.IPushSubscriptionObserver
import com.onesignal.user.subscriptions.PushSubscriptionChangedState
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class OneSignalManager @Inject constructor(
    private val context: Context, private val sharedPref: SharedPref, val configManager: ConfigManager
) {

    /**
     * Assigned in checkAndInitializeOneSignal and removed in initializeOneSignal, so
     * checkAndInitializeOneSignal must run first or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var configStateObserver: Observer<ConfigManager.ConfigLoadState>

    /**
     * Stays UNKNOWN until checkAndInitializeOneSignal runs; the value read there is reused by
     * every later tag update.
     */
    private var subscriptionState: OneSignalConfigUtil.SubscriptionSate = OneSignalConfigUtil.SubscriptionSate.UNKNOWN

    /**
     * Moves from Loading to Initialized or NotInitialized; it stays Loading if config never
     * reports SUCCESS, so collectors keep waiting.
     */
    private val _oneSignalInitStateFlow: MutableStateFlow<OneSignalInitState> =
        MutableStateFlow(OneSignalInitState.Loading)
    val oneSignalInitState: StateFlow<OneSignalInitState> = _oneSignalInitStateFlow


    /**
     * Each call resets the state to Loading and replaces the observer, so collectors started
     * afterwards wait for the new outcome.
     */
    suspend fun checkAndInitializeOneSignal() {
        _oneSignalInitStateFlow.value = OneSignalInitState.Loading

        subscriptionState = OneSignalConfigUtil.getUserSubscriptionState()

        // Define the configStateObserver
        configStateObserver = Observer { configLoadSate ->
            // Try to initialize OneSignal once config loading has succeeded
            if (configLoadSate == ConfigManager.ConfigLoadState.SUCCESS) {
                // Check if the user's country and subscription state are valid for OneSignal
                val configData = sharedPref.configData
                val deviceCountryCode = sharedPref.deviceCountryCode

                // Both checks read the config cached in sharedPref rather than anything carried by
                // the observed value; initialization runs only when both pass.
                val isCountryEnabled = OneSignalConfigUtil.isOneSignalEnabledCountry(configData, deviceCountryCode)

                val isStateEnabled = OneSignalConfigUtil.isUserSubscriptionStateEnabled(configData, subscriptionState)

                if (isCountryEnabled && isStateEnabled) {
                    // Initialize OneSignal
                    initializeOneSignal()
                } else {
                    // Reached only after a successful config load whose checks fail; pending
                    // collectors stop when they see this value.
                    _oneSignalInitStateFlow.value = OneSignalInitState.NotInitialized
                }
            }
            // If the config loading failed or is disabled then don't initialize OneSignal
        }

        // Observe the configLoadState
        CoroutineScope(Dispatchers.Main).launch {
            // observeForever must be called on the main thread, hence Dispatchers.Main; a value
            // LiveData already holds is delivered to the observer right away.
            configManager.configLoadState.observeForever(configStateObserver)
        }
    }


    fun setFirebaseIDForOneSignalUser(userId: String, email: String?) {

        // Drops the call while Loading or NotInitialized; callers that need to wait should go
        // through checkAndSetOneSignalExternalData.
        if (oneSignalInitState.value != OneSignalInitState.Initialized) {
            // OneSignal is not initialized or initializing
            return
        }
        // Login comes before the email and tags so they attach to this external user.
        OneSignal.login(userId)

        if (email != null) {
            OneSignal.user.addEmail(email)
        }

        updateOneSignalTag()
    }

    fun setAndroidIDForOneSignalUser(androidID: String, shouldLogOut: Boolean) {

        if (oneSignalInitState.value != OneSignalInitState.Initialized) {
            return
        }

        // Log out the previous external user id first if requested, then log in with the android id
        if (shouldLogOut) {
            // Logging out first detaches the previous external id before the device logs in with
            // the android id.
            OneSignal.logout()
        }


        OneSignal.login(androidID)

        updateOneSignalTag()
    }

    private fun initializeOneSignal() {
        // Guards against a later SUCCESS emission re-running setup and adding a second
        // subscription observer.
        if (oneSignalInitState.value == OneSignalInitState.Initialized) {
            return
        }

        // Enable verbose OneSignal logging
        OneSignal.debug.logLevel = LogLevel.VERBOSE


        // OneSignal Initialization
        OneSignal.initWithContext(context, "YOUR_ONESIGNAL_APP_ID")


        // Pass the OneSignal subscription id to the Adapty SDK whenever it changes
        OneSignal.user.pushSubscription.addObserver(object : IPushSubscriptionObserver {
            override fun onPushSubscriptionChange(state: PushSubscriptionChangedState) {
                // state.current.id is the subscription id after the change, sent to Adapty under
                // the key one_signal_subscription_id.
                Adapty.setIntegrationIdentifier("one_signal_subscription_id", state.current.id) {

                }
            }
        })

        // Update the subscription id immediately if available
        try {
            // The observer fires only on changes, so the current id is pushed once here; an empty
            // id means none yet, and any exception is swallowed so setup continues.
            val oneSingalSubscriptionID = OneSignal.user.pushSubscription.id
            if (oneSingalSubscriptionID.isNotEmpty()){
                Adapty.setIntegrationIdentifier("one_signal_subscription_id", oneSingalSubscriptionID) {

                }
            }
        } catch (e: Exception){
        }


        OneSignalMessageRedirectHelper.initOneSignalNotificationListener()
        OneSignalMessageRedirectHelper.initOneSignalInAppMessageListener()


        // OneSignal init state flow value should be updated before remove observer from config load status
        _oneSignalInitStateFlow.value = OneSignalInitState.Initialized

        // Once Initialized, later config emissions are ignored, so setup happens at most once per
        // observer registration.
        configManager.configLoadState.removeObserver(configStateObserver)
    }


    private fun updateOneSignalTag() {
        // Lowercasing with Locale.ENGLISH keeps the tag value the same regardless of the device
        // language.
        OneSignal.user.addTag("axis_subscription_state", subscriptionState.name.lowercase(Locale.ENGLISH))
        OneSignal.user.addTag("axis_user_platform", "android")
    }


    /**
     * The StateFlow emits its current value first; Loading keeps waiting, while either final state
     * ends the coroutine through cancel().
     */
    fun setUserFirstNameAsTag(userName: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            oneSignalInitState.collect { oneSignalInitState ->
                when(oneSignalInitState){
                    OneSignalInitState.Initialized -> {
                        val firstName = getUserFirstName(userName)
                        if (firstName != null){
                            OneSignal.user.addTag("axis_first_name", firstName)
                        }

                        cancel()
                    }
                    OneSignalInitState.Loading -> {}
                    OneSignalInitState.NotInitialized -> {
                        cancel()
                    }
                }
            }
        }
    }


    /**
     * When both ids are given, the android id is logged in first and the Firebase id last, so the
     * Firebase id ends up as the external id.
     */
    fun checkAndSetOneSignalExternalData(firebaseUserID: String? = null, androidID: String? = null, email: String? = null, isSignOut: Boolean){
        CoroutineScope(Dispatchers.IO).launch {
            oneSignalInitState.collect { oneSignalInitState ->
                when(oneSignalInitState){
                    OneSignalInitState.Initialized -> {
                        if (androidID != null){
                            setAndroidIDForOneSignalUser(androidID, isSignOut)
                        }
                        if (firebaseUserID != null){
                            setFirebaseIDForOneSignalUser(firebaseUserID, email)
                        }

                        cancel()
                    }
                    OneSignalInitState.Loading -> {}
                    OneSignalInitState.NotInitialized -> {
                        cancel()
                    }
                }
            }
        }
    }




    /**
     * Splits only on the first space character, so "  Ann Lee " gives "Ann", and null or blank
     * input gives null.
     */
    private fun getUserFirstName(username: String?): String? {
        if (username == null) {
            return null
        }

        val trimmedUsername = username.trim()
        if (trimmedUsername.isEmpty()) {
            return null
        }

        val firstSpaceIndex = trimmedUsername.indexOf(' ')
        return if (firstSpaceIndex == -1) {
            trimmedUsername // No space found, full trimmed username is the first name
        } else {
            trimmedUsername.substring(0, firstSpaceIndex)
        }
    }


    /**
     * Loading is the starting value, and Initialized and NotInitialized are the two end states the
     * collectors stop on.
     */
    sealed class OneSignalInitState {
        object Loading : OneSignalInitState()
        object Initialized : OneSignalInitState()
        object NotInitialized : OneSignalInitState()
    }




}
