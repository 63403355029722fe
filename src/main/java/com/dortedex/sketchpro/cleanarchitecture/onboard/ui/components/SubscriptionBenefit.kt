/*
 * Shows one benefit line as a row, with an image, a fixed 16 dp gap and a string-resource label,
 * all vertically centred. A single isLarge flag scales the image and the text together, so both
 * variants keep the same layout.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dortedex.sketchpro.R
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.aktivGroteskRegular
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.rateDescriptionTextColor

/**
 * textRes must be a string resource ID, resolved at composition time; the modifier applies only to
 * the outer row.
 */
@Composable
fun SubscriptionBenefit(modifier: Modifier = Modifier, @StringRes textRes: Int, isLarge: Boolean){
    Row (
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        // With isLarge true, the image is 24 dp and the text 17 sp; otherwise they are 22 dp and
        // 16 sp.
        Image(
            painter = painterResource(R.drawable.img_create_accout_view),
            contentDescription = "Image of Check Mark",
            modifier = Modifier.size(size = if (isLarge) 24.dp else 22.dp)
        )
        Spacer(modifier = Modifier.width(16.dp))
        // Colour and font family come from the onboarding theme, and only the size changes with
        // isLarge.
        Text(
            text = stringResource(textRes),
            color = rateDescriptionTextColor,
            fontSize = if(isLarge) 17.sp else 16.sp,
            fontFamily = aktivGroteskRegular
        )
    }
}
