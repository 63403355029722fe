/*
 * Derives a subscription state from the Adapty profile's "premium" access level. It also checks
 * that state, and a language ID, against comma-separated lists in a JSON config string.
 * getUserSubscriptionState wraps the callback-based Adapty.getProfile in a suspend call. The two
 * config checks read the "CUSTOM_VIEWS" object and return false on a missing key or malformed
 * JSON.
 */
package com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.utils

import com.adapty.Adapty
import com.adapty.utils.AdaptyResult

import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import org.json.JSONObject

object OneSignalConfigUtil {

    /**
     * Config lists name these values in lowercase, so an entry such as "active_trial" matches
     * ACTIVE_TRIAL.
     */
    enum class SubscriptionSate {
        UNKNOWN,
        SUBSCRIBED,
        ACTIVE_TRIAL,
        ACTIVE_TRIAL_CANCELLED,
        TRIAL_CANCELLED,
        ACTIVE_SUBSCRIPTION_CANCELLED,
        SUBSCRIPTION_CANCELLED,
        NEVER_SUBSCRIBED
    }

    /**
     * Resumes once, from inside the getProfile callback. No premium level gives NEVER_SUBSCRIBED.
     * An active free trial gives ACTIVE_TRIAL, or ACTIVE_TRIAL_CANCELLED when willRenew is false.
     * Any other active level gives SUBSCRIBED, or ACTIVE_SUBSCRIPTION_CANCELLED when it will not
     * renew.
     */
    suspend fun getUserSubscriptionState(): SubscriptionSate = suspendCoroutine { continuation ->
        var userSubscriptionState: SubscriptionSate = SubscriptionSate.UNKNOWN

        Adapty.getProfile { result ->
            when (result) {
                is AdaptyResult.Success -> {
                    val premiumAccessLevel = result.value.accessLevels["premium"]
                    if (premiumAccessLevel != null) {
                        if (premiumAccessLevel.isActive) {
                            userSubscriptionState = if (premiumAccessLevel.activeIntroductoryOfferType == "free_trial") {
                                SubscriptionSate.ACTIVE_TRIAL
                            } else {
                                SubscriptionSate.SUBSCRIBED
                            }

                            if (!premiumAccessLevel.willRenew) {
                                userSubscriptionState = if (userSubscriptionState == SubscriptionSate.ACTIVE_TRIAL) {
                                    SubscriptionSate.ACTIVE_TRIAL_CANCELLED
                                } else {
                                    SubscriptionSate.ACTIVE_SUBSCRIPTION_CANCELLED
                                }
                            }
                        } else {
                            // For an inactive level the free-trial check runs second, so it
                            // overrides expiry and yields TRIAL_CANCELLED. An expired non-trial
                            // level gives SUBSCRIPTION_CANCELLED. An inactive non-trial level not
                            // judged expired keeps UNKNOWN.
                            if (isSubExpired(premiumAccessLevel.expiresAt)) {
                                userSubscriptionState = SubscriptionSate.SUBSCRIPTION_CANCELLED
                            }
                            if (premiumAccessLevel.activeIntroductoryOfferType == "free_trial") {
                                userSubscriptionState = SubscriptionSate.TRIAL_CANCELLED
                            }
                        }
                    } else {
                        userSubscriptionState = SubscriptionSate.NEVER_SUBSCRIBED
                    }
                }
                is AdaptyResult.Error -> {
                    // A failed profile fetch still resumes the coroutine, with UNKNOWN.
                    userSubscriptionState = SubscriptionSate.UNKNOWN
                }
            }
            continuation.resume(userSubscriptionState)
        }
    }

    /**
     * For example, {"CUSTOM_VIEWS":{"ONESIGNAL_ENABLE_COUNTRIES":"en, fr"}} with languageID "fr"
     * gives true. Matching is exact and case-sensitive once spaces are trimmed.
     */
    fun isOneSignalEnabledCountry(configData : String , languageID: String): Boolean {
        return try {
            val jsonObject = JSONObject(configData)
            val customViewsObject = jsonObject.getJSONObject("CUSTOM_VIEWS")
            val onesignalEnabledCountries = customViewsObject.getString("ONESIGNAL_ENABLE_COUNTRIES")

            onesignalEnabledCountries.split(",").map { it.trim() }.contains(languageID)
        } catch (e: Exception) {
            false
        }
    }
    fun isUserSubscriptionStateEnabled(configData : String , subscriptionSate: SubscriptionSate): Boolean {
        return try {
            val jsonObject = JSONObject(configData)
            val customViewsObject = jsonObject.getJSONObject("CUSTOM_VIEWS")
            val oneSignalEnabledSubState = customViewsObject.getString("ONESIGNAL_ENABLE_STATUS")

            // With "subscribed, never_subscribed" and NEVER_SUBSCRIBED this gives true. An
            // uppercase entry in the config never matches, because only the enum name is
            // lowercased.
            oneSignalEnabledSubState.split(",").map { it.trim() }.contains(subscriptionSate.name.lowercase(Locale.ENGLISH))
        } catch (e: Exception) {
            false
        }
    }
    /**
     * Returns false for null, for any string that does not fit the exact pattern (six fraction
     * digits and a numeric offset), and for a time not yet passed.
     */
    private fun isSubExpired(isoString : String?): Boolean {
        if (isoString == null)
            return false

        return try {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ")
            val offsetDateTime = OffsetDateTime.parse(isoString, formatter)
            val instant = offsetDateTime.toInstant()
            val currentInstant = Instant.now()
            currentInstant.isAfter(instant)
        } catch (e: Exception) {
            false
        }
    }

}
