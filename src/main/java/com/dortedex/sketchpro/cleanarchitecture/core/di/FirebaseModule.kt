/*
 * Supplies the default Firebase Auth, Analytics and Realtime Database root reference as app-wide
 * singletons. Other providers, such as the user-details store and the analytics manager, take them
 * as parameters instead of calling the Firebase getters themselves.
 */
package com.dortedex.sketchpro.cleanarchitecture.core.di

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class FirebaseModule {

    @Provides
    @Singleton
    fun provideFirebaseAuth(): FirebaseAuth {
        return FirebaseAuth.getInstance()
    }

    @Provides
    @Singleton
    fun provideFirebaseAnalytics(): FirebaseAnalytics {
        return Firebase.analytics
    }

    @Provides
    @Singleton
    fun provideFirebaseRealtimeDBRef(): DatabaseReference {
        // reference is the root of the default database, and consumers reach child paths from it.
        return FirebaseDatabase.getInstance().reference
    }
}
