/*
 * Hilt module that supplies the app-wide AppsFlyerManager, built with the application context.
 */
package com.dortedex.sketchpro.cleanarchitecture.appsflyer.di

import android.content.Context
import com.dortedex.sketchpro.cleanarchitecture.appsflyer.managers.AppsFlyerManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppsflyerModule {

    /**
     * Singleton scope means Hilt builds the manager once, so every injector shares its init and
     * deep link state.
     */
    @Provides
    @Singleton
    fun provideAppsFlyerManager(@ApplicationContext context: Context) =
        AppsFlyerManager(context)


}
