/*
 * Wraps three bundled font resources, each in its own single-font family; only the regular family
 * states an explicit weight.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.dortedex.sketchpro.R

val aktivGroteskBold = FontFamily(
    Font(R.font.aktiv_grotesk_bold)
)

val aktivGroteskMedium = FontFamily(
    Font(R.font.aktiv_grotesk_medium)
)

val aktivGroteskRegular = FontFamily(
    Font(R.font.aktiv_grotesk_regular, FontWeight.Normal)
)
