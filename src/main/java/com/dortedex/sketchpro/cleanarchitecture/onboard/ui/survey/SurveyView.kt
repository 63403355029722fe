/*
 * Draws the onboarding survey screen: a background image stretched over the whole screen, a skip
 * button pinned top-right, and a centred column with a heading, an optional subheading and a grid
 * of option cards. The isTab flag switches the layout. Tablet gets a subheading, bigger text, a
 * fixed three-column grid and horizontal grid padding; phone gets an adaptive grid. Taps are only
 * passed out through the callbacks, so the caller must update the options and recompose before a
 * card shows a new selection.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.ui.survey

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dortedex.sketchpro.R
import com.dortedex.sketchpro.cleanarchitecture.onboard.data.SurveyOptionLibrary
import com.dortedex.sketchpro.cleanarchitecture.onboard.domain.model.SurveyOption
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.components.SkipBtn
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.components.SurveyOptionCard
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.aktivGroteskBold
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.aktivGroteskRegular
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.utils.DimensUtil

/**
 * Each card's selected state comes only from the isSelected field of its SurveyOption in
 * surveyOptions; nothing here changes it.
 */
@Composable
fun SurveyView(
    surveyOptions: ArrayList<SurveyOption>,
    isTab:Boolean,
    skipBtnClicked:()->Unit,
    isOptionSelected: (SurveyOption) -> Unit,
){

  // ContentScale.FillBounds stretches the background to the Box size without keeping its aspect
  // ratio.
  Box(
    modifier = Modifier
      .fillMaxSize()
      .paint(
        painterResource(id = R.drawable.onboard_bg_01),
        contentScale = ContentScale.FillBounds
      ),
    contentAlignment = Alignment.TopStart
  ){

    //------SKIP BUTTON --------//
    SkipBtn(
      modifier = Modifier
        .align(Alignment.TopEnd)
        .padding(16.dp),
      onClick = skipBtnClicked
    )

    // fillMaxWidth takes a fraction of the available width, so the DimensUtil results act as the
    // column's share of the screen width.
    Column(
      horizontalAlignment = Alignment.Start,
      verticalArrangement = Arrangement.Top,
      modifier = Modifier
        .fillMaxWidth(
          if (isTab) DimensUtil.getTabHorizontalPercentageWeight(618) else DimensUtil.getPhoneHorizontalPercentageWeight(343)
        )
        .fillMaxHeight()
        .align(Alignment.Center)
    ) {

      //------VERTICAL SPACING VIEW --------//
      Spacer(modifier = Modifier.weight(DimensUtil.getTabVerticalPercentageWeight(80)) )

      //------HEADING --------//
      Text(
        text = stringResource(id = R.string.SURVEY_HEAD_TWO),
        color = Color.White,
        fontSize = if (isTab) 36.sp else 24.sp,
        fontFamily = aktivGroteskBold,
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth()
      )

      // The subheading and the spacer above it appear only on tablets; on phones the heading is
      // followed directly by the next spacer.
      if (isTab){
        //------VERTICAL SPACING VIEW --------//
        Spacer(modifier = Modifier.weight(
          DimensUtil.getTabVerticalPercentageWeight(24)
        ))
        //------SUBHEADING --------//
        Text(
          text = stringResource(id = R.string.survey_body),
          color = Color.White,
          fontSize = 16.sp,
          fontFamily = aktivGroteskRegular,
          textAlign = TextAlign.Center,
          modifier = Modifier.fillMaxWidth()
        )
      }

      //------VERTICAL SPACING VIEW --------//
      Spacer(modifier = Modifier.weight(
        if (isTab) DimensUtil.getTabVerticalPercentageWeight(80)
        else DimensUtil.getPhoneVerticalPercentageWeight(45))
      )

      //------SURVEY OPTIONS GRID --------//
      LazyVerticalGrid(
        columns = if (isTab) GridCells.Fixed(3) else GridCells.Adaptive(160.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        modifier = Modifier
          .then(if (isTab) Modifier.weight( DimensUtil.getTabVerticalPercentageWeight(400)) else Modifier)
          .padding(
            horizontal = if (isTab) 48.dp else 0.dp
          ),
      ) {

        // No key is given, so grid items are identified by their position in surveyOptions.
        items(surveyOptions.size) { index ->
          val option = surveyOptions[index]
          // These are resource IDs that are handed straight to SurveyOptionCard.
          val surveyOptionImageID = option.surveyOptionImageID
          val surveyOptionTextID = option.surveyOptionTextID
          val isSelected = option.isSelected

          // The lambda captures this option, so the callback receives the tapped item rather than
          // an index. On phones the grid has no weight, so Column measures it first and the
          // weighted spacers share the remaining height. Modifier.weight rejects values that are
          // not positive, so each DimensUtil weight must be greater than zero.
          SurveyOptionCard(
            isSelected = isSelected,
            imageRes = surveyOptionImageID,
            titleRes = surveyOptionTextID,
            large = isTab,
            selectOption = {isOptionSelected(option) }
          )
        }
      }

      //------VERTICAL SPACING VIEW --------//
      Spacer(modifier = Modifier.weight(
        if (isTab) DimensUtil.getTabVerticalPercentageWeight(DimensUtil.TAB_BOTTOM_MARGIN)
        else DimensUtil.getPhoneVerticalPercentageWeight(DimensUtil.PHONE_BOTTOM_MARGIN))
      )
    }
  }
}


/**
 * Previews the tablet layout, with isTab set to true, on a 1280 by 800 dp landscape device.
 */
@Preview(showSystemUi = true, showBackground = true , device ="spec:width=1280dp,height=800dp,dpi=240")
@Composable
fun SurveyViewPreview(){
  // Uses the shared option list from SurveyOptionLibrary as preview data.
  val surveyOptions = SurveyOptionLibrary.surveyOptions
  // Both callbacks are empty, so tapping skip or a card in the preview has no effect.
  SurveyView(surveyOptions = surveyOptions,true, {},{})
}
