/*
 * Holds a fixed list of five onboarding background entries. Each entry pairs a landscape drawable
 * and a portrait drawable with a title string resource. The object fills the list once and callers
 * read it through bgModelList. The list is a mutable ArrayList exposed as a public val and shared
 * across the process, so a change made by one caller is seen by every other reader.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.data

import com.dortedex.sketchpro.R
import com.dortedex.sketchpro.cleanarchitecture.onboard.domain.model.AutoScrollBGModel

object AutoScrollBGLibrary {
    val bgModelList: ArrayList<AutoScrollBGModel> = ArrayList()

    /**
     * Kotlin runs this block once, the first time the object is touched, so bgModelList is already
     * filled before any read of it returns.
     */
    init {
        bgModelList.addAll(
            listOf(
                AutoScrollBGModel(
                    landscapeImageID = R.drawable.onboard_sub_ai_colorize,
                    portraitImageID = R.drawable.onboard_sub_ai_colorize_phone,
                    textStringID = R.string.ONBOARD_TRY_FOR_ZERO_BG_TITLE_01
                ),
                AutoScrollBGModel(
                    landscapeImageID = R.drawable.onboard_sub_gradient,
                    portraitImageID = R.drawable.onboard_sub_gradient_phone,
                    textStringID = R.string.ONBOARD_TRY_FOR_ZERO_BG_TITLE_02
                ),
                AutoScrollBGModel(
                    landscapeImageID = R.drawable.onboard_sub_custom_brush,
                    portraitImageID = R.drawable.onboard_sub_custom_brush_phone,
                    textStringID = R.string.ONBOARD_TRY_FOR_ZERO_BG_TITLE_03
                ),
                AutoScrollBGModel(
                    landscapeImageID = R.drawable.onboard_sub_magic_edit,
                    portraitImageID = R.drawable.onboard_sub_magic_edit_phone,
                    textStringID = R.string.ONBOARD_TRY_FOR_ZERO_BG_TITLE_04
                ),
                AutoScrollBGModel(
                    landscapeImageID = R.drawable.onboard_sub_symmetry,
                    portraitImageID = R.drawable.onboard_sub_symmetry_phone,
                    textStringID = R.string.ONBOARD_TRY_FOR_ZERO_BG_TITLE_05
                )
            )
        )
    }
}
