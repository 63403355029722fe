/*
 * Draws a full-height, rounded call-to-action button whose gradient is painted by a background
 * modifier, while the button's own container color is transparent so the gradient shows through.
 * Whether the layout is for a tablet decides both the width fraction and the text size. The label
 * comes either from a string resource or from a raw string, and clicks go to the caller's callback
 * through DebounceButton.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dortedex.sketchpro.cleanarchitecture.core.ui.components.DebounceButton
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.aktivGroteskBold
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.aktivGroteskMedium
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.continueBtnEnd
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.continueBtnStart
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.utils.DimensUtil

import kotlin.collections.listOf

/**
 * A textStringID of -1 means textString is shown instead; any other value is looked up as a
 * resource id, so it must be valid. isEnabled also switches the label from white to black, to
 * match the white container used when the button is disabled.
 */
@Composable
fun ContinueBtn(
    modifier : Modifier = Modifier,
    isTab: Boolean,
    isEnabled: Boolean = true,
    isBold: Boolean = false,
    textStringID: Int,
    textString: String,
    onBtnClick: () -> Unit
) {
    // ---> button background color
    val brush = Brush.linearGradient(
        colors = listOf(continueBtnStart, continueBtnEnd)
    )

    // The result is passed to fillMaxWidth, so it acts as a fraction of the available width;
    // tablet and phone each use their own reference value.
    val buttonWidth = if (isTab) DimensUtil.getTabHorizontalPercentageWeight(618)
    else DimensUtil.getPhoneHorizontalPercentageWeight(327)

    // The background and the button both use the same 12dp rounded shape, so the gradient follows
    // the button's outline and does not show square corners.
    DebounceButton(
        modifier = modifier
            .fillMaxHeight()
            .fillMaxWidth(buttonWidth)
            .background(
                brush = brush, // here add brush
                shape = RoundedCornerShape(12.dp),
                alpha = 1.0f
            ),
        onClick = onBtnClick,
        shape = RoundedCornerShape(12.dp),
        enabled = isEnabled,
        colors = ButtonDefaults.buttonColors(
            disabledContainerColor = Color.White,
            contentColor = Color.White,
            containerColor = Color.Transparent,

            ),
        content = {

            Text(
                text = if (textStringID != -1) stringResource(id = textStringID) else textString,
                color = if (isEnabled) Color.White else Color.Black,
                fontSize = (if (isTab) 20 else 16).sp,
                fontFamily = if (isBold) aktivGroteskBold else aktivGroteskMedium,
            )

        }
    )


}
