/*
 * Fetches remote configuration and stores the onboarding variant in app preferences. The call
 * returns at once, and the value is written later by the fetchAndActivate completion listener.
 * Readers of the preference may see the earlier value until that listener runs.
 */
package com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.implementation

import com.dortedex.sketchpro.cleanarchitecture.core.data.datasources.AppPreferencesDataSource
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.RemoteConfigManager
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import javax.inject.Inject

class FirebaseRemoteConfigManager @Inject constructor(
   val appPreferencesDataSource: AppPreferencesDataSource,
   val sharedPref: SharedPref
): RemoteConfigManager {

    override fun getOnboardVariantFromRemoteConfig() {
        val remoteConfig = Firebase.remoteConfig
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if(task.isSuccessful) {
                val onboardVariant = remoteConfig.getString("android_new_onboard")
                appPreferencesDataSource.setOnboardRemoteVariant(onboardVariant)
            } else {
                appPreferencesDataSource.setOnboardRemoteVariant("")
            }
        }
    }
}
