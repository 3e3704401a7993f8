/*
 * Stand-in for the store's InstallReferrerClient.
 */
package c.a.a.a;

import android.os.RemoteException;

public abstract class a_2 {

    /** The install referrer details, once connected. */
    public abstract d_2 a() throws RemoteException;

    /** Connects to the store's referrer service and tells the listener how it went. */
    public abstract void b(c_2 listener);
}
