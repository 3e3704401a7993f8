/*
 * Stand-in for the store's install-referrer client. No store is here: by default the listener
 * hears that the service is unavailable. Only a test gives a referrer; then the client binds to
 * the store's service and answers that referrer.
 */
package c.a.a.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

public class b_2 extends a_2 {
    /** The referrer the store answers; null while no store is here. */
    public static String storeReferrer;
    /** The state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a_5;
    public final Context b;
    /** The store's service, while connected. */
    public IBinder c_4;
    /** The connection to the store's service, while bound. */
    public ServiceConnection d;

    public b_2(Context context) {
        this.b = context.getApplicationContext();
    }

    @Override
    public d_2 a() throws RemoteException {
        if (a_5 != 2) {
            throw new RemoteException("Not connected to the referrer service");
        }
        Bundle details = new Bundle();
        details.putString("install_referrer", storeReferrer);
        return new d_2(details);
    }

    @Override
    public void b(c_2 listener) {
        if (storeReferrer == null) {
            listener.a(1);
            return;
        }
        a_5 = 1;
        d = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                a_5 = 2;
                c_4 = service;
                listener.a(0);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                c_4 = null;
            }
        };
        b.bindService(new Intent().setPackage("com.android.vending"), d, Context.BIND_AUTO_CREATE);
    }
}
