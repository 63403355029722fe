/*
 * Draws one onboarding background panel from an AutoScrollBGModel by stacking three layers in a
 * Box: a full-width landscape image, a title over it, and a gradient over the lower part. Box
 * draws its children in declaration order, so the text sits on the image and the gradient covers
 * both where they overlap. The model's text resource serves both as the visible title and as the
 * image's content description. Two previews render the panel with sample resources in the default
 * mode and in dark mode.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.ui.components.tab

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dortedex.sketchpro.R
import com.dortedex.sketchpro.cleanarchitecture.onboard.domain.model.AutoScrollBGModel
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.components.GradientBackground
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.aktivGroteskBold

@Composable
fun AutoScrollBackground(
    modifier: Modifier = Modifier,
    autoScrollBGModel: AutoScrollBGModel,
) {
    // The width fills the parent, and the height wraps the children instead of taking all the
    // space offered.
    Box(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        // FillWidth scales the image to the full width while keeping its aspect ratio, and top
        // alignment pins it to the upper edge.
        Image(
            painter = painterResource(id = autoScrollBGModel.landscapeImageID),
            contentDescription = stringResource(id = autoScrollBGModel.textStringID),
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        // The white, 36sp bold title is centred horizontally and placed 24dp below the top edge,
        // over the image.
        Text(
            text = stringResource(id = autoScrollBGModel.textStringID),
            modifier = Modifier
                .padding(top = 24.dp)
                .align(Alignment.TopCenter),
            color = Color.White,
            fontSize = 36.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = aktivGroteskBold,
            textAlign = TextAlign.Center
        )

        // The gradient is anchored to the bottom and takes 70% of the maximum height offered, so a
        // 1000px maximum gives 700px.
        GradientBackground(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxHeight(0.7F)
        )
    }
}

/**
 * Two previews of the same composable: the default one, and a dark one that sets UI_MODE_NIGHT_YES
 * together with UI_MODE_TYPE_NORMAL.
 */
@Preview(showBackground = true)
@Preview(
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL,
    name = "Dark Mode"
)
@Composable
fun AutoScrollBGPreview() {
    // Sample drawables and a title string are passed by position, in the order of
    // AutoScrollBGModel's constructor.
    AutoScrollBackground(
        autoScrollBGModel = AutoScrollBGModel(
            R.drawable.onboard_sub_ai_colorize,
            R.drawable.onboard_sub_ai_colorize_phone,
            R.string.ONBOARD_TRY_FOR_ZERO_BG_TITLE_01
        )
    )
}
