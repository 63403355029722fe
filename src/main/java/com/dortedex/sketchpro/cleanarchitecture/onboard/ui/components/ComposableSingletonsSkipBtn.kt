/*
 * Holds one shared composable lambda for a button's row content: the skip label drawn as a single
 * centered line of light grey 14sp text, padded 2dp on each side.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dortedex.sketchpro.R
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.aktivGroteskRegular

// Button content showing the single-line "skip" label
object ComposableSingletonsSkipBtnKt {
    /**
     * The RowScope receiver means this can only be invoked inside a Row-like content slot, such as
     * a button's; a label too long for one line is cut off with an ellipsis instead of wrapping.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.SKIP),
            modifier = Modifier.padding(horizontal = 2.dp),
            color = Color(0xFFE2E3E4),
            fontSize = 14.sp,
            fontFamily = aktivGroteskRegular,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
