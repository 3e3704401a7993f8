/*
 * Stand-in for the store's in-app update component holder: the one component of the process.
 */
package com.google.android.play.core.appupdate;

public class t {
    public static u a;
}
