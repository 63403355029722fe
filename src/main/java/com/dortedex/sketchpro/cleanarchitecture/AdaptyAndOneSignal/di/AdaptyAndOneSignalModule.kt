package com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.di

import android.content.Context
import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.managers.AdaptyManager
import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.managers.OneSignalManager
import com.dortedex.sketchpro.managers.configmanager.ConfigManager
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AdaptyAndOneSignalModule {

    /**
     * One AdaptyManager for the app, so activation and identity changes share one owner.
     */
    @Provides
    @Singleton
    fun provideAdaptyManager(
        @ApplicationContext context: Context,
        oneSignalManager: OneSignalManager
    ): AdaptyManager {
        return AdaptyManager(context, oneSignalManager)
    }

    /**
     * Singleton, so the init state that UserManager and the user details store wait on is shared.
     */
    @Provides
    @Singleton
    fun provideOneSignalManager(
        @ApplicationContext context: Context,
        sharedPref: SharedPref,
        configManager: ConfigManager
    ): OneSignalManager {
        return OneSignalManager(context, sharedPref, configManager)
    }
}
