/*
 * Builds the zero-cost trial subscription screen. An animated background slides sideways whenever
 * the view model's current background changes. Over it sits a bottom-aligned column holding a
 * title, the benefit rows and two promo images. The isTab flag picks tablet or phone font sizes,
 * spacing and width fractions throughout, and it is also passed to the view model to choose the
 * benefit list.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.ui.subscription.views

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.dortedex.sketchpro.R
import com.dortedex.sketchpro.cleanarchitecture.onboard.domain.model.AutoScrollBGModel
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.components.SubscriptionBenefit
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.components.tab.AutoScrollBackground
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.components.tab.PhoneAutoScrollBackground
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.subscription.OnBoardSubscriptionViewModel
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.aktivGroteskBold
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.utils.DimensUtil

@Composable
fun TryForZeroView(
    modifier: Modifier = Modifier,
    isTab: Boolean,
    model: OnBoardSubscriptionViewModel = hiltViewModel()
) {

    // collectAsState with no initial value reads a StateFlow, so each new background emitted
    // recomposes this view and becomes the new animation target.
    val state = model.currentBackground.collectAsState()

    // Box stacks its children in order, so the background is drawn first and the text column lies
    // on top of it.
    Box(
        modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {

        // The new background enters from the right edge, at an offset of fullWidth, while the old
        // one leaves to the left, at minus fullWidth. Both take 500 ms, so they move together like
        // a carousel. During the slide the content lambda runs once for each state, so both
        // backgrounds are drawn.
        AnimatedContent(
            targetState = state.value,
            transitionSpec = {
                (slideInHorizontally(tween(500)) { fullWidth -> fullWidth } togetherWith
                        slideOutHorizontally(tween(500)) { fullWidth -> -fullWidth } )
            }
        ) { currentBG: AutoScrollBGModel ->
            if (isTab)
                AutoScrollBackground(autoScrollBGModel = currentBG)
            else {
                // The phone background fills the full width but only the height fraction
                // DimensUtil returns for 324. The tablet version gets no sizing modifier here.
                PhoneAutoScrollBackground(
                    Modifier
                        .fillMaxHeight(DimensUtil.getPhoneVerticalPercentageWeight(324))
                        .fillMaxWidth(), currentBG
                )
            }

        }
        // The column is centred at a per-device width fraction. Arrangement.Bottom pushes its
        // content down, and the last spacer in it then lifts the content off the bottom edge.
        Column(
            Modifier
                .fillMaxHeight()
                .fillMaxWidth(
                    if (isTab) DimensUtil.getTabHorizontalPercentageWeight(618)
                        else DimensUtil.getPhoneHorizontalPercentageWeight(343)
                )
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {

            /************************ Text Part ************************/
            Column(Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {


                // The title is centred across the full column width, at 36sp on tablet and 22sp on
                // phone.
                Text(
                    text = stringResource(R.string.ONBOARD_TRY_FOR_ZERO_TITLE),
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White,
                    fontSize = if (isTab) 36.sp else  22.sp,
                    fontFamily = aktivGroteskBold,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(32.dp))
                Column(
                    Modifier
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterHorizontally),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The list is fetched again from the view model each time this column
                    // recomposes.
                    val benefitList = model.getBenefitList(isTab)
                    benefitList.forEachIndexed { index, benefit ->
                        SubscriptionBenefit(Modifier, benefit, isTab)
                        // Spacers go only between rows. With three benefits, spacers follow
                        // indexes 0 and 1 but not 2. An empty list draws nothing.
                        if (index != benefitList.size - 1) Spacer(Modifier.height(16.dp))
                    }
                    Spacer(Modifier.height(32.dp))
                }
            }

            /************************ Image Part ************************/
            Row(Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically){
                // On phone, the row first places the fixed 24 dp spacer. The weights 0.55 and 0.35
                // then split the width that is left at 55:35, about 61% and 39%. On tablet, both
                // images keep their own size.
                Image(
                    painter = painterResource(id = R.drawable.onboard_sub_img_01),
                    contentDescription = "Sub Promo Image 01",
                    modifier = Modifier.then(if (isTab) Modifier else Modifier.weight(0.55f))
                )
                Spacer(Modifier.width(if (isTab) 48.dp else 24.dp))
                Image(
                    painter = painterResource(id = R.drawable.onboard_sub_img_02),
                    contentDescription = "Sub Promo Image 02",
                    modifier = Modifier.then(if (isTab) Modifier else Modifier.weight(0.35f))
                )
            }
            // This spacer takes the height fraction DimensUtil gives for 301 on both phone and
            // tablet. This reserves space below the images.
            Spacer(Modifier.fillMaxHeight(DimensUtil.getTabVerticalPercentageWeight(301)))

        }

    }
}

@Preview
@Composable
fun TrialZeroPreview() {
    // The preview shows the tablet layout and gets its view model through hiltViewModel.
    TryForZeroView(isTab = true)
}
