/*
 * Stand-in for the store's InstallReferrerClient.
 */
package com.android.installreferrer.api;

import android.os.RemoteException;

public abstract class InstallReferrerClient {

    /** The install referrer details, once connected. */
    public abstract ReferrerDetails getInstallReferrer() throws RemoteException;

    /** Connects to the store's referrer service and tells the listener how it went. */
    public abstract void startConnection(InstallReferrerStateListener listener);
}
