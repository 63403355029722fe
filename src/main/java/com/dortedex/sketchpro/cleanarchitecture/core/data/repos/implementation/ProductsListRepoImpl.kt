package com.dortedex.sketchpro.cleanarchitecture.core.data.repos.implementation

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.dortedex.sketchpro.cleanarchitecture.core.utils.ProductListSerializer
import com.dortedex.sketchpro.datastore.ProductList

/**
 * The delegate yields one DataStore per process; a second DataStore opened on this file would
 * throw.
 */
internal val Context.productsListDatastore: DataStore<ProductList> by dataStore(
    fileName = "products.pb",
    serializer = ProductListSerializer
)
