/*
 * Lays out a full-screen trial gift panel: a centred bold description above a looping gift-box
 * Lottie animation, with three weighted spacers setting the vertical gaps. The description arrives
 * already styled, so callers control its emphasis.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.ui.subscription.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dortedex.sketchpro.R
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.aktivGroteskBold
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.utils.DimensUtil

@Composable
public fun FreeDaysView(
  modifier: Modifier = Modifier,
  descriptionText: AnnotatedString,
  showCloseButton: Boolean,
) {
  // The composition is loaded from the raw resource and remembered. Its value stays null until
  // loading finishes, so the animation box is empty at first.
  val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.onboard_trial_gift_box))
  Column(modifier = modifier.fillMaxSize(), horizontalAlignment =
      Alignment.CenterHorizontally) {
    // The spacers split the Column's leftover height in proportion to their weights, so the text
    // and animation keep their own sizes. Each weight must be above zero, or Compose throws.
    Spacer(Modifier.weight(DimensUtil.getTabVerticalPercentageWeight(193)))
    // Line height in em scales with the font size: 30sp × 1.3 gives 39sp per line.
    Text(
          text = descriptionText, color = Color.White, fontSize = 30.sp, fontFamily =
          aktivGroteskBold, textAlign = TextAlign.Center, lineHeight = 1.3.em)
    Spacer(Modifier.weight(DimensUtil.getTabVerticalPercentageWeight(56)))
    // The box is fixed at 131dp square, and IterateForever loops the animation for as long as it
    // stays composed.
    LottieAnimation(composition = composition.value, modifier = Modifier.width(131.dp).height(131.dp),
        iterations = LottieConstants.IterateForever)
    Spacer(Modifier.weight(DimensUtil.getTabVerticalPercentageWeight(298)))
  }
}

@Preview
@Composable
public fun FreeDaysViewPreview() {
  FreeDaysView(descriptionText = AnnotatedString(""), showCloseButton = true)
}
