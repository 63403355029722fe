package com.dortedex.sketchpro.cleanarchitecture.onboard.data

import com.dortedex.sketchpro.R
import com.dortedex.sketchpro.cleanarchitecture.onboard.domain.model.OnBoardVideoViewOption

object OnboardVideoLibrary {

    val firstVideoObject = OnBoardVideoViewOption(
        onBoardVideoType = OnBoardVideoType.BRUSHES,
        landscapeVideoSource = R.raw.brushes_landscape,
        portraitVideoSource = R.raw.brushes_portrait_version,
        videoTitle = R.string.ONBOARD_VIDEO_ONE_TITLE_01,
        videoDescription = R.string.ONBOARD_VIDEO_ONE_DESC_01,
        isLoadingState = false
    )


    val secondVideoObject = OnBoardVideoViewOption(
        onBoardVideoType = OnBoardVideoType.AI,
        landscapeVideoSource = R.raw.onboard_magic_edit_landscape,
        portraitVideoSource = R.raw.onboard_magic_edit_portrait,
        videoTitle = R.string.ONBOARD_VIDEO_ONE_TITLE_02,
        videoDescription = R.string.ONBOARD_VIDEO_ONE_DESC_02,
        isLoadingState = false
    )

    val thirdVideoObject = OnBoardVideoViewOption(
        onBoardVideoType = OnBoardVideoType.GRADIENT,
        landscapeVideoSource = R.raw.gradient_landscape_resize,
        portraitVideoSource = R.raw.gradient_portrait,
        videoTitle = R.string.ONBOARD_VIDEO_ONE_TITLE_03,
        videoDescription = R.string.ONBOARD_VIDEO_ONE_DESC_03,
        isLoadingState = false
    )

    /**
     * Only this last entry starts with isLoadingState set to true.
     */
    val fourthVideoObject = OnBoardVideoViewOption(
        onBoardVideoType = OnBoardVideoType.SYMMETRY,
        landscapeVideoSource = R.raw.symmetry_landscape,
        portraitVideoSource = R.raw.symmetry_portrait_version,
        videoTitle = R.string.ONBOARD_VIDEO_ONE_TITLE_04,
        videoDescription = R.string.ONBOARD_VIDEO_ONE_DESC_04,
        isLoadingState = true
    )

    /**
     * Steps first to second to third to fourth. The fourth, or any value matching none of the
     * first three, returns the fourth, so repeated calls stop there rather than wrapping.
     */
    fun getNextVideoModel(currentVideoModel: OnBoardVideoViewOption): OnBoardVideoViewOption {

        // Compares with ==, which calls equals on OnBoardVideoViewOption rather than checking
        // identity.
        if (currentVideoModel == firstVideoObject) {
            return secondVideoObject
        }

        if (currentVideoModel == secondVideoObject) {
            return thirdVideoObject
        }

        if (currentVideoModel == thirdVideoObject) {
            return fourthVideoObject
        }

        return fourthVideoObject

    }

    /**
     * Declaration order (GRADIENT before AI) differs from playback order, so ordinal cannot stand
     * in for the sequence.
     */
    enum class OnBoardVideoType {
        BRUSHES, GRADIENT, AI, SYMMETRY
    }
}
