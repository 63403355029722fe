/*
 * Keeps six fixed survey choices, each with a numeric ID, an image and a text resource, and builds
 * copies of them that mark which one was picked. The base list in surveyOptions is filled once, on
 * first access. getUpdatedList never changes that list and returns a fresh one on each call.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.data

import com.dortedex.sketchpro.R
import com.dortedex.sketchpro.cleanarchitecture.onboard.domain.model.SurveyOption

object SurveyOptionLibrary {
    val surveyOptions: ArrayList<SurveyOption> = ArrayList()

    init {
        surveyOptions.add(
            SurveyOption(
                surveyOptionID = 101,
                surveyOptionImageID = R.drawable.company_building_vector,
                surveyOptionTextID = R.string.survey_company
            )
        )

        surveyOptions.add(
            SurveyOption(
                surveyOptionID = 102,
                surveyOptionImageID = R.drawable.teacher_image_vector,
                surveyOptionTextID = R.string.survey_teacher
            )
        )

        surveyOptions.add(
            SurveyOption(
                surveyOptionID = 103,
                surveyOptionImageID = R.drawable.student_image_vector,
                surveyOptionTextID = R.string.survey_student
            )
        )

        surveyOptions.add(
            SurveyOption(
                surveyOptionID = 104,
                surveyOptionImageID = R.drawable.personal_image_vector,
                surveyOptionTextID = R.string.survey_personal
            )
        )

        surveyOptions.add(
            SurveyOption(
                surveyOptionID = 105,
                surveyOptionImageID = R.drawable.startup_image_vector,
                surveyOptionTextID = R.string.survey_startup
            )
        )

        surveyOptions.add(
            SurveyOption(
                surveyOptionID = 106,
                surveyOptionImageID = R.drawable.charity_image_vector,
                surveyOptionTextID = R.string.survey_charity
            )
        )
    }


    /**
     * Builds a new list in the same order as surveyOptions, copying every option and setting
     * isSelected to true only where its ID equals selectedID. For example, selectedID 103 returns
     * the third entry selected and the other five unselected. An ID outside 101–106 returns all
     * six unselected. Because the IDs are distinct, at most one entry comes back selected.
     */
    fun getUpdatedList(selectedID: Int): ArrayList<SurveyOption> {
        val updatedList = ArrayList<SurveyOption>()

        surveyOptions.forEachIndexed { _, option ->
            val updatedOption = if (option.surveyOptionID == selectedID) {
                option.copy(isSelected = true)
            } else {
                option.copy(isSelected = false)
            }
            updatedList.add(updatedOption)
        }

        // Return the updated list
        return updatedList
    }

}
