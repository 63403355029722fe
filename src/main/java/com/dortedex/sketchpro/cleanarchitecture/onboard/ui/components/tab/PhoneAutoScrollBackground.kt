/*
 * Draws a full-size onboarding background from the model's portrait image and labels it with the
 * model's text string as its content description. A Box stacks the image over a red fill, then
 * lays a gradient strip across the bottom of the image.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.ui.components.tab

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.dortedex.sketchpro.cleanarchitecture.onboard.domain.model.AutoScrollBGModel
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.components.GradientBackground

@Composable
fun PhoneAutoScrollBackground(
    modifier : Modifier = Modifier,
    autoScrollBGModel: AutoScrollBGModel
){
    // TopStart only places children that set no alignment; the gradient sets its own.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color= Color.Red),
        contentAlignment = Alignment.TopStart
    ) {
       // FillHeight matches the image height to the box and keeps its aspect ratio, so red shows
       // wherever the scaled image is narrower than the box.
       Image(
              painter = painterResource(id = autoScrollBGModel.portraitImageID),
              contentDescription = stringResource(id = autoScrollBGModel.textStringID),
              modifier = Modifier.fillMaxSize(),
              contentScale = ContentScale.FillHeight
       )

        // Declared after the image, so it draws on top; 0.29f of an 800dp box gives a 232dp strip
        // at the bottom.
        GradientBackground(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxHeight(0.29f)
        )
    }
}
