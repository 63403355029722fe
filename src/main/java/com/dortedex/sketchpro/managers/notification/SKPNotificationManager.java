/*
 * Sets up the app's daily local notifications. setupNotifications creates the notification channel
 * first, then schedules 24 one-time WorkManager jobs, one per day. Each job carries a notification
 * id that NotificationWorker later resolves through getRedirectModel into localized title and
 * text. A flag in SharedPref records that scheduling happened, so later calls only log. The single
 * instance keeps the first context it was given and the SharedPref built from it.
 */
package com.dortedex.sketchpro.managers.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.text.format.DateFormat;
import android.util.Log;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;

import java.util.concurrent.TimeUnit;

public class SKPNotificationManager {
    private Context context;
    private static final String CHANNEL_ID = "skp_notification_channel";
    /**
     * One day in milliseconds, 86,400,000; the largest delay used, 23 × 86,400,000 =
     * 1,987,200,000, stays below the int maximum.
     */
    private static final int NOTIFICATION_INTERVAL = 24 * 60 * 60 * 1000;
    /**
     * Number of jobs scheduled; the loop gives them ids 1 to this value.
     */
    private static final int NUM_NOTIFICATIONS = 24;

    private static SKPNotificationManager instance;

    private final SharedPref sharedPref;

    private SKPNotificationManager(Context context) {
        this.context = context;
        sharedPref = SharedPref.getInstance(context);
    }

    /**
     * The first caller's context is stored; contexts passed on later calls are ignored.
     */
    public static SKPNotificationManager getInstance(Context context) {
        if (instance == null) {
            instance = new SKPNotificationManager(context);
            return instance;
        } else {
            return instance;
        }
    }


    /**
     * Channel creation comes first so the channel exists before any job can post to it, including
     * the first job with zero delay.
     */
    public void setupNotifications() {
        createNotificationChannel();
        scheduleNotifications();
    }

    /**
     * Formats a timestamp for the debug log only, using a 12-hour clock ("hh").
     */
    public String convertToDate(long millis) {
        return DateFormat.format("dd/MM/yyyy hh:mm:ss", millis).toString();
    }

    /**
     * NotificationChannel needs Android 8 (API 26) or later. Creating a channel with an id that
     * already exists keeps the user's settings for that channel.
     */
    public void createNotificationChannel() {
        String channelName = "SKP Notification Channel";
        String channelDescription = "";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, channelName, importance);

        notificationChannel.setDescription(channelDescription);

        NotificationManager notificationManager =
                context.getSystemService(NotificationManager.class);

        notificationManager.createNotificationChannel(notificationChannel);
    }

    public void scheduleNotifications() {
        // The stored flag makes scheduling happen once per set of saved preferences. If the flag
        // is cleared, all 24 jobs are enqueued again and added to any still pending, since enqueue
        // uses no unique name.
        if (!sharedPref.isScheduledLocalNotifications()) {
            // one notification per day, ids 1..NUM_NOTIFICATIONS
            for (int i = 0; i <= (NUM_NOTIFICATIONS - 1); i++) {
                // Example: i = 2 gives a delay of 172,800,000 ms (two days) and id 3. The delay is
                // a minimum, and the battery-not-low constraint can hold the job longer.
                long timestamp = i * NOTIFICATION_INTERVAL;
                Constraints constraints = new Constraints.Builder().setRequiresBatteryNotLow(true).setRequiredNetworkType(NetworkType.NOT_REQUIRED).build();

                // Ids start at 1; the worker reads a missing id as 0, which would land on
                // getRedirectModel's default.
                Data data = new Data.Builder().putInt("notification_id", i + 1).build();
                WorkRequest work = new OneTimeWorkRequest.Builder(NotificationWorker.class)
                        .setInitialDelay(timestamp, TimeUnit.MILLISECONDS)
                        .setConstraints(constraints)
                        .setInputData(data)
                        .build();

                WorkManager.getInstance(context).enqueue(work);
                // The logged time is now plus the delay, an estimate rather than when WorkManager
                // will actually run the job.
                Log.d("NOTIFICATION_TAG", "NotificationScheduled " + convertToDate(System.currentTimeMillis() + timestamp));
            }
            sharedPref.setScheduledLocalNotifications(true);
        } else {
            Log.d("NOTIFICATION_TAG", "ELSE ");
        }
    }

    /**
     * Builds a model whose string resources are resolved through the stored context, so the text
     * follows that context's locale. Ids 1 through 14 return the model of the same number. Any id
     * not matched, such as 0 or a negative, falls to the default model numbered 25.
     */
    public SKPNotificationModel getRedirectModel(int id) {
        switch (id) {
            case 1:
                return new SKPNotificationModel(1, context.getString(R.string.DAY1_TITLE), context.getString(R.string.DAY1_DESC));
            case 2:
                return new SKPNotificationModel(2, context.getString(R.string.DAY2_TITLE), context.getString(R.string.DAY2_DESC));
            case 3:
                return new SKPNotificationModel(3, context.getString(R.string.DAY3_TITLE), context.getString(R.string.DAY3_DESC));
            case 4:
                return new SKPNotificationModel(4, context.getString(R.string.DAY4_TITLE), context.getString(R.string.DAY4_DESC));
            case 5:
                return new SKPNotificationModel(5, context.getString(R.string.DAY5_TITLE), context.getString(R.string.DAY5_DESC));
            case 6:
                return new SKPNotificationModel(6, context.getString(R.string.DAY6_TITLE), context.getString(R.string.DAY6_DESC));
            case 7:
                return new SKPNotificationModel(7, context.getString(R.string.DAY7_TITLE), context.getString(R.string.DAY7_DESC));
            case 8:
                return new SKPNotificationModel(8, context.getString(R.string.DAY8_TITLE), context.getString(R.string.DAY8_DESC));
            case 9:
                return new SKPNotificationModel(9, context.getString(R.string.DAY9_TITLE), context.getString(R.string.DAY9_DESC));
            case 10:
                return new SKPNotificationModel(10, context.getString(R.string.DAY10_TITLE), context.getString(R.string.DAY10_DESC));
            case 11:
                return new SKPNotificationModel(11, context.getString(R.string.DAY11_TITLE), context.getString(R.string.DAY11_DESC));
            case 12:
                return new SKPNotificationModel(12, context.getString(R.string.DAY12_TITLE), context.getString(R.string.DAY12_DESC));
            case 13:
                return new SKPNotificationModel(13, context.getString(R.string.DAY13_TITLE), context.getString(R.string.DAY13_DESC));
            case 14:
                return new SKPNotificationModel(14, context.getString(R.string.DAY14_TITLE), context.getString(R.string.DAY14_DESC));
            case 15:
                return new SKPNotificationModel(16, context.getString(R.string.DAY16_TITLE), context.getString(R.string.DAY16_DESC));
            case 16:
                return new SKPNotificationModel(17, context.getString(R.string.DAY17_TITLE), context.getString(R.string.DAY17_DESC));
            case 17:
                return new SKPNotificationModel(18, context.getString(R.string.DAY18_TITLE), context.getString(R.string.DAY18_DESC));
            case 18:
                return new SKPNotificationModel(19, context.getString(R.string.DAY19_TITLE), context.getString(R.string.DAY19_DESC));
            case 19:
                return new SKPNotificationModel(20, context.getString(R.string.DAY20_TITLE), context.getString(R.string.DAY20_DESC));
            case 20:
                return new SKPNotificationModel(21, context.getString(R.string.DAY21_TITLE), context.getString(R.string.DAY21_DESC));
            case 21:
                return new SKPNotificationModel(22, context.getString(R.string.DAY22_TITLE), context.getString(R.string.DAY22_DESC));
            case 22:
                return new SKPNotificationModel(23, context.getString(R.string.DAY23_TITLE), context.getString(R.string.DAY23_DESC));
            case 23:
                return new SKPNotificationModel(24, context.getString(R.string.DAY24_TITLE), context.getString(R.string.DAY24_DESC));
            default:
                return new SKPNotificationModel(25, context.getString(R.string.DAY25_TITLE), context.getString(R.string.DAY25_DESC));

        }
    }

}
