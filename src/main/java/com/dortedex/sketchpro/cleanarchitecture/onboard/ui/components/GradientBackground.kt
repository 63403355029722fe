/*
 * Draws an empty full-size box filled with a top-to-bottom gradient, so whatever lies behind it
 * fades into black toward the bottom edge.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Composable
fun GradientBackground(
    modifier: Modifier = Modifier
) {
    // In ARGB, the first stop is fully transparent and the last is opaque black, blended evenly
    // across the box's height.
    val gradientBrush = Brush.verticalGradient(
        colors = listOf(
            Color(0x00000000),
            Color(0xFF000000)
        )
    )

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(gradientBrush)
    )
}
