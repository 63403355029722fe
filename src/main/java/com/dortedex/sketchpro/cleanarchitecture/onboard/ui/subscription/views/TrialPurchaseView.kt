/*
 * Builds a Compose subscription screen that shows a free-trial offer on a dark background. The
 * top-level view stacks the trial period, price, token chip, an optional annual price line, rating
 * images, a text button and a check-mark row in one centred column. Vertical gaps mostly come from
 * weighted spacers whose weights DimensUtil supplies, with separate tablet and phone values in
 * several places. The helper composables only lay out their own pieces, and the close button's
 * click goes straight to the caller's callback.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.ui.subscription.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dortedex.sketchpro.R
import com.dortedex.sketchpro.cleanarchitecture.onboard.domain.model.TrialPurchaseViewData
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.aktivGroteskBold
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.aktivGroteskRegular
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.trialOrange
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.utils.DimensUtil

/**
 * The caller's modifier is chained onto the Box, the Column and several children, so whatever it
 * carries is applied to each of them separately. The tablet flag changes font size, image sizing,
 * the rating row height and two spacer weights.
 */
@Composable
fun TrialPurchaseView(
    modifier: Modifier = Modifier,
    trialPurchaseViewData: TrialPurchaseViewData,
    isTablet: Boolean,
    onCloseBtnClicked: () -> Unit,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ){
        // After fixed-height children such as the 16dp spacers and texts are measured, Column
        // shares the leftover height among the weighted spacers in proportion to their weights.
        // The top spacer always uses the tablet weight for 175, even on phones, and the spacers
        // after the rating row and after the button each use the tablet weight for 40.
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ){
            // head layer spacer
            Spacer(modifier = modifier.weight(DimensUtil.getTabVerticalPercentageWeight(175)))

            // The headline is 30sp on tablets and 28sp on phones and is drawn in the theme's
            // orange.
            Text(
                modifier = Modifier,
                text = trialPurchaseViewData.trialPeriodText,
                color = trialOrange,
                fontSize = if (isTablet) 30.sp else 28.sp,
                fontFamily = aktivGroteskBold
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                modifier = Modifier,
                text = trialPurchaseViewData.priceText,
                color = Color.White,
                fontSize = 20.sp,
                fontFamily = aktivGroteskRegular
            )

            Spacer(modifier = Modifier.height(16.dp))

            TokenChip(modifier = modifier, tokenText = trialPurchaseViewData.freeTokenText)

            Spacer(modifier = Modifier.height(16.dp))

            // An empty annual price string drops only this Text. The 16dp spacer above it stays,
            // so the gap under the token chip is kept either way.
            if(trialPurchaseViewData.annualPriceText != ""){
                Text(
                    modifier = Modifier,
                    text = trialPurchaseViewData.annualPriceText,
                    color = Color.White,
                    fontSize = 20.sp,
                    fontFamily = aktivGroteskRegular
                )
            }


            // mid layer spacer
            Spacer(modifier = modifier.weight(
                if(isTablet)
                DimensUtil.getTabVerticalPercentageWeight(90)
                else
                DimensUtil.getPhoneVerticalPercentageWeight(49)
            ))

            // rating image row
            RatingImageRow(
                modifier = modifier
                    .height(if (isTablet) 110.dp else 70.dp)
                    .padding(horizontal = 32.dp),
                isTablet = isTablet)

            // bottom layer spacer
            Spacer(modifier = modifier.weight(DimensUtil.getTabVerticalPercentageWeight(40)))

            // close button
            TextButton(
                modifier = Modifier.wrapContentWidth(),
                onClick = onCloseBtnClicked
            ){
                // The label is a literal rather than a string resource, and maxLines = 1 cuts it
                // off instead of wrapping on a narrow screen.
                Text(
                    text = "Try for No Payment Now",
                    maxLines = 1,
                    fontFamily = aktivGroteskRegular,

                    style = TextStyle(
                        drawStyle = Fill,
                        color = Color.White
                    )
                )
            }

            // tail layer spacer
            Spacer(modifier = modifier.weight(DimensUtil.getTabVerticalPercentageWeight(40)))

            //check mark and no payment now
            NoPaymentText(modifier)

            // This closing spacer's weight is 200 on tablets and 148 on phones. A larger share
            // here pushes the content above it upward.
            Spacer(modifier = modifier.weight(
                if(isTablet)
                    DimensUtil.getTabVerticalPercentageWeight(200)
                else
                    DimensUtil.getPhoneVerticalPercentageWeight(148)
            ))
        }
    }


}

@Composable
fun TokenChip(modifier: Modifier, tokenText: String) {
    // The clip comes first, then the border with the same 17dp corner, then padding. This order
    // puts the padding inside the outline, so the text sits 16dp in from the sides and 5dp in from
    // the top and bottom.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(17.dp))
            .border(1.dp, trialOrange, RoundedCornerShape(17.dp))
            .padding(horizontal = 16.dp, vertical = 5.dp),
        contentAlignment = Alignment.TopStart,
    ){
        Text(
            modifier = Modifier,
            text = tokenText,
            color = Color.White,
            fontSize = 18.sp,
            fontFamily = aktivGroteskRegular
        )
    }
}

@Composable
fun RatingImageRow(modifier: Modifier, isTablet: Boolean) {
    // On phones, the two images split the width left after the 24dp spacer by weights 0.55 and
    // 0.35. For example, with 300dp left, the first gets about 183dp (0.55/0.9) and the second
    // about 117dp. On tablets, both keep their natural size with a 48dp gap.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ){
        // On tablets, Modifier.then(Modifier) adds nothing, so the image is measured at its
        // intrinsic size.
        Image(
            modifier = Modifier.then(if (isTablet) Modifier else Modifier.weight(0.55f)),
            painter = painterResource(R.drawable.onboard_sub_img_01), contentDescription = ""
        )

        Spacer(modifier = Modifier.width(if(isTablet) 48.dp else 24.dp))

        Image(
            modifier = Modifier.then(if (isTablet) Modifier else Modifier.weight(0.35f)),
            painter = painterResource(R.drawable.onboard_sub_img_02), contentDescription = ""
        )

    }
}

@Composable
fun NoPaymentText(modifier: Modifier = Modifier) {
    // The icon is fixed at 24dp and tinted white whatever colours the drawable has. It sits 8dp
    // before the localized label, and both are centred vertically in the row.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ){
        // check mark icon
        Image(painter = painterResource(R.drawable.check_mark),
            contentDescription = "Image of Check Mark",
            modifier = Modifier.width(24.dp).height(24.dp),
            colorFilter = ColorFilter.tint(Color.White)
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = stringResource(R.string.NO_PAYMENT_NOW),
            color = Color.White,
            fontFamily = aktivGroteskRegular,
            fontSize = 17.sp)
    }
}

/**
 * Shows the tablet layout in the IDE preview with four sample strings and a close handler that
 * does nothing.
 */
@Composable
@Preview
fun TrialPurchaseViewPreview() {

    val data = TrialPurchaseViewData(
        "7 days for free.",
        "then $7.99 / month",
        "Free 100 token every year.",
        "($29.99 billed annually after trial)"
    )
    TrialPurchaseView(
        modifier = Modifier,
        trialPurchaseViewData = data,
        isTablet = true,
        onCloseBtnClicked = { }
    )
}
