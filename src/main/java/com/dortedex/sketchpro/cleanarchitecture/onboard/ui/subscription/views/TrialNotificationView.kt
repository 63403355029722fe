/*
 * Lays out one full-screen subscription step: a centred, bold white description above a looping
 * notification-bell Lottie animation. The caller supplies the modifier and the already styled
 * text, and the bell animation comes from a bundled raw resource. Three weighted spacers place the
 * text and the bell vertically.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.ui.subscription.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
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
fun TrialNotificationView(
    modifier: Modifier,
    descriptionText: AnnotatedString
) {
    // The composition is remembered across recompositions and loads asynchronously; while it is
    // still null, LottieAnimation draws nothing, but its fixed size keeps the layout from
    // shifting.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.onboard_sub_notification_bell)
    )

    // fillMaxSize gives the column a bounded height, so the weighted spacers have leftover space
    // to divide.
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each spacer takes a share of the height left after the text and animation, in proportion
        // to its weight relative to the other two.
        Spacer(
            Modifier.weight(
                DimensUtil.getTabVerticalPercentageWeight(193)
            )
        )

        Text(
            text = descriptionText,
            color = Color.White,
            fontSize = 30.sp,
            fontFamily = aktivGroteskBold,
            textAlign = TextAlign.Center,
            lineHeight = 1.3.em
        )

        Spacer(
            Modifier.weight(
                DimensUtil.getTabVerticalPercentageWeight(56)
            )
        )

        // IterateForever replays the bell with no end, for as long as this view stays composed.
        LottieAnimation(
            composition = composition,
            modifier = Modifier.width( 131.dp).height(131.dp),
            iterations = LottieConstants.IterateForever
        )

        Spacer(
            Modifier.weight(
                DimensUtil.getTabVerticalPercentageWeight(298)
            )
        )
    }
}
