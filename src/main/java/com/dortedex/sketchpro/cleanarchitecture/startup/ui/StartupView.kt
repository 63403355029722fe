/*
 * Shows a full-screen black loading screen, with a Lottie animation centred in it and a grey
 * caption near the bottom edge. The animation is loaded from a raw resource, and the caption comes
 * from a string resource.
 */
package com.dortedex.sketchpro.cleanarchitecture.startup.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dortedex.sketchpro.R
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.aktivGroteskRegular

@Composable
fun StartupView(modifier: Modifier) {
    // The composition loads asynchronously, and its value stays null until parsing finishes, so
    // the animation area is empty on the first frames.
    val composition = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.skp_loading_lottie))
    // The caller's modifier is applied before the black background and the full-size fill.
    Box(
        modifier
            .background(Color.Black)
            .fillMaxSize()
    ) {
        LottieAnimation(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .align(Alignment.Center),
            composition = composition.value
        )

        // The caption is aligned to the bottom centre of the Box and lifted 25 dp above the bottom
        // edge.
        Text(
            text = stringResource(id = R.string.loading_screen_bottom_text),
            Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 25.dp),
            color = Color(0xFFAEAEB2),
            fontSize = 14.sp,
            fontFamily = aktivGroteskRegular
        )
    }
}
