/*
 * Runs as a WorkManager job that posts one notification. It reads the "notification_id" input and
 * looks up the title and text through SKPNotificationManager.getRedirectModel. Tapping the
 * notification opens MainActivity with that id as the "notificationRedirectTo" extra. It always
 * reports success, so WorkManager does not retry it.
 */
package com.dortedex.sketchpro.managers.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.mainview.MainActivity;

public class NotificationWorker extends Worker {

    public NotificationWorker(
            @NonNull Context context,
            @NonNull WorkerParameters params) {
        super(context, params);

    }

    /**
     * Every post uses this same id, so a new notification replaces one still on screen instead of
     * stacking.
     */
    private static final int NOTIFICATION_ID = 1;
    /**
     * Must equal the channel id created in SKPNotificationManager, or the post has no channel on
     * Android 8 and later.
     */
    private static final String CHANNEL_ID = "skp_notification_channel";

    @NonNull
    @Override
    public Result doWork() {
        Data data = getInputData();
        // A missing id reads as 0, which getRedirectModel sends to its default model.
        int notificationID = data.getInt("notification_id", 0);
        showNotification(notificationID);
        return Result.success();
    }

    private void showNotification(int notificationID) {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.putExtra("notificationRedirectTo", notificationID);
        // A unique action makes each intent differ under Intent.filterEquals, so
        // PendingIntent.getActivity with the same request code 1 creates a new one carrying this
        // id instead of reusing an earlier one with old extras.
        intent.setAction(Long.toString(System.currentTimeMillis()));
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 1, intent, PendingIntent.FLAG_IMMUTABLE);

        SKPNotificationManager skpNotificationManager = SKPNotificationManager.getInstance(getApplicationContext());

        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                .setSmallIcon(R.mipmap.skp_logo_icon)
                .setContentTitle(skpNotificationManager.getRedirectModel(notificationID).getNotificationTitle())
                .setContentText(skpNotificationManager.getRedirectModel(notificationID).getNotificationDescription())
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        builder.setAutoCancel(true);
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }
}
