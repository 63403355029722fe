/*
 * Schedules a one-off WorkManager job that runs TrialNotificationWorker some days before a trial
 * ends, passing the number of days remaining as input.
 */
package com.dortedex.sketchpro.cleanarchitecture.core.data.notification.trial

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.utils.OnboardStringFormatter
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrialNotificationScheduler @Inject constructor(
    @ApplicationContext val context: Context
){

    fun scheduleTrialNotification(trialPeriod: Int) {
        val reminderDaysLeft = OnboardStringFormatter.getReminderDaysForTrialPeriod(trialDays = trialPeriod)

        val workManager = WorkManager.getInstance(context)
        // No network is needed, but the job waits while the battery is low, so it can run later
        // than the computed delay.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
            .setRequiresBatteryNotLow(true)
            .build()

        // This key must match the one TrialNotificationWorker reads.
        val inputData = Data.Builder().putInt("reminder_left_days", reminderDaysLeft).build()

        val notificationWork = OneTimeWorkRequest.Builder(TrialNotificationWorker::class.java)
            .setInitialDelay(calculateNotificationDelay(trialPeriod, reminderDaysLeft), TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .setInputData(inputData)
            .build()

        // Enqueued without a unique name, so each call adds another job.
        workManager.enqueue(notificationWork)
    }

    /**
     * The delay is the trial length minus the reminder days. For example, a 7-day trial with 2
     * reminder days gives 5 days, or 432,000,000 ms.
     */
    private fun calculateNotificationDelay(trialPeriod: Int, reminderDaysLeft: Int): Long {
        return TimeUnit.DAYS.toMillis((trialPeriod - reminderDaysLeft).toLong())
    }
}
