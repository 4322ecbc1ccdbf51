package com.weltedex.gayatrimantra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Tapping the promotion notification opens the store page of the package in the extra url.
 */
public class NotificationBroadCast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getBooleanExtra("send", false)) {
            Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + intent.getStringExtra("url")));
            store.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(store);
        }
    }
}
