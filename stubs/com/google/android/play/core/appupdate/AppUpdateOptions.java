/*
 * Stand-in for the store's in-app update options: the flow type, 1 immediate.
 */
package com.google.android.play.core.appupdate;

public class AppUpdateOptions {
    final int type;

    AppUpdateOptions(int type) {
        this.type = type;
    }

    public static AppUpdateOptions defaultOptions(int type) {
        return new AppUpdateOptions(type);
    }
}
