/*
 * Keeps a map of products keyed by SKU in a protobuf DataStore file. Reads return the map as it is
 * stored when the call is made, and the callback read runs on the IO dispatcher and hands its
 * result to Main. Each setter and saveProduct launches its own IO coroutine that calls
 * upsertProduct with an UpdateType naming what to change, so these methods return before the write
 * lands. Every write rebuilds the whole map inside DataStore's updateData.
 */
package com.dortedex.sketchpro.cleanarchitecture.core.data.repos.implementation

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.dortedex.sketchpro.cleanarchitecture.core.data.repos.ProductsListRepo
import com.dortedex.sketchpro.cleanarchitecture.core.domain.model.ProductInsert
import com.dortedex.sketchpro.cleanarchitecture.core.utils.ProductListSerializer
import com.dortedex.sketchpro.datastore.Product
import com.dortedex.sketchpro.datastore.ProductList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The dataStore delegate yields one DataStore per process for this file name, with
 * ProductListSerializer turning the file's bytes into ProductList and back.
 */
internal val Context.productsListDatastore: DataStore<ProductList> by dataStore(
    fileName = "products.pb",
    serializer = ProductListSerializer
)

class ProductsListRepoImpl @Inject constructor(context: Context) : ProductsListRepo {

    private val datastoreFactory: DataStore<ProductList> = context.productsListDatastore

    // firstOrNull takes one emission of the data flow, which is the stored list at that moment,
    // and the result is null when no product has this SKU.
    override suspend fun getProductBySKU(sku: String): Product? =
        datastoreFactory.data.firstOrNull()?.productsMap?.get(sku)

    // The read runs off the main thread and the callback always runs on Main, so callers may touch
    // UI inside it.
    override fun getProductBySKU(sku: String, callback: (Product?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val product = datastoreFactory.data.firstOrNull()?.productsMap?.get(sku)
            withContext(Dispatchers.Main) {
                // Execute the callback function on the Main thread
                callback(product)
            }
        }
    }

    override fun saveProduct(product: ProductInsert) {
        CoroutineScope(Dispatchers.IO).launch {
            upsertProduct(sku = product.sku, UpdateType.Insert(product = product))
        }
    }

    override fun setFormattedPriceForSKU(sku: String, formattedPrice: String) {
        CoroutineScope(Dispatchers.IO).launch {
            upsertProduct(sku, UpdateType.FormattedPrice(formattedPrice))
        }
    }

    override fun setFloatPriceForSKU(sku: String, floatPrice: Float) {
        CoroutineScope(Dispatchers.IO).launch {
            upsertProduct(sku, UpdateType.FloatPrice(floatPrice))
        }
    }

    override fun setTrialDaysForSKU(sku: String, trialDays: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            upsertProduct(sku, UpdateType.TrialDays(trialDays))
        }
    }

    override fun setCurrencyCodeForSKU(sku: String, currencyCode: String) {
        CoroutineScope(Dispatchers.IO).launch {
            upsertProduct(sku, UpdateType.CurrencyCode(currencyCode))
        }
    }

    override fun resetAllTrialDays(sku: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // Rewrites every stored product with trialDays set to -1 and leaves each product's
            // other fields unchanged.
            datastoreFactory.updateData { request ->
                request.toBuilder()
                    .clearProducts()
                    .putAllProducts(
                        request.productsMap.toMutableMap().mapValues {
                            it.value.toBuilder().setTrialDays(-1).build()
                        }.toMutableMap()
                    )
                    .build()
            }
        }

    }

    // There is one variant per writable field, each carrying the new value; Insert carries a whole
    // ProductInsert whose five fields are copied together.
    private sealed class UpdateType {
        data class FormattedPrice(val data: String) : UpdateType()
        data class FloatPrice(val data: Float) : UpdateType()
        data class TrialDays(val data: Int) : UpdateType()
        data class CurrencyCode(val data: String) : UpdateType()
        data class Insert(val product: ProductInsert) : UpdateType()
    }

    private suspend fun upsertProduct(sku: String, type: UpdateType) {
        datastoreFactory.updateData { request ->
            val productsMap = request.productsMap.toMutableMap()

            // A missing SKU starts from an empty Product with only its SKU set, so any setter
            // creates the entry. For example, setFloatPriceForSKU("x", 9.99f) on an empty store
            // leaves one product x with floatPrice 9.99 and its other fields at builder defaults,
            // while on an existing x it changes only floatPrice.
            val product = productsMap[sku].run {
                this ?: Product.newBuilder().setSku(sku).build()
            }.toBuilder()

            product.setSku(sku)

            when (type) {
                is UpdateType.FormattedPrice -> product.setFormattedPrice(
                    type.data
                )

                is UpdateType.FloatPrice -> product.setFloatPrice(
                    type.data
                )

                is UpdateType.TrialDays -> product.setTrialDays(type.data)
                is UpdateType.CurrencyCode -> product.setCurrencyCode(type.data)
                is UpdateType.Insert -> {
                    product.setFormattedPrice(type.product.formattedPrice)
                    product.setFloatPrice(type.product.floatPrice)
                    product.setTrialDays(type.product.trialDays)
                    product.setCurrencyCode(type.product.currencyCode)
                    product.period = type.product.period
                }
            }

            productsMap[sku] = product.build()

            // Generated protobuf maps are read-only, which is why the map is copied above. The
            // list is cleared and refilled from that copy, and the returned message is what
            // DataStore writes to the file.
            request.toBuilder()
                .clearProducts()
                .putAllProducts(productsMap)
                .build()
        }
    }

}
