/*
 * Defines four fixed onboarding video entries and the rule for stepping from one to the next. Each
 * entry pairs a tablet video and a phone raw video with title and description strings.
 * getNextVideoModel walks through them as first, second, third, then fourth, and then stays on the
 * fourth.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.data

import com.dortedex.sketchpro.R
import com.dortedex.sketchpro.cleanarchitecture.onboard.domain.model.OnBoardVideoViewOption

object OnboardVideoLibrary {

    val firstVideoObject = OnBoardVideoViewOption(
        videoType = OnBoardVideoType.BRUSHES,
        tabVideoID = R.raw.brushes_landscape,
        phoneVideoID = R.raw.brushes_portrait_version,
        titleStringID = R.string.ONBOARD_VIDEO_ONE_TITLE_01,
        descriptionStringID = R.string.ONBOARD_VIDEO_ONE_DESC_01,
        isLastVideo = false
    )


    val secondVideoObject = OnBoardVideoViewOption(
        videoType = OnBoardVideoType.AI,
        tabVideoID = R.raw.onboard_magic_edit_landscape,
        phoneVideoID = R.raw.onboard_magic_edit_portrait,
        titleStringID = R.string.ONBOARD_VIDEO_ONE_TITLE_02,
        descriptionStringID = R.string.ONBOARD_VIDEO_ONE_DESC_02,
        isLastVideo = false
    )

    val thirdVideoObject = OnBoardVideoViewOption(
        videoType = OnBoardVideoType.GRADIENT,
        tabVideoID = R.raw.gradient_landscape_resize,
        phoneVideoID = R.raw.gradient_portrait,
        titleStringID = R.string.ONBOARD_VIDEO_ONE_TITLE_03,
        descriptionStringID = R.string.ONBOARD_VIDEO_ONE_DESC_03,
        isLastVideo = false
    )

    /**
     * Only this last entry has isLastVideo set to true.
     */
    val fourthVideoObject = OnBoardVideoViewOption(
        videoType = OnBoardVideoType.SYMMETRY,
        tabVideoID = R.raw.symmetry_landscape,
        phoneVideoID = R.raw.symmetry_portrait_version,
        titleStringID = R.string.ONBOARD_VIDEO_ONE_TITLE_04,
        descriptionStringID = R.string.ONBOARD_VIDEO_ONE_DESC_04,
        isLastVideo = true
    )

    /**
     * Compares the input with == against each known entry in turn. firstVideoObject returns
     * secondVideoObject, secondVideoObject returns thirdVideoObject, and thirdVideoObject returns
     * fourthVideoObject.
     */
    fun getNextVideoModel(currentVideoModel: OnBoardVideoViewOption): OnBoardVideoViewOption {

        if (currentVideoModel == firstVideoObject) {
            return secondVideoObject
        }

        if (currentVideoModel == secondVideoObject) {
            return thirdVideoObject
        }

        if (currentVideoModel == thirdVideoObject) {
            return fourthVideoObject
        }

        // Any other input falls through to the fourth entry, including fourthVideoObject itself or
        // an entry not taken from this object. Repeated calls therefore settle on the fourth entry
        // rather than wrapping back to the first.
        return fourthVideoObject

    }

    /**
     * The declaration order here differs from playback order, where AI comes second, so ordinal
     * does not give the video sequence.
     */
    enum class OnBoardVideoType {
        BRUSHES, GRADIENT, AI, SYMMETRY
    }
}
