/*
 * Stand-in for the store's InstallReferrerStateListener: hears the response code of the
 * connection, 0 OK, 1 service unavailable.
 */
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);
}
