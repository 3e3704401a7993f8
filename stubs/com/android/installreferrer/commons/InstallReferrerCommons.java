/*
 * Stand-in for the store library's logging helper.
 */
package com.android.installreferrer.commons;

import android.util.Log;

public class InstallReferrerCommons {

    public static void logVerbose(String tag, String message) {
        Log.v(tag, message);
    }
}
