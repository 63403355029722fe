/*
 * Describes a survey choice by ID, drawable and label; the mutable isSelected flag starts false
 * and keeps selection state on the instance itself.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SurveyOption(
    val surveyOptionID: Int,
    @DrawableRes val surveyOptionImageID: Int,
    @StringRes val surveyOptionTextID: Int,
    var isSelected: Boolean = false
)
