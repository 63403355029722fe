package com.dortedex.sketchpro.cleanarchitecture.onboard.ui.components

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dortedex.sketchpro.cleanarchitecture.onboard.domain.model.FeatureItem

/** Large virtual count for an "infinite" looping feel. */
private const val LARGE_VAL = 100_000

/** Divisor of the scroll distance covered by one auto-scroll animation, which sets the scroll speed. */
private const val SPEED_FACTOR = 9.0f

/**
 * Horizontal infinite-style carousel that auto-scrolls, restarting whenever the scroll state changes.
 * Backed by a huge item count and modulo indexing to loop through the list.
 */
@Composable
fun AutoScrollLazyRow(
    modifier: Modifier = Modifier,
    isTab: Boolean,
    list: List<FeatureItem>,
) {
    val state = rememberLazyListState()
    val scrolling = remember { derivedStateOf { state.isScrollInProgress } }

    LazyRow(modifier = modifier.fillMaxHeight(), state = state) {
        items(LARGE_VAL) { index ->
            val itemIndex = index % list.size
            val item = list[itemIndex]
            FeatureScrollItem(
                modifier = Modifier,
                imageRes = item.imageResID,
                isTab = isTab,
                textRes = item.stringResID
            )
            Spacer(modifier = Modifier.width(12.dp))
        }
    }

    // The effect restarts each time scrolling starts or stops, so the animation resumes after a
    // user drag ends.
    LaunchedEffect(scrolling.value) {
        state.autoScroll()
    }
}

/**
 * Scrolls a [ScrollableState] by LARGE_VAL / SPEED_FACTOR pixels with the given animation.
 * By default it animates over a long duration with no easing.
 */
suspend fun ScrollableState.autoScroll(
    animationSpec: AnimationSpec<Float> = tween(LARGE_VAL, easing = LinearEasing),
) {
    // This tracks the pixels actually consumed, so each frame scrolls only the gap to the animated
    // value.
    var previousValue = 0f
    scroll {
        // The default spec covers 100000 / 9 ≈ 11111 px in 100000 ms, about 111 px per second.
        animate(0f, LARGE_VAL / SPEED_FACTOR, animationSpec = animationSpec) { value, _ ->
            previousValue += scrollBy(value - previousValue)
        }
    }
}
