/*
 * Holds one product's SKU, price, currency, trial length and period; trialDays starts at -1.
 */
package com.dortedex.sketchpro.cleanarchitecture.core.domain.model

data class ProductInsert(
    var sku: String = "",
    var formattedPrice: String = "",
    var floatPrice: Float = 0f,
    var trialDays: Int = -1,
    var currencyCode: String = "",
    var period: String = ""
)
