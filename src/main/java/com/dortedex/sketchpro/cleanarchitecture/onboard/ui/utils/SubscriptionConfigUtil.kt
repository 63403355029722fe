/*
 * Reads subscription product IDs out of a JSON config string and returns one fixed product ID
 * whenever parsing or the key lookup fails.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.ui.utils

import org.json.JSONObject

object SubscriptionConfigUtil {
    /**
     * Follows SUBSCRIPTION, then FREE_TRIAL_PRODUCT_VERSIONS, then V1. Malformed JSON or any
     * missing key throws and is caught, so callers always get a string back.
     */
    fun getOnBoardSubProductIDFromConfig(configData: String): String {
        return try {
            val json = JSONObject(configData)
            val subDict = json.getJSONObject("SUBSCRIPTION")
            val onboardSubProducts = subDict.getJSONObject("FREE_TRIAL_PRODUCT_VERSIONS")
            onboardSubProducts.getString("V1")
        } catch (e: Exception) {
            "com.dortedex.sketchpro.yearlyonboard26"
        }
    }


    /**
     * Does the same lookup under GENERAL_SUB_PRODUCT and falls back to the same ID.
     */
    fun getGeneralSubProductIDFromConfig(configData: String): String {
        return try {
            val json = JSONObject(configData)
            val subDict = json.getJSONObject("SUBSCRIPTION")
            val generalSubProductIDDict = subDict.getJSONObject("GENERAL_SUB_PRODUCT")
            generalSubProductIDDict.getString("V1")
        } catch (e: Exception) {
            "com.dortedex.sketchpro.yearlyonboard26"
        }
    }
}
