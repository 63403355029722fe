package com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.managers

import android.content.Context
import com.adapty.Adapty
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyProfileParameters
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Owns the Adapty profile of this install: activation at app start, the customer user ID (the
 * Firebase uid when signed in, otherwise the Android ID) and the AppsFlyer attribution. OneSignal
 * is started after activation, because its enable rules read the Adapty subscription state.
 */
class AdaptyManager @Inject constructor(
    private val context: Context,
    private val oneSignalManager: OneSignalManager
) {

    fun initializeAdapty() {
        Adapty.activate(
            context,
            AdaptyConfig.Builder("YOUR_ADAPTY_PUBLIC_SDK_KEY").build()
        )

        CoroutineScope(Dispatchers.IO).launch {
            oneSignalManager.checkAndInitializeOneSignal()
        }
    }

    /**
     * Passes the AppsFlyer ID and its conversion data to the current Adapty profile.
     */
    fun updateAttributionWithAppsFlyer(appsflyerUID: String, conversionData: Map<String, Any>) {
        Adapty.setIntegrationIdentifier("appsflyer_id", appsflyerUID) { }
        Adapty.updateAttribution(conversionData, "appsflyer") { }
    }

    /**
     * Identifies the signed-in user by the Firebase uid and stores the email on the profile. A new
     * account and a returning one are identified the same way; Adapty merges the anonymous
     * profile's purchases in both cases.
     */
    fun setCustomerIDAndEmail(customerID: String, email: String?, isNewUser: Boolean) {
        Adapty.identify(customerID) { error ->
            if (error == null && email != null) {
                Adapty.updateProfile(AdaptyProfileParameters.Builder().withEmail(email).build()) { }
            }
        }
    }

    fun setAndroidIDForCustomerID(androidID: String) {
        Adapty.identify(androidID) { }
    }

    fun logOutUser() {
        Adapty.logout { }
    }
}
