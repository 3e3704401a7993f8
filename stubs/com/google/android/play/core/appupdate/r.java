/*
 * Stand-in for the store's in-app update info as the store answers it: the availability, 1 none,
 * 2 available, 3 in progress. While an update is available or in progress its flow opens the
 * app's page in the store.
 */
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class r extends AppUpdateInfo {
    public final int c;
    final Context context;

    r(int availability, Context context) {
        this.c = availability;
        this.context = context;
    }

    @Override
    public PendingIntent a(AppUpdateOptions options) {
        if (c != 2 && c != 3) {
            return null;
        }
        Intent storePage = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        return PendingIntent.getActivity(context, options.type, storePage, PendingIntent.FLAG_IMMUTABLE);
    }
}
