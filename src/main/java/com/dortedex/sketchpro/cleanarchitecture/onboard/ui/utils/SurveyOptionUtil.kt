/*
 * Maps numeric survey option codes to fixed English labels, for example 101 gives Company, and
 * returns an empty string for any unlisted code.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.ui.utils

object SurveyOptionUtil {
    fun getEnglishTextForProfileOption(selectedSurveyOption: Int): String {
        return when (selectedSurveyOption) {
            104 -> "Personal"
            101 -> "Company"
            105 -> "Startup"
            103 -> "Student"
            102 -> "Teacher"
            106 -> "Charity"
            else -> ""
        }
    }
}
