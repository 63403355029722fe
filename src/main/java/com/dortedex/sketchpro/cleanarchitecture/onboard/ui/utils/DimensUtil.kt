package com.dortedex.sketchpro.cleanarchitecture.onboard.ui.utils

object DimensUtil {
    /**
     * Default UI Heights and Widths for Phones and Tablets
     */
    private const val UI_HEIGHT_PHONE = 812f
    private const val UI_HEIGHT_TAB = 834f
    private const val UI_WIDTH_PHONE = 375f
    private const val UI_WIDTH_TAB = 1194f

    /**
     * Android Side Dimensions for Phones and Tab
     */
    const val PHONE_BOTTOM_MARGIN = 174
    /**
     * Example: 174 / 812 ≈ 0.214 of phone height; 241 / 834 ≈ 0.289 of tablet height.
     */
    const val TAB_BOTTOM_MARGIN = 241

    /**
     * Convert Margin to Percentage Weight
     */
    fun getPhoneVerticalPercentageWeight(margin: Int) =
        margin / UI_HEIGHT_PHONE

    /**
     * The divisors are Float, so an Int margin never truncates to zero.
     */
    fun getPhoneHorizontalPercentageWeight(margin: Int) =
        margin / UI_WIDTH_PHONE

    fun getTabVerticalPercentageWeight(margin: Int) =
        margin / UI_HEIGHT_TAB

    fun getTabHorizontalPercentageWeight(margin: Int) =
        margin / UI_WIDTH_TAB
}
