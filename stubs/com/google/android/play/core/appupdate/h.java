/*
 * Stand-in for the store's in-app update module: it makes the update manager for a Context.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

public class h {
    final Context context;

    public h(Context context) {
        this.context = context;
    }

    /** The update manager. */
    public AppUpdateManager a() {
        return new AppUpdateManager(context);
    }
}
