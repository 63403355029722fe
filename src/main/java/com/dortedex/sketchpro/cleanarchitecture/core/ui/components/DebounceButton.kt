/*
 * Wraps a Material3 Button so that taps arriving within 500 ms of the last accepted tap are
 * dropped before they reach the caller's onClick.
 */
package com.dortedex.sketchpro.cleanarchitecture.core.ui.components

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

@Composable
fun DebounceButton(
    modifier: Modifier,
    onClick: () -> Unit,
    shape: Shape,
    enabled: Boolean,
    colors: ButtonColors,
    content: @Composable () -> Unit
) {
    // This state persists across recompositions
    val lastClickTime = remember { mutableLongStateOf(0L) }

    Button(
        onClick = remember(onClick) {
            {
                val currentTime = System.currentTimeMillis()
                // Ignore clicks within 500 ms of the last accepted one
                if (currentTime - lastClickTime.longValue > 500) {
                    // The check is strict: with an accepted tap at 1000 ms, taps at 1400 and 1500
                    // are dropped and one at 1600 passes.
                    lastClickTime.longValue = currentTime
                    onClick()
                }
            }
        },
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors
    ) {
        content()
    }
}
