/*
 * Posts the trial-ending reminder when WorkManager runs the job queued by
 * TrialNotificationScheduler. It reads the days left from the input data and makes sure the
 * notification channel exists. It then shows a notification that opens the app when tapped.
 */
package com.dortedex.sketchpro.cleanarchitecture.core.data.notification.trial

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dortedex.sketchpro.R
import com.dortedex.sketchpro.cleanarchitecture.startup.StartupActivity

class TrialNotificationWorker(
    val context: Context,
    params: WorkerParameters
) : Worker(context, params) {
    /**
     * Reports success every time, so WorkManager never retries this job.
     */
    override fun doWork(): Result {
        sendTrialReminderNotification()
        return Result.success()
    }

    private fun sendTrialReminderNotification() {

        // Falls back to 1 when the key is missing.
        val reminderDaysLeft = inputData.getInt("reminder_left_days", 1)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val appName = context.getString(R.string.app_name)
        // Created on every run. Creating a channel whose id already exists does not add a second
        // channel.
        val channel = NotificationChannel(
            "SKP_TRIAL_NOTIFICATION_CHANNEL",
            appName,
            NotificationManager.IMPORTANCE_DEFAULT
        )

        notificationManager.createNotificationChannel( channel )

        // Launch intent of the app, falling back to the startup screen
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent(
            context,
            StartupActivity::class.java
        )
        // Create a PendingIntent using the launch intent
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            launchIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // The days-left count picks the plural form of the title and is also passed as its format
        // argument.
        val builder = NotificationCompat.Builder(context, "SKP_TRIAL_NOTIFICATION_CHANNEL")
            .setSmallIcon(R.drawable.logo_icon)
            .setColor(context.getColor(R.color.white))
            .setContentTitle(context.resources.getQuantityString(R.plurals.TRIAL_NOTIFICATION_TITLE, reminderDaysLeft, reminderDaysLeft))
            .setContentText(context.resources.getString(R.string.TRIAL_NOTIFICATION_BODY))
            .setContentIntent(pendingIntent)

        builder.setChannelId("SKP_TRIAL_NOTIFICATION_CHANNEL")

        // Dismisses the notification once it is tapped.
        builder.setAutoCancel(true)

        val notification = builder.build()

        // Uses the fixed id 0, so a new reminder replaces any that is still showing.
        notificationManager.notify(0, notification)
    }
}
