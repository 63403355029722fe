/*
 * Exposes the getInstance factories of SharedPref and ConfigManager to Hilt so they can be
 * injected. Both are given the application context, never an Activity context.
 */
package com.dortedex.sketchpro.cleanarchitecture.core.di

import android.content.Context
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
object SKPModule {
    @Provides
    @Singleton
    fun provideSharedPref(@ApplicationContext context: Context): SharedPref {
        return SharedPref.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideConfigManager(@ApplicationContext context: Context): ConfigManager {
        return ConfigManager.getInstance(context)
    }
}
