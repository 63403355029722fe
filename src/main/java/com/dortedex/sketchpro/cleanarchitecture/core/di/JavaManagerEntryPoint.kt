/*
 * Lets classes that Hilt does not build fetch four singleton bindings, with Hilt generating the
 * property getters. Each property resolves to the same instance that constructor injection
 * receives, so state held by these objects is shared with injected code.
 */
package com.dortedex.sketchpro.cleanarchitecture.core.di

import com.dortedex.sketchpro.cleanarchitecture.core.data.datasources.remote.RemoteUserDetailsDatastore
import com.dortedex.sketchpro.cleanarchitecture.core.data.repos.ProductsListRepo
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.AnalyticsManager
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.PaidAnalyticsUserManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

// exposes Hilt-provided managers to code that is not constructed by Hilt
@EntryPoint
@InstallIn(SingletonComponent::class)
interface JavaManagerEntryPoint {

    val remoteUserDetailsDatastore: RemoteUserDetailsDatastore
    /**
     * This resolves to the ProductsListRepoImpl from SketchProModule, so its setters return before
     * the write is stored.
     */
    val productsListRepo: ProductsListRepo
    val analyticsManager: AnalyticsManager
    val paidAnalyticsUserManager: PaidAnalyticsUserManager
}
