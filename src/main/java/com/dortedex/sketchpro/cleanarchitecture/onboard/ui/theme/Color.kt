/*
 * Fixed ARGB colors for onboarding: seed palettes read by the theme's color schemes, plus accent,
 * card and button colors that screens use directly.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme

import androidx.compose.ui.graphics.Color

val Purple80 = Color(0xFFD0BCFF)
val PurpleGrey80 = Color(0xFFCCC2DC)
val Pink80 = Color(0xFFEFB8C8)

val Purple40 = Color(0xFF6650a4)
val PurpleGrey40 = Color(0xFF625b71)
val Pink40 = Color(0xFF7D5260)

val continueBtnStart = Color(0xFFFC9F0A)
val continueBtnEnd = Color(0xFFFC670A)

val rateDescriptionTextColor = Color(0xFFEBEBEB)
val onBoardRateLottieCardBG = Color(0xFF242525)
val onBoardAIBackground = Color(0xFFFF9F0A)
val onBoardSurveySelected = Color(0xFFFF9900)

val trialOrange = Color(0xFFFC9F0A)

val closeButtonGrey = Color(0xFFB8B9BA)
val signInBlue = Color(0xFF1974EE)
/**
 * Unlike the others, this color has an alpha byte below FF, so it draws partly transparent.
 */
val featureScrollItemBG = Color(0xAB313233)
val featureItemImageBG = Color(0xFF454543)
