/*
 * Draws the close drawable tinted with closeButtonGrey inside a Box that passes taps to the
 * caller's onClick, with press events going to a remembered interaction source.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.dortedex.sketchpro.R
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.closeButtonGrey

/** Clickable close icon, shown without a click indication. */
@Composable
fun CloseBtn(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // remember keeps one MutableInteractionSource across recompositions, so clickable gets the
    // same instance each time instead of a new one per recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // clickable is added to the caller's modifier, so the tap area covers the whole Box at
    // whatever size that modifier gives it, not just the icon's bounds.
    Box(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // The image's own Center alignment overrides the box's TopStart. Closing skips account
        // creation, so the icon is labelled "Skip".
        Image(
            painter = painterResource(R.drawable.ct_p_close),
            contentDescription = stringResource(R.string.skip),
            modifier = Modifier.align(Alignment.Center),
            colorFilter = ColorFilter.tint(color = closeButtonGrey)
        )
    }
}
