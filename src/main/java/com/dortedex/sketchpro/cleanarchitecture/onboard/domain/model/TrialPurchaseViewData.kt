/*
 * Holds four preformatted texts for a trial purchase view, each of them optional through a
 * default.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.domain.model

data class TrialPurchaseViewData(
    val trialPeriodText: String = "",
    val priceText: String = "",
    val freeTokenText: String = "",
    val annualPriceText: String = ""
)
