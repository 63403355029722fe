/*
 * Marks a user's document in the Firestore USERS collection as coming from Android, and a
 * preference flag stops repeat work once it is set. The check runs in an IO coroutine and stops at
 * once if the flag is set. Otherwise it reads the user document and writes PLATFORM_ID=ANDROID,
 * or, when a non-empty PLATFORM_ID already exists, only sets the flag. The flag is set only after
 * a confirmed write or a found value, so a failed read or write leaves it unset and the next call
 * tries again.
 */
package com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.implementation

import com.dortedex.sketchpro.cleanarchitecture.core.data.datasources.AppPreferencesDataSource
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.UserPlatformIDManager
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import jakarta.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FirestoreUserPlatformIDManager @Inject constructor(
    private val appPreferencesDataSource: AppPreferencesDataSource,
    private val firestore: FirebaseFirestore
) : UserPlatformIDManager {

    override fun checkAndUpdateUserPlatformID(userID: String) {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            if(appPreferencesDataSource.getUserPlatformUpdated()) return@launch

            firestore.collection("USERS")
                .document(userID)
                .get()
                .addOnCompleteListener {
                    if(it.isSuccessful) {
                        val userDoc = it.result
                        if(userDoc.exists()) {
                            if(userDoc.contains("PLATFORM_ID")) {
                                val platformIdFromRemote = userDoc.get("PLATFORM_ID")

                                // Only an empty string leads to a write. Any other stored value,
                                // even one naming another platform, is kept and only recorded
                                // locally.
                                if(platformIdFromRemote == "") {
                                    setUserPlatformID(userID)
                                } else {
                                    updateAppPreferenceDatastore()
                                }
                            } else {
                                setUserPlatformID(userID)
                            }
                        } else {
                            setUserPlatformID(userID)
                        }
                    }
                }
        }

    }

    private fun setUserPlatformID(userID: String) {
        firestore.collection("USERS")
            .document(userID)
            .set(mapOf("PLATFORM_ID" to "ANDROID"), SetOptions.merge())
            .addOnSuccessListener { updateAppPreferenceDatastore() }
    }

    private fun updateAppPreferenceDatastore() {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            appPreferencesDataSource.setUserPlatformUpdated(true)
        }
    }
}
