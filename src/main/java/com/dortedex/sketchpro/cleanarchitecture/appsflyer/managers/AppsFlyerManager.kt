package com.dortedex.sketchpro.cleanarchitecture.appsflyer.managers

import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

/**
 * Manages the initialization and interaction with AppsFlyer.
 * This manager handles the initialization of AppsFlyer SDK
 * and provides a suspending method to await initialization completion.
 */
@Singleton
class AppsFlyerManager @Inject constructor(@ApplicationContext private val context: Context) {

    // Sealed class representing the initialization state of AppsFlyer.
    sealed class State {
        object NotInitialized : State()
        object Initializing : State()
        object Initialized : State()
        data class Error(val throwable: Throwable) : State()
    }

    // Internal mutable state flow holding the current initialization state.
    private val _initState = MutableStateFlow<State>(State.NotInitialized)

    val initState = _initState.asStateFlow()

    // Internal mutable state flow for deep link observation
    private val _deepLinkFlow = MutableStateFlow<String?>(null)

    // Public state flow for observing onelink redirect values
    val deepLinkFlow = _deepLinkFlow.asStateFlow()

    private val appsFlyerLib = AppsFlyerLib.getInstance()

    // Initializes AppsFlyer with the provided listener if not already initialized.
    fun initialize(conversionListener: AppsFlyerConversionListener) {
        // Only a finished init is skipped. A call while Initializing, or after Error, runs init
        // again.
        if (_initState.value == State.Initialized) return

        _initState.value = State.Initializing

        try {
            // Registered before start so that the deep link result from this start can reach the
            // listener.
            subscribeForDeepLink()

            // Initialize the SDK
            appsFlyerLib.init(
                "YOUR_APPSFLYER_DEV_KEY",
                conversionListener,
                context
            )
            appsFlyerLib.start(context)

            _initState.value = State.Initialized

        } catch (e: Exception) {
            // Any exception from subscribing, init or start lands here. awaitInitialized callers
            // keep waiting, because Error never equals Initialized.
            _initState.value = State.Error(e)
        }
    }

    private fun subscribeForDeepLink() {
        // Deeplink logic
        appsFlyerLib.subscribeForDeepLink { result ->
            if (result.status == DeepLinkResult.Status.FOUND) {
                // If found, extract deep link value and emit it.
                result.deepLink.getStringValue("deep_link_value")?.let { deepLinkValue ->
                    _deepLinkFlow.tryEmit(deepLinkValue)
                }
            }
        }
    }

    // Public method to get the last emitted deep link value.
    fun getOneLinkRedirectString(): String? {
        return _deepLinkFlow.value
    }

    // Logs the completed registration event
    fun updateRegisterLogEvent() {
        val appsFlyerLib = AppsFlyerLib.getInstance()
        appsFlyerLib.logEvent(context, "af_complete_registration", null)
    }

    // Suspends until the AppsFlyer state is Initialized
    suspend fun awaitInitialized() {
        // Returns at once if already Initialized. Otherwise it suspends with no timeout, even
        // while the state is Error.
        initState.first { it == State.Initialized }
    }

    fun clearOneLinkRedirectString() {
        // After this, getOneLinkRedirectString returns null until another deep link is found.
        _deepLinkFlow.value = null
    }
}
