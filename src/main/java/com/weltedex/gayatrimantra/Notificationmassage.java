/*
 * Broadcast receiver that, for any broadcast it gets, posts a notification showing the app name
 * and the mantra_detail text. Tapping it opens MainActivity.
 */
package com.weltedex.gayatrimantra;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.app.NotificationCompat;

public class Notificationmassage extends BroadcastReceiver {
    /**
     * These keys are not read in onReceive.
     */
    public static String NOTIFICATION_KEY = "notification";
    public static String NOTIFICATION_ID_KEY = "notification-id";
    String appName;
    String detail;

    public Notificationmassage() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        appName = (String) context.getText(R.string.app_name);
        detail = (String) context.getText(R.string.mantra_detail);
        Intent newintent = new Intent(context, MainActivity.class);
        // Request code 0 and no flags, so each broadcast reuses the same PendingIntent for
        // MainActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,0,newintent,0);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);

        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(appName)
                .setLargeIcon(largeIcon)
                .setContentText(detail)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();

        // The fixed id 0 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(0,notification);

    }
}
