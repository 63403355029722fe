/*
 * Draws one selectable onboarding survey choice as a fixed-height column with a rounded, clickable
 * icon tile on top and a centred title below. The card keeps no state of its own. The caller
 * passes the selection in through isSelected and hears about taps only through selectOption, so
 * the caller must change isSelected for the highlight to update. When selected, the tile border,
 * icon tint and title colour all switch to onBoardSurveySelected. The large flag picks the column
 * height and the title size.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.ui.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dortedex.sketchpro.R
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.aktivGroteskRegular
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.onBoardSurveySelected
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.rateDescriptionTextColor

/**
 * Survey option card with an icon and a title, highlighted when selected.
 */
@Composable
fun SurveyOptionCard(
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    @DrawableRes imageRes: Int,
    @StringRes titleRes: Int,
    large: Boolean,
    selectOption: () -> Unit
) {
    // Shared by the clip and the border, so the outline follows the same rounded corners that the
    // content is cut to.
    val cardCornerRadius = 12.dp
    // The column height is fixed at 150dp when large and 152dp otherwise, which is what lets the
    // weighted children below split it.
    Column(
        modifier = modifier
            .then(
                if(large)
                 Modifier
                    .fillMaxWidth()
                    .height(150.dp)
               else
                Modifier
                    .fillMaxWidth()
                    .height(152.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With weights 4 and 1, the tile takes four fifths of the height: on a large card that is
        // about 120dp for the tile and 30dp for the title. Because clip comes before clickable,
        // the press ripple stays inside the rounded corners, and only this tile reacts to taps.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(cardCornerRadius))
                .then(if (isSelected) {
                    // Unselected tiles get no border, so their edge comes only from the backdrop
                    // inside.
                    Modifier.border(
                        width = 1.dp,
                        color = onBoardSurveySelected,
                        shape = RoundedCornerShape(cardCornerRadius)
                    )
                }
                else Modifier)
                .background(Color.Transparent)
                .align(Alignment.CenterHorizontally)
                .weight(4f)
                .fillMaxWidth()
                .clickable {
                // Tapping an already selected card still fires the callback; whether that
                // deselects the option is up to the caller.
                selectOption.invoke()
            }


        ) {

            // Drawn first inside the Box, so it sits under the icon and covers the whole clipped
            // tile.
            Box(
                modifier = Modifier
                    .background(Color(0xCC313233)) // Translucent dark backdrop behind the icon.
                    .blur(0.5.dp)
                    .fillMaxSize()
            )

            // The tint replaces the drawable's own colours, so the icon shows as one flat colour.
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = "Survey Option Image",
                modifier = Modifier
                    .align(Alignment.Center),
                colorFilter = ColorFilter.tint(if(isSelected) onBoardSurveySelected else Color.White)

            )
        }

        Box(
            modifier = Modifier
                .weight(1f)
        ) {
            // Aligned to the bottom of its weighted slot, so any spare height ends up above the
            // text.
            Text(
                text = stringResource(titleRes),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                color = if(isSelected) onBoardSurveySelected else rateDescriptionTextColor,
                fontSize = if(large) 16.sp else 14.sp,
                fontFamily = aktivGroteskRegular,
                textAlign = TextAlign.Center
            )
        }
    }

}

/**
 * Renders the large, unselected variant with a no-op callback, so taps in the preview change
 * nothing.
 */
@Preview(showBackground = true)
@Composable
fun SurveyOptionPreview(){
    SurveyOptionCard(
        isSelected = false,
        imageRes = R.drawable.company_building_vector,
        titleRes = R.string.survey_company,
        large = true,
        selectOption = {}
    )
}
