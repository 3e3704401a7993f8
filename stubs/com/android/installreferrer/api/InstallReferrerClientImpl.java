/*
 * Stand-in for the store's install-referrer client. No store is here: by default the listener
 * hears that the service is unavailable. Only a test gives a referrer; then the client binds to
 * the store's service and answers that referrer.
 */
package com.android.installreferrer.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

public class InstallReferrerClientImpl extends InstallReferrerClient {
    /** The referrer the store answers; null while no store is here. */
    public static String storeReferrer;
    /** The state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int clientState;
    public final Context mApplicationContext;
    /** The store's service, while connected. */
    public IBinder service;
    /** The connection to the store's service, while bound. */
    public ServiceConnection serviceConnection;

    public InstallReferrerClientImpl(Context context) {
        this.mApplicationContext = context.getApplicationContext();
    }

    @Override
    public ReferrerDetails getInstallReferrer() throws RemoteException {
        if (clientState != 2) {
            throw new RemoteException("Not connected to the referrer service");
        }
        Bundle details = new Bundle();
        details.putString("install_referrer", storeReferrer);
        return new ReferrerDetails(details);
    }

    @Override
    public void startConnection(InstallReferrerStateListener listener) {
        if (storeReferrer == null) {
            listener.onInstallReferrerSetupFinished(1);
            return;
        }
        clientState = 1;
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                clientState = 2;
                InstallReferrerClientImpl.this.service = service;
                listener.onInstallReferrerSetupFinished(0);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                InstallReferrerClientImpl.this.service = null;
            }
        };
        mApplicationContext.bindService(new Intent().setPackage("com.android.vending"), serviceConnection, Context.BIND_AUTO_CREATE);
    }
}
