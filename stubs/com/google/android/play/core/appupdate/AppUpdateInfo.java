/*
 * Stand-in for the store's in-app update info.
 */
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public abstract class AppUpdateInfo {

    /** The intent that starts the update flow of these options, or null when it isn't possible. */
    public abstract PendingIntent a(AppUpdateOptions options);
}
