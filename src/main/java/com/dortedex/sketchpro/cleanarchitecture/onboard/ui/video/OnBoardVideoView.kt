/*
 * Builds one onboarding page: a video fills a box, a gradient covers its lower part, and the title
 * and description sit at the bottom and slide sideways whenever the option changes.
 * OnBoardVideoView picks the tablet or phone video and gives the option to AnimatedContent.
 * AnimatedContent composes SlidingTextContainer for each target state, so during a change the old
 * and new text blocks are both on screen. Children of the Box draw in order, so the text lies over
 * the gradient and the gradient lies over the video.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.ui.video

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dortedex.sketchpro.R
import com.dortedex.sketchpro.cleanarchitecture.onboard.data.OnboardVideoLibrary
import com.dortedex.sketchpro.cleanarchitecture.onboard.domain.model.OnBoardVideoViewOption
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.components.GradientBackground
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.components.VideoPlayer
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.aktivGroteskBold
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.aktivGroteskRegular
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.onBoardAIBackground
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.utils.DimensUtil

/**
 * Everything comes from the option and isTab. When the option changes, the new text enters from
 * the right, offset by its full width, while the old text leaves to the left. Both moves take 500
 * ms.
 */
@Composable
fun OnBoardVideoView(
    modifier: Modifier = Modifier,
    isTab: Boolean,
    onBoardVideoViewOption: OnBoardVideoViewOption
    ) {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // With isTab true this plays tabVideoID with fillWidth on. Otherwise it plays
            // phoneVideoID with fillWidth off.
            VideoPlayer(
                modifier = modifier,
                fillWidth = isTab,
                videoRes = if(isTab) onBoardVideoViewOption.tabVideoID else onBoardVideoViewOption.phoneVideoID
            )
            // Takes 66% of the box height and is anchored to the bottom centre. It sits behind the
            // text so the white lettering stands out against the video.
            GradientBackground(
                modifier = Modifier.fillMaxHeight(0.66f).align(Alignment.BottomCenter)
            )
            // Title and description
            AnimatedContent(
                targetState = onBoardVideoViewOption,
                transitionSpec = {
                    slideInHorizontally(animationSpec = tween(500)) { it } togetherWith
                            slideOutHorizontally(animationSpec = tween(500)) { -it }
                }
            ) { onBoardViewOption ->
                SlidingTextContainer(
                    option = onBoardViewOption,
                    isTab = isTab
                )
            }
        }
}


/**
 * Lays out one option's badge, title and description as a single block, so the whole block slides
 * as one piece.
 */
@Composable
private fun SlidingTextContainer(
    option: OnBoardVideoViewOption,
    isTab: Boolean
) {
    // Fills the page and arranges its content from the bottom. This puts the text block just above
    // the closing spacer instead of at the top.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The badge keeps its space but is only visible for AI videos
            Box(
                modifier = Modifier
                    .alpha(if(option.videoType == OnboardVideoLibrary.OnBoardVideoType.AI) 1f else 0f)
                    .clip(RoundedCornerShape(25.dp))
                    .background(color = onBoardAIBackground)
            ) {
                // The label is the same fixed string for every option. Only the alpha above
                // decides whether it shows.
                Text(
                    text = stringResource(R.string.onboard_auto_colorize_text),
                    modifier = Modifier
                        .padding(horizontal = 14.dp, vertical = 6.dp),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontFamily = aktivGroteskRegular
                )
            }
            // Fixed 24 dp gap between the badge slot and the title. It applies even when the badge
            // is hidden.
            Spacer(modifier = Modifier.height(24.dp))
            // Tablets get 36 sp text with no side padding. Phones get 26 sp text with 16 dp
            // padding on each side so centred lines stay off the screen edges.
            Text(
                text = stringResource(option.titleStringID),
                modifier = Modifier
                    .then(if (isTab) Modifier else Modifier.padding(horizontal = 16.dp)),
                color = Color.White,
                fontSize = if(isTab) 36.sp else 26.sp,
                fontFamily = aktivGroteskBold,
                textAlign = TextAlign.Center
            )
            // Fixed 16 dp gap between the title and the description.
            Spacer(modifier = Modifier.height(16.dp))
            // Scales like the title: 16 sp on tablets and 14 sp with 16 dp side padding on phones.
            Text(
                text = stringResource(option.descriptionStringID),
                modifier = Modifier
                    .then(if (isTab) Modifier else Modifier.padding(horizontal = 16.dp)),
                color = Color.White,
                fontSize = if(isTab) 16.sp else 14.sp,
                fontFamily = aktivGroteskRegular,
                textAlign = TextAlign.Center
            )
        }
        // fillMaxHeight treats the value from DimensUtil as a fraction of the height it is
        // offered. As the last child of a bottom-arranged column, this spacer raises the text
        // block by that share: 218 is passed for tablets and 198 for phones.
        Spacer(modifier = Modifier.fillMaxHeight(
            if(isTab)
                DimensUtil.getTabVerticalPercentageWeight(218)
            else
                DimensUtil.getPhoneVerticalPercentageWeight(198)
            )
        )
    }
    
}

/**
 * Shows the tablet layout with thirdVideoObject, so the tablet video and tablet text sizes appear
 * in the preview.
 */
@Composable
@Preview
fun OnBoardVideoPreview() {
    OnBoardVideoView(isTab = true, onBoardVideoViewOption = OnboardVideoLibrary.thirdVideoObject)
}
