/*
 * Draws one onboarding feature card: a rounded tile whose width is set from the available height,
 * holding a circular icon badge above a two-line white caption. The caption takes its own measured
 * height first, and the spacers and the badge then split the rest of the column's height in fixed
 * ratios.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.ui.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.dortedex.sketchpro.R
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.aktivGroteskRegular
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.featureItemImageBG
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.featureScrollItemBG

@Composable
fun FeatureScrollItem(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int,
    isTab: Boolean,
    @StringRes textRes: Int
) {
    // Height fills the parent first and width follows from the ratio, so a 200dp-tall slot gives a
    // card about 151dp wide. The clip comes before the background so the fill takes the rounded
    // corners.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .fillMaxHeight()
            .aspectRatio(0.75449103f, matchHeightConstraintsFirst = true)
            .background(featureScrollItemBG)
    ) {
        // Weights 0.19, 0.43, 0.08 and 0.1 add up to 0.8 and share whatever height the caption
        // leaves, so the badge gets 0.43/0.8 of it, about 54%.
        Spacer(modifier = Modifier.weight(0.19f))
        // The square is sized from its weighted height, so the circle inside stays round however
        // wide the card is.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .weight(0.43f)
                .aspectRatio(1f, matchHeightConstraintsFirst = true),
        ) {
            // Clipping before the background makes the fill a circle that fills the square.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape)
                    .background(featureItemImageBG)
                    .align(Alignment.Center)
            ) {
                // The icon takes half the circle's width and height and sits in its centre,
                // leaving a ring of badge colour around it.
                Image(
                    painter = painterResource(id = imageRes),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxSize(0.5f)
                        .align(Alignment.Center)
                )
            }
        }
        Spacer(modifier = Modifier.weight(0.08f))
        Text(
            text = stringResource(id = textRes),
            modifier = Modifier.padding(horizontal = 2.dp),
            color = Color.White,
            fontSize = 12.sp,
            fontFamily = aktivGroteskRegular,
            textAlign = TextAlign.Center,
            lineHeight = 1.em,
            maxLines = 2,
            minLines = 2
        )
        Spacer(modifier = Modifier.weight(0.1f))
    }
}

/**
 * Renders the card with sample resources in the IDE preview only.
 */
@Preview
@Composable
fun PreviewFeatureScrollView() {
    FeatureScrollItem(
        imageRes = R.drawable.tool_view_transform,
        isTab = false,
        textRes = R.string.transform_tool
    )
}
