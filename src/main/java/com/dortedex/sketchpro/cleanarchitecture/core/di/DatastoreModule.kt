/*
 * Binds the RemoteUserDetailsDatastore interface to one app-wide FirebaseUserDetailsDatastore,
 * built from the realtime-database root reference supplied by FirebaseModule and the graph's
 * OneSignalManager.
 */
package com.dortedex.sketchpro.cleanarchitecture.core.di

import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.managers.OneSignalManager
import com.dortedex.sketchpro.cleanarchitecture.core.data.datasources.remote.RemoteUserDetailsDatastore
import com.dortedex.sketchpro.cleanarchitecture.core.data.datasources.remote.impl.FirebaseUserDetailsDatastore
import com.google.firebase.database.DatabaseReference
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatastoreModule {
    @Provides
    @Singleton
    fun providesRemoteUserDetailsDatastore(
        firebaseRef: DatabaseReference,
        oneSignalManager: OneSignalManager
    ): RemoteUserDetailsDatastore {
        // With @Singleton, Hilt calls this once, and every injection of
        // RemoteUserDetailsDatastore, including through JavaManagerEntryPoint, gets the same
        // instance.
        return FirebaseUserDetailsDatastore(firebaseRef, oneSignalManager)
    }
}
