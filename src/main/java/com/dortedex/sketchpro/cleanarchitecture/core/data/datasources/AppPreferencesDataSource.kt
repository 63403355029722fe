/*
 * Contract for two stored app flags; reads suspend, writes return without waiting.
 */
package com.dortedex.sketchpro.cleanarchitecture.core.data.datasources

interface AppPreferencesDataSource {
    suspend fun getUserPlatformUpdated(): Boolean
    fun setUserPlatformUpdated(isUpdated: Boolean)
    suspend fun getOnboardRemoteVariant(): String
    fun setOnboardRemoteVariant(isNewOnboard: String)
}
