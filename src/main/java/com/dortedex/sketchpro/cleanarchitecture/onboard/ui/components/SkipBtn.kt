/*
 * Renders a compact filled button that shows the localized skip label and hands each click to the
 * caller's callback. It keeps no state of its own, and a preview renders it with a no-op handler.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dortedex.sketchpro.R
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.Typography

@Composable
fun SkipBtn(modifier: Modifier, onClick: () -> Unit) {
    // The caller's modifier is applied first, then the fixed 32 dp height and 60 dp width are
    // chained after it.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(32.dp)
            .width(60.dp),
        contentPadding = PaddingValues(vertical = 0.dp, horizontal = 4.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(0xDF79878D)
        )
    ) {
        // The text is opaque white and uses the theme's small label style.
        Text(
            text = stringResource(R.string.skip),
            style = Typography.labelSmall,
            color = Color(0xFFFFFFFF)
        )
    }
}

@Preview
@Composable
fun PreviewSkipBtn() {
    SkipBtn(modifier = Modifier,
        onClick = {})
}
