/*
 * Stores the two app flags in the process's Preferences DataStore. Reads suspend for the current
 * stored snapshot and fall back to false or an empty string when a key has never been written.
 * Writes launch on the IO dispatcher and return without waiting.
 */
package com.dortedex.sketchpro.cleanarchitecture.core.data.datasources.implementation

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.dortedex.sketchpro.cleanarchitecture.core.data.datasources.AppPreferencesDataSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * One Preferences DataStore per process for the app flags below.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "app_preferences")

class AppPreferencesDataSourceImpl @Inject constructor(
    private val context: Context
) : AppPreferencesDataSource {

    private val userPlatformIDUpdated = booleanPreferencesKey("user_platform_id_updated")
    private val isNewOnboardVariant = stringPreferencesKey("is_new_onboard_variant")

    override suspend fun getUserPlatformUpdated(): Boolean {
        // first() reads one snapshot and stops collecting, so later changes are not observed.
        return context.dataStore.data
            .first()[userPlatformIDUpdated] ?: false
    }

    override fun setUserPlatformUpdated(isUpdated: Boolean) {
        // The edit runs in a fresh scope after this returns, so a get called right after may still
        // see the previous value.
        CoroutineScope(Dispatchers.IO).launch {
            context.dataStore.edit { preferences ->
                preferences[userPlatformIDUpdated] = isUpdated
            }
        }
    }

    override suspend fun getOnboardRemoteVariant(): String {
        return context.dataStore.data
            .first()[isNewOnboardVariant] ?: ""
    }

    override fun setOnboardRemoteVariant(isNewOnboard: String) {
        // An empty string stored here reads back the same as no stored value.
        CoroutineScope(Dispatchers.IO).launch {
            context.dataStore.edit { preferences ->
                preferences[isNewOnboardVariant] = isNewOnboard
            }
        }
    }
}
