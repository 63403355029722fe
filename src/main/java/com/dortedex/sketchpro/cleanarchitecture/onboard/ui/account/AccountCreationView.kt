/*
 * Builds the onboarding screen that invites the user to create an account, drawn as layers in one
 * full-size Box: a background image, a close button, a column holding an auto-scrolling feature
 * row, and a column of header text, benefit lines and a sign-in prompt. The isTab flag chooses the
 * image, the font sizes, the spacing helpers and the benefit list, which getBenefitList supplies.
 * Vertical spacing comes from weighted spacers, so gaps grow and shrink with the screen height.
 * The close and sign-in taps go straight to the two callbacks.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.ui.account

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.dortedex.sketchpro.R
import com.dortedex.sketchpro.cleanarchitecture.onboard.data.FeatureScrollItemLibrary
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.components.AutoScrollLazyRow
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.components.CloseBtn
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.components.SubscriptionBenefit
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.aktivGroteskBold
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.aktivGroteskRegular
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.signInBlue
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.utils.DimensUtil

@Composable
fun AccountCreationView(
    modifier: Modifier = Modifier,
    isTab: Boolean,
    onCloseBtnClicked: () -> Unit,
    onSignInClicked: () -> Unit
) {
    Box(modifier = modifier.fillMaxSize()) {
        // The image is pinned to the top and scaled to the full width, so its height follows its
        // aspect ratio. A null contentDescription marks it as decorative for accessibility.
        Image(
            painter = painterResource(id = if (isTab) R.drawable.onboard_account_bg else R.drawable.onboard_account_bg_phone),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        // Box draws its children in order, so this button sits above the image and beneath the two
        // columns that follow.
        CloseBtn(
            modifier = Modifier
                .size(60.dp)
                .align(Alignment.TopStart),
            onClick = { onCloseBtnClicked() }
        )
        // The three weights split this column's height in proportion to their values. For a
        // tablet, the raw numbers 242, 167 and 425 go to the tablet helper. Compose rejects a
        // weight that is not positive, so the helpers must return values above zero.
        Column(modifier = Modifier.fillMaxSize()) {
            Spacer(modifier = Modifier.weight(if(isTab) DimensUtil.getTabVerticalPercentageWeight(242) else DimensUtil.getPhoneVerticalPercentageWeight(162)))
            AutoScrollLazyRow(
                modifier = Modifier.weight(DimensUtil.getTabVerticalPercentageWeight(167)),
                isTab = isTab,
                list = FeatureScrollItemLibrary.featureItemList
            )
            Spacer(modifier = Modifier.weight(if(isTab) DimensUtil.getTabVerticalPercentageWeight(425) else DimensUtil.getPhoneVerticalPercentageWeight(453)))
        }
        // The width depends on the device. A tablet spans the screen less 12 dp on each side. A
        // phone takes a fraction of the width, computed from 327 by the phone horizontal helper.
        Column(
            modifier = Modifier
                .then(
                    if (isTab) Modifier.fillMaxWidth()
                        .padding(horizontal = 12.dp) else Modifier.fillMaxWidth(
                        DimensUtil.getPhoneHorizontalPercentageWeight(327)
                    )
                )
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Every spacer in this column is weighted through the tablet helper. The header,
            // benefits and prompt therefore keep the same share of the height on both layouts.
            Spacer(modifier = Modifier.weight(DimensUtil.getTabVerticalPercentageWeight(80)))
            Text(
                text = stringResource(R.string.CREATE_ACCOUNT_HEADER),
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                fontSize = if (isTab) 36.sp else 24.sp,
                fontFamily = aktivGroteskBold,
                textAlign = TextAlign.Center,
                lineHeight = 1.5.em
            )
            Spacer(modifier = Modifier.weight(DimensUtil.getTabVerticalPercentageWeight(24)))
            // Phones skip the description line. The spacers around it still apply, so the gap
            // stays where the line would be.
            if (isTab) {
                Text(
                    text = stringResource(R.string.CREATE_ACCOUNT_DESC),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontFamily = aktivGroteskRegular,
                    maxLines = 1,
                )
            }
            Spacer(modifier = Modifier.weight(DimensUtil.getTabVerticalPercentageWeight(324)))
            Column(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.Top
            ) {
                // Tablets get three benefit string ids and phones get four, each rendered in list
                // order.
                val benefitList: List<Int> = getBenefitList(isTab)
                benefitList.forEachIndexed { index, benefit ->
                    SubscriptionBenefit(
                        modifier = Modifier,
                        textRes = benefit,
                        isLarge = isTab,
                    )
                    // The gap goes only between items, never after the last. Three tablet benefits
                    // give two 24 dp gaps, and four phone benefits give three.
                    if(index != benefitList.size - 1)
                        Spacer(modifier = Modifier.height(24.dp))
                }
            }
            Spacer(modifier = Modifier.weight(DimensUtil.getTabVerticalPercentageWeight(178)))
            Row(
                modifier = Modifier
            ) {
                Text(
                    text = stringResource(R.string.ALREADY_HAVE_ACCOUNT),
                    color = Color.White,
                    fontSize = if (isTab) 16.sp else 13.sp,
                    fontFamily = aktivGroteskRegular,
                    maxLines = 1
                )
                // This separate space Text keeps a gap between the prompt and the underlined link,
                // since they are two Text nodes in a Row.
                Text(text = " ", fontSize = 16.sp)
                // Only this underlined text is clickable. A tap calls onSignInClicked.
                Text(
                    text = stringResource(R.string.CREATE_ACCOUNT),
                    modifier = Modifier.clickable(onClick = onSignInClicked),
                    color = signInBlue,
                    fontSize = if (isTab) 16.sp else 13.sp,
                    fontFamily = aktivGroteskRegular,
                    textDecoration = TextDecoration.Underline,
                    maxLines = 1
                )
            }
            Spacer(modifier = Modifier.weight(DimensUtil.getTabVerticalPercentageWeight(34)))
        }
    }
}

/**
 * Returns string resource ids, not text. The caller resolves each id inside SubscriptionBenefit.
 */
fun getBenefitList(isTab: Boolean): List<Int> {
    if(isTab) {
        return listOf(
            R.string.ACCOUNT_CREATION_PERK_ONE_TAB_ONE,
            R.string.ACCOUNT_CREATION_PERK_ONE_TAB_TWO,
            R.string.ACCOUNT_CREATION_PERK_ONE_TAB_THREE
        )
    }
    return listOf(
        R.string.ACCOUNT_CREATION_PERK_ONE_PHONE_ONE,
        R.string.ACCOUNT_CREATION_PERK_ONE_PHONE_TWO,
        R.string.ACCOUNT_CREATION_PERK_ONE_PHONE_THREE,
        R.string.ACCOUNT_CREATION_PERK_ONE_PHONE_FOUR,
    )
}

/**
 * Renders the tablet layout with callbacks that do nothing, so the preview can be shown without
 * any navigation.
 */
@Preview
@Composable
fun AccountCreationViewPreview() {
    AccountCreationView(
        isTab = true,
        onCloseBtnClicked = { },
        onSignInClicked = {}
    )
}
