/*
 * Declares the storage contract for per-SKU product data. It offers one lookup in two forms, as a
 * suspend call and as a callback. It also has field-level setters keyed by SKU and a save for a
 * whole product.
 */
package com.dortedex.sketchpro.cleanarchitecture.core.data.repos

import com.dortedex.sketchpro.cleanarchitecture.core.domain.model.ProductInsert
import com.dortedex.sketchpro.datastore.Product

interface ProductsListRepo {
    suspend fun getProductBySKU(sku: String): Product?
    fun getProductBySKU(sku: String, callback: (product: Product?) -> Unit)
    fun resetAllTrialDays(sku: String)
    fun setTrialDaysForSKU(sku: String, trialDays: Int)
    fun setFloatPriceForSKU(sku: String, floatPrice: Float)
    fun setFormattedPriceForSKU(sku: String, formattedPrice: String)
    fun setCurrencyCodeForSKU(sku: String, currencyCode: String)
    fun saveProduct(product: ProductInsert)
}
