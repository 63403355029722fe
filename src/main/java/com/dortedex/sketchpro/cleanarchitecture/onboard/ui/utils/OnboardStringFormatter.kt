/*
 * Builds the localized text for the onboarding trial and purchase screens from string resources
 * and highlights trial durations in trialOrange. Callers pass the Application so that strings and
 * plurals resolve in its current locale. The purchase text is built from a Product's trial days,
 * period and prices, with fixed defaults when no product is given. The notification text uses the
 * reminder-day mapping at the end of the object.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.ui.utils

import android.app.Application

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.dortedex.sketchpro.R
import com.dortedex.sketchpro.cleanarchitecture.onboard.domain.model.TrialPurchaseViewData
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.theme.trialOrange
import com.dortedex.sketchpro.datastore.Product

import java.util.Locale

object OnboardStringFormatter {

    /**
     * Produces three lines: the intro, the pluralized trial length in orange, and the closing
     * line. trialDays both selects the plural form and fills in the number.
     */
    fun getAnnotatedStringForTrialScreen(
        trialDays: Int,
        application: Application
    ): AnnotatedString {
        // Get the text for a specific quantity of trial days
        val quantityText = application.resources.getQuantityString(
            R.plurals.subscription_offer_intro_free_days_duration,
            trialDays,
            trialDays
        )

        val builder = AnnotatedString.Builder()
        val introLine1Text = application.getString(R.string.subscription_offer_intro_line1)
        builder.append(introLine1Text)
        builder.append("\n")
        val spanStyle =
            builder.pushStyle(SpanStyle(color = trialOrange))
        builder.append(quantityText)
        // Popping at the index returned by pushStyle limits the orange span to the quantity text,
        // so the newline and the closing line after it stay unstyled.
        builder.pop(spanStyle)
        builder.append("\n")
        val introLine3Text = application.getString(R.string.subscription_offer_intro_line3)
        builder.append(introLine3Text)

        return builder.toAnnotatedString()
    }


    /**
     * Maps trialDays to a reminder count (for example, 7 gives 2, and 3 or any other value gives
     * 1), formats that count as a plural phrase, inserts it into the template, and then recolors
     * only that phrase in the result.
     */
    fun getTextForNotificationScreen(trialDays: Int, application: Application): AnnotatedString {
        val remindDaysPart2 = getReminderDaysForTrialPeriod(trialDays)
        val daysReminderPart2 = application.resources.getQuantityString(
            R.plurals.subscription_trial_reminder_days_message_part2,
            remindDaysPart2,
            remindDaysPart2
        )

        val finalText = application.getString(
            R.string.onboard_trial_02_text,
            daysReminderPart2
        )
        // The phrase's position is looked up after formatting because the template can place it
        // anywhere in a given locale.
        val startIndex = finalText.indexOf(daysReminderPart2)
        val endIndex = startIndex + daysReminderPart2.length

        return buildAnnotatedString {
            append(finalText.substring(0, startIndex))
            withStyle(style = SpanStyle(color = trialOrange)) {
                append(daysReminderPart2)
            }
            append(finalText.substring(endIndex))
        }
    }

    fun getTextDataForTrialPurchaseView(
        product: Product?,
        application: Application
    ): TrialPurchaseViewData {

        // With no product, fixed default values are shown instead of text derived from a product.
        if (product == null) return getDefaultTrialPurchaseData(application)

        val trialDays = application.resources.getQuantityString(
            R.plurals.subscription_offer_intro_free_days_duration,
            product.trialDays,
            product.trialDays
        )
        val perMonthPriceString = getFormattedPeriodString(product, application)
        val noCommitmentString =
            application.getString(R.string.SUBSCRIPTION_PERK_TWO_01)

        // For periods containing Y, an extra per-month line is built. For example, floatPrice
        // 59.99 / 12 = 4.999, which formats to 5.00, and with currencyCode USD this gives USD
        // 5.00. Other periods get an empty string.
        val additionalInfoText = if (product.period.contains("Y")) {
            // Locale.ROOT keeps the decimal separator a dot whatever the device locale is.
            val formattedPrice = String.format(
                Locale.ROOT,
                "%.2f",
                product.floatPrice / 12
            )
            application.getString(
                R.string.MONTHLY_PRICE_TEXT,
                product.currencyCode + " " + formattedPrice
            )
        } else ""

        return TrialPurchaseViewData(
            trialPeriodText = trialDays,
            priceText = perMonthPriceString,
            freeTokenText = noCommitmentString,
            annualPriceText = additionalInfoText
        )
    }

    private fun getDefaultTrialPurchaseData(application: Application): TrialPurchaseViewData {
        val trialDays = application.resources.getQuantityString(
            R.plurals.subscription_purchase_intro_free_days_duration,
            7,
            7
        )
        val perMonthPriceString =
            application.getString(R.string.PER_MONTH_PRICE, "$7.99")
        val noCommitmentString =
            application.getString(R.string.SUBSCRIPTION_PERK_TWO_01)

        return TrialPurchaseViewData(
            trialPeriodText = trialDays,
            priceText = perMonthPriceString,
            freeTokenText = noCommitmentString,
            annualPriceText = ""
        )
    }

    /**
     * Y is tested before M, so a period containing both letters gets the yearly text; a period
     * with neither falls through to the weekly text.
     */
    private fun getFormattedPeriodString(product: Product, application: Application): String {
        return if (product.period.contains("Y"))
            application.getString(
                R.string.PER_YEAR_PRICE,
                product.formattedPrice
            )
        else if (product.period.contains("M"))
            application.getString(
                R.string.PER_MONTH_PRICE,
                product.formattedPrice
            )
        else
            application.getString(
                R.string.PER_WEEK_PRICE,
                product.formattedPrice
            )
    }

    /**
     * Number of reminder days used for the given trial length.
     */
    fun getReminderDaysForTrialPeriod(trialDays: Int) =
        when (trialDays) {
            3 -> 1
            7 -> 2
            else -> 1
        }
}
