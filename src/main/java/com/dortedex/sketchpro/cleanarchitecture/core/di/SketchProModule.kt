/*
 * Binds the app's data sources, repositories and managers to their implementations in the
 * singleton component, so each interface gets one instance for the process. The providers feed
 * each other: AppPreferencesDataSource and FirebaseFirestore go into UserPlatformIDManager, which
 * goes into UserManager. Firebase Auth and Analytics come from FirebaseModule, the remote user
 * details store from DatastoreModule, and SharedPref from SKPModule. Hilt resolves all of these by
 * type, so the order of declarations here does not matter.
 */
package com.dortedex.sketchpro.cleanarchitecture.core.di

import android.content.Context
import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.managers.AdaptyManager
import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.managers.OneSignalManager
import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.managers.UserManager
import com.dortedex.sketchpro.cleanarchitecture.appsflyer.managers.AppsFlyerManager
import com.dortedex.sketchpro.cleanarchitecture.core.data.datasources.AppPreferencesDataSource
import com.dortedex.sketchpro.cleanarchitecture.core.data.datasources.implementation.AppPreferencesDataSourceImpl
import com.dortedex.sketchpro.cleanarchitecture.core.data.datasources.remote.RemoteUserDetailsDatastore
import com.dortedex.sketchpro.cleanarchitecture.core.data.repos.ProductsListRepo
import com.dortedex.sketchpro.cleanarchitecture.core.data.repos.implementation.ProductsListRepoImpl
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.AnalyticsManager
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.PaidAnalyticsUserManager
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.RemoteConfigManager
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.UserPlatformIDManager
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.implementation.FirebaseAnalyticsManager
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.implementation.FirebaseRemoteConfigManager
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.implementation.FirestorePaidAnalyticsUserManager
import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.implementation.FirestoreUserPlatformIDManager
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SketchProModule {

    @Provides
    @Singleton
    fun provideAppPreferenceDatastore(@ApplicationContext context: Context): AppPreferencesDataSource {
        // One AppPreferencesDataSourceImpl is shared by FirestoreUserPlatformIDManager and
        // FirebaseRemoteConfigManager, so both see the same stored preferences.
        return AppPreferencesDataSourceImpl(context)
    }


    @Provides
    @Singleton
    fun provideFirebaseFirestore(): FirebaseFirestore {
        // This default Firestore instance is injected into both the user platform ID manager and
        // the paid analytics user manager.
        return FirebaseFirestore.getInstance()
    }

    @Provides
    @Singleton
    fun provideUserManager(
        firebaseAuth: FirebaseAuth,
        adaptyManager: AdaptyManager,
        oneSignalManager: OneSignalManager,
        userPlatformIDManager: UserPlatformIDManager,
        remoteUserDetailsDatastore: RemoteUserDetailsDatastore,
        appsFlyerManager: AppsFlyerManager,
        @ApplicationContext context: Context
    ): UserManager {
        // Arguments are passed by position, so their order must match the UserManager constructor.
        // Hilt only checks that each parameter type can be supplied.
        return UserManager(
            firebaseAuth,
            adaptyManager,
            oneSignalManager,
            userPlatformIDManager,
            remoteUserDetailsDatastore,
            appsFlyerManager,
            context
        )
    }

    @Provides
    @Singleton
    fun provideUserPlatformIDManager(
        appPreferencesDataSource: AppPreferencesDataSource,
        firestore: FirebaseFirestore
    ): UserPlatformIDManager {
        return FirestoreUserPlatformIDManager(appPreferencesDataSource, firestore)
    }

    @Provides
    @Singleton
    fun provideProductsListRepo(@ApplicationContext context: Context): ProductsListRepo {
        // Passes the application context, which ProductsListRepoImpl uses to reach the products
        // DataStore.
        return ProductsListRepoImpl(context)
    }

    @Provides
    @Singleton
    fun provideFirebaseRemoteConfigManager(
        appPreferencesDataSource: AppPreferencesDataSource,
        sharedPref: SharedPref,
    ): RemoteConfigManager {
        // The remote config manager receives both the AppPreferencesDataSource singleton and the
        // SharedPref singleton from SKPModule.
        return FirebaseRemoteConfigManager(
            appPreferencesDataSource,
            sharedPref
        )
    }

    @Provides
    @Singleton
    fun providesFirebaseAnalyticsManager(
        @ApplicationContext context: Context,
        firebaseAnalytics: FirebaseAnalytics
    ): AnalyticsManager {
        // The FirebaseAnalytics handle comes from FirebaseModule, and the context is the
        // application one.
        return FirebaseAnalyticsManager(
            context,
            firebaseAnalytics
        )
    }

    @Provides
    @Singleton
    fun providesPaidAnalyticsUserManager(
        @ApplicationContext context: Context,
        firebaseFirestore: FirebaseFirestore
    ): PaidAnalyticsUserManager {
        // Receives the Firestore singleton from provideFirebaseFirestore above together with the
        // application context.
        return FirestorePaidAnalyticsUserManager(
            context,
            firebaseFirestore
        )
    }


}
