/*
 * Draws a centered onboarding rating screen: a width-limited column holding a heart image, a
 * title, a description and a rounded square card that plays a Lottie animation from a raw
 * resource. Vertical gaps are weighted spacers rather than fixed dp, so every child's height is a
 * share of the column height. The isTablet flag picks between the tablet and phone DimensUtil
 * helpers and sets the font sizes. A preview renders the phone layout.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.ui.rate

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dortedex.sketchpro.R
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.aktivGroteskBold
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.aktivGroteskRegular
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.onBoardRateLottieCardBG
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.rateDescriptionTextColor
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.utils.DimensUtil

@Composable
fun RateView(
    modifier: Modifier = Modifier,
    isTablet:Boolean
) {
    // The composition loads asynchronously and is remembered across recompositions; until it is
    // ready its value is null and the animation below draws nothing.
    val compositionResult: LottieCompositionResult =
        rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.logo_animation_lottie))

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The width fraction comes from DimensUtil, keeping content narrower than the screen;
        // children are start-aligned, so the texts share a left edge.
        Column(
            modifier = modifier.fillMaxWidth(
                if (isTablet)
                    DimensUtil.getTabHorizontalPercentageWeight(618)
                else
                    DimensUtil.getPhoneHorizontalPercentageWeight(327)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Modifier.weight requires a value greater than zero, so every DimensUtil result used
            // here must be positive or the layout throws.
            Spacer(
                modifier = Modifier.weight(
                    if (isTablet)
                        DimensUtil.getTabVerticalPercentageWeight(80)
                    else
                        DimensUtil.getPhoneVerticalPercentageWeight(66)
                )
            )

            // The image's height share is 0.07 divided by the sum of all weights in this column;
            // for example, if the weights sum to 1, it gets 7% of the column height.
            Image(
                painter = painterResource(id = R.drawable.rate_view_heart_img),
                modifier = Modifier.weight(0.07f),
                contentDescription = "Rate View Heart"
            )

            // This gap and the one after the title use the tablet helper whatever isTablet is, so
            // both layouts get the same proportion here.
            Spacer(
                modifier = Modifier.weight(DimensUtil.getTabVerticalPercentageWeight(32))
            )

            Text(
                text = stringResource(id = R.string.ONBOARD_RATE_TITLE),
                color = Color.White,
                fontSize = if (isTablet) 36.sp else 24.sp,
                fontFamily = aktivGroteskBold,
                textAlign = TextAlign.Start
            )

            Spacer(
                modifier = Modifier.weight(DimensUtil.getTabVerticalPercentageWeight(16))
            )

            Text(
                text = stringResource(id = R.string.ONBOARD_RATE_DESC),
                color = rateDescriptionTextColor,
                fontSize = if (isTablet) 18.sp else 16.sp,
                fontFamily = aktivGroteskRegular,
                textAlign = TextAlign.Start
            )

            Spacer(
                modifier = Modifier.weight(
                    if (isTablet)
                        DimensUtil.getTabVerticalPercentageWeight(77)
                    else
                        DimensUtil.getPhoneVerticalPercentageWeight(101)
                )
            )

            // The weight fixes the card's height, then aspectRatio(1f) sets its width to match.
            // Clipping before background gives the fill rounded corners, and align overrides the
            // column's start alignment to center only this card.
            Box(
                modifier = Modifier
                    .weight(0.303f)
                    .aspectRatio(1f) // Makes the width and height equal
                    .clip(RoundedCornerShape(16.dp))
                    .background(onBoardRateLottieCardBG).align(Alignment.CenterHorizontally)
            ){
                // Padding is applied before fillMaxSize, so the animation fills the card minus a
                // 24dp inset on each side.
                LottieAnimation(
                    composition = compositionResult.value,
                    modifier = Modifier.padding(24.dp).fillMaxSize(),
                )
            }

            // This large trailing weight takes the remaining height, which keeps the content above
            // it pushed toward the upper part of the column.
            Spacer(
                modifier = Modifier.weight(DimensUtil.getTabVerticalPercentageWeight(260))
            )

        }
    }

}

/**
 * The black background matches the white title text, and isTablet is false, so the preview shows
 * only the phone sizing.
 */
@Preview(showBackground = true, showSystemUi = true, backgroundColor = 0x000000)
@Composable
fun RateViewPreview() {

    RateView(isTablet = false)
}
