/*
 * Declares the analytics events the app records for onboarding surveys, subscription screens and
 * purchases.
 */
package com.dortedex.sketchpro.cleanarchitecture.core.domain.manager

interface AnalyticsManager {
    fun logEventForOnboardSurvey(profile: String)
    fun logEventForSubOpened(openedFrom: String)
    fun logEventForOnboardPurchaseSuccess()
    fun logEventForPurchaseSuccess(productID: String, isTrial: Boolean)
}
