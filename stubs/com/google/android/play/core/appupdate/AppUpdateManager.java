/*
 * Stand-in for the store's in-app update manager. No store is here: by default it knows no
 * update. Only a test sets what it answers.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;

import com.google.android.play.core.tasks.Task;

public class AppUpdateManager {
    /** The availability the store answers: 1 none, 2 available, 3 in progress. */
    public static int availability = 1;
    /** When set, the update check fails with it. */
    public static Exception failure;
    final Context context;

    AppUpdateManager(Context context) {
        this.context = context;
    }

    /** The update info, as a task. */
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return failure != null ? new Task<>(null, failure) : new Task<>(new r(availability, context), null);
    }

    /** Starts the update flow of this type for result; false when the flow isn't possible. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        PendingIntent flow = info.a(AppUpdateOptions.defaultOptions(type));
        if (flow == null) {
            return false;
        }
        activity.startIntentSenderForResult(flow.getIntentSender(), requestCode, null, 0, 0, 0);
        return true;
    }
}
