/*
 * Hilt module that provides one app-wide ReviewManagerHelper, built with the application context.
 * The helper starts its review request as soon as this provider first creates it.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.di

import android.content.Context
import com.dortedex.sketchpro.cleanarchitecture.onboard.domain.helper.ReviewManagerHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class OnBoardModule {

    @Provides
    @Singleton
    fun provideReviewManagerHelper(@ApplicationContext context: Context): ReviewManagerHelper {
        return ReviewManagerHelper(context = context)
    }



}
