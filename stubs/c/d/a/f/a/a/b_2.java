/*
 * Stand-in for the store's in-app update manager. No store is here: by default it knows no
 * update. Only a test sets what it answers.
 */
package c.d.a.f.a.a;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;

import c.d.a.f.a.h.o;

public class b_2 {
    /** The availability the store answers: 1 none, 2 available, 3 in progress. */
    public static int availability = 1;
    /** When set, the update check fails with it. */
    public static Exception failure;
    final Context context;

    b_2(Context context) {
        this.context = context;
    }

    /** The update info, as a task. */
    public o<a_2> a() {
        return failure != null ? new o<>(null, failure) : new o<>(new r(availability, context), null);
    }

    /** Starts the update flow of this type for result; false when the flow isn't possible. */
    public boolean b(a_2 info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        PendingIntent flow = info.a(c_2.a(type));
        if (flow == null) {
            return false;
        }
        activity.startIntentSenderForResult(flow.getIntentSender(), requestCode, null, 0, 0, 0);
        return true;
    }
}
