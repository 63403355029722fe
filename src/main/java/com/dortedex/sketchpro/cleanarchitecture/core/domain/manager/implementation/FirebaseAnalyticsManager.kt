/*
 * Sends app events to Firebase Analytics for the AnalyticsManager interface. Each method maps its
 * call to an event name from Event and, where needed, parameter names from Parameter. It then logs
 * with a null bundle, the logEvent builder or a hand-built Bundle.
 */
package com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.implementation

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.AnalyticsManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import javax.inject.Inject

class FirebaseAnalyticsManager @Inject constructor(
    val context: Context,
    val firebaseAnalytics: FirebaseAnalytics
): AnalyticsManager {

    enum class Event(val eventName: String) {
        ONBOARD_SURVEY("Android_survey_completed"),
        ONBOARD_SURVEY_SKIPPED("Android_survey_skipped"),
        ONBOARD_SUB_PURCHASE_SUCCESS("Android_onboard_purchase_success"),
        SUBSCRIPTION_OPEN("Android_subscription_open"),
        SUB_PURCHASE_SUCCESS("Android_subscription_purchase_success")
    }

    enum class Parameter(val paramName: String) {
        ONBOARD_USER_PROFILE("onboard_survey_profile"),
        APPEARED_FROM("appeared_from"),
        SUBSCRIPTION_TYPE("subscription_type")
    }

    /**
     * Runs once per instance before any log method can be called, so every event from this
     * instance carries the device's Android ID as its user ID.
     */
    init {
        val androidId = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )

        firebaseAnalytics.setUserId(androidId)
    }

    override fun logEventForOnboardSurvey(profile: String) {
        // An empty profile counts as a skipped survey: "" logs Android_survey_skipped with no
        // parameters, while "artist" logs Android_survey_completed with
        // onboard_survey_profile=artist.
        if(profile.isEmpty()) {
            firebaseAnalytics.logEvent(Event.ONBOARD_SURVEY_SKIPPED.eventName, null)
        } else {
            firebaseAnalytics.logEvent(Event.ONBOARD_SURVEY.eventName) { param(Parameter.ONBOARD_USER_PROFILE.paramName, profile) }
        }
    }

    override fun logEventForSubOpened(openedFrom: String) {
        firebaseAnalytics.logEvent(Event.SUBSCRIPTION_OPEN.eventName) { param(Parameter.APPEARED_FROM.paramName, openedFrom) }
    }

    override fun logEventForOnboardPurchaseSuccess() {
        firebaseAnalytics.logEvent(Event.ONBOARD_SUB_PURCHASE_SUCCESS.eventName, null)
    }

    override fun logEventForPurchaseSuccess(productID: String, isTrial: Boolean) {
        val bundle = Bundle()
        bundle.putString("transaction_id", productID)
        // isTrial picks the subscription_type value: true gives trial_subscription, false gives
        // regular_subscription.
        bundle.putString(Parameter.SUBSCRIPTION_TYPE.paramName, if(isTrial) "trial_subscription" else "regular_subscription")
        firebaseAnalytics.logEvent(Event.SUB_PURCHASE_SUCCESS.eventName, bundle)
    }
}
