/*
 * Points Adapty, OneSignal, platform ID tracking and the remote user-details listener at the
 * current identity. On construction it checks Firebase's current user. A signed-in user is
 * registered by Firebase uid and email, and a signed-out user by the device Android ID. signInUser
 * and signOutUser later switch between these two identities. Sign-out detaches the realtime
 * listener and goes back to the Android ID.
 */
package com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.managers

import android.content.Context
import android.provider.Settings

import com.dortedex.sketchpro.cleanarchitecture.appsflyer.managers.AppsFlyerManager
import com.dortedex.sketchpro.cleanarchitecture.core.data.datasources.remote.RemoteUserDetailsDatastore
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.UserPlatformIDManager
import com.google.firebase.auth.FirebaseAuth

import javax.inject.Inject

class UserManager @Inject constructor(
    private val firebaseAuth: FirebaseAuth,
    private val adaptyManager: AdaptyManager,
    private val oneSignalManager: OneSignalManager,
    private val userPlatformIDManager: UserPlatformIDManager,
    private val remoteUserDetailsDatastore: RemoteUserDetailsDatastore,
    private val appsFlyerManager: AppsFlyerManager,
    private val context: Context,
) {

    /**
     * Runs during construction, so the identity is set as soon as the manager is injected, before
     * any explicit sign-in call.
     */
    init {
        checkSignInStatusAndInitialize()
    }

    private fun checkSignInStatusAndInitialize()
    {
        val firebaseUser = firebaseAuth.currentUser
        if (firebaseUser != null)
        {
            adaptyManager.setCustomerIDAndEmail(firebaseUser.uid,firebaseUser.email,false)
            // Startup uses checkAndSetOneSignalExternalData, while an explicit sign-in uses
            // setFirebaseIDForOneSignalUser.
            oneSignalManager.checkAndSetOneSignalExternalData(firebaseUser.uid, email = firebaseUser.email, isSignOut = false)
            userPlatformIDManager.checkAndUpdateUserPlatformID(firebaseUser.uid)
            remoteUserDetailsDatastore.initRealtimeUserDetailsListener(firebaseUser.uid)
        }
        else
        {
            // Signed-out users are identified by the device's Android ID
            val androidID: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            adaptyManager.setAndroidIDForCustomerID(androidID)
            oneSignalManager.checkAndSetOneSignalExternalData(androidID = androidID, isSignOut = false)
        }
    }

    /**
     * isNewUser is passed on to Adapty, and when true it also logs a registration event through
     * AppsFlyer.
     */
    fun signInUser(firebaseUserID : String , email: String? , isNewUser : Boolean)
    {
        adaptyManager.setCustomerIDAndEmail(firebaseUserID,email,isNewUser)
        oneSignalManager.setFirebaseIDForOneSignalUser(firebaseUserID,email)
        userPlatformIDManager.checkAndUpdateUserPlatformID(firebaseUserID)
        remoteUserDetailsDatastore.initRealtimeUserDetailsListener(firebaseUserID)

        if (isNewUser)
        {
            appsFlyerManager.updateRegisterLogEvent()
        }
    }

    /**
     * Repeats the signed-out branch of checkSignInStatusAndInitialize. First it logs out of Adapty
     * and detaches the realtime listener, then it passes isSignOut = true to OneSignal.
     */
    fun signOutUser()
    {
        adaptyManager.logOutUser()
        remoteUserDetailsDatastore.removeRealtimeUserDetailsListener()
        val androidID: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        adaptyManager.setAndroidIDForCustomerID(androidID)
        oneSignalManager.checkAndSetOneSignalExternalData(androidID = androidID, isSignOut = true)
    }

}
