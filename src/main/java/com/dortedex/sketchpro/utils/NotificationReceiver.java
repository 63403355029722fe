/*
 * Turns a received broadcast into a visible notification. It reads the notification index from the
 * Intent and looks up that index's title and text in SKPNotificationManager. Tapping the
 * notification opens MainActivity with the same index under notificationRedirectTo.
 */
package com.dortedex.sketchpro.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.notification.SKPNotificationManager;
import com.dortedex.sketchpro.ui.mainview.MainActivity;

public class NotificationReceiver extends BroadcastReceiver {

    private static final int NOTIFICATION_ID = 1;
    private static final String CHANNEL_ID = "skp_notification_channel";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra yields -1, which is still passed to getRedirectModel and to
        // MainActivity.
        int localNotificationIndex = intent.getIntExtra("LocalNotificationIndex",-1);
        Intent toMainActivity = new Intent(context, MainActivity.class);

        toMainActivity.putExtra("notificationRedirectTo", localNotificationIndex);
        // A fresh action for each broadcast makes this Intent differ from earlier ones.
        // PendingIntent.getActivity then creates a new PendingIntent carrying this index instead
        // of reusing a stored one that holds an old extra.
        toMainActivity.setAction(Long.toString(System.currentTimeMillis()));
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, toMainActivity, PendingIntent.FLAG_IMMUTABLE);

        SKPNotificationManager skpNotificationManager = SKPNotificationManager.getInstance(context);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.skp_logo_icon)
                .setContentTitle(skpNotificationManager.getRedirectModel(localNotificationIndex).getNotificationTitle())
                .setContentText(skpNotificationManager.getRedirectModel(localNotificationIndex).getNotificationDescription())
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        // The notification is removed once tapped.
        builder.setAutoCancel(true);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Reusing NOTIFICATION_ID replaces any earlier notification from this receiver instead of
        // adding another.
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }
}
