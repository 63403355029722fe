/*
 * Holds one shared composable body for a button row: a white, underlined, single-line label at
 * 16sp in the regular grotesk font, with its text read from string resources when it composes.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.ui.subscription.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

import com.dortedex.sketchpro.R
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.aktivGroteskRegular

/**
 * As an object, its lambda is built once, and every caller shares that same instance.
 */
object ComposableSingletonsTrialPurchaseViewKt {
  // Content of the "give up offer" text button.
  internal val `lambda-1`: @Composable RowScope.() -> Unit = {
    Text(
          stringResource(R.string.GIVE_UP_OFFER), color = Color.White,
          fontSize = 16.sp, fontFamily = aktivGroteskRegular,
          textDecoration = TextDecoration.Underline, maxLines = 1)
  }
}
