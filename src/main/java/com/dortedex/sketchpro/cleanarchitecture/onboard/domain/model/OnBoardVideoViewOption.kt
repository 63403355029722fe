/*
 * Describes one onboarding video step: its library video type, separate raw video resources for
 * tablet and phone, title and description strings, and a flag for the final step.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.domain.model

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.dortedex.sketchpro.cleanarchitecture.onboard.data.OnboardVideoLibrary

data class OnBoardVideoViewOption(
    val videoType: OnboardVideoLibrary.OnBoardVideoType,
    @RawRes val tabVideoID: Int,
    @RawRes val phoneVideoID: Int,
    @StringRes val titleStringID: Int,
    @StringRes val descriptionStringID: Int,
    val isLastVideo: Boolean
)
