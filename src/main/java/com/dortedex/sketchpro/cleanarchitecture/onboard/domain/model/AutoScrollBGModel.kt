/*
 * Pairs landscape and portrait drawable resource IDs with one string resource ID for a scrolling
 * background item.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class AutoScrollBGModel(
    @DrawableRes val landscapeImageID: Int,
    @DrawableRes val portraitImageID: Int,
    @StringRes val textStringID: Int
)
