/*
 * Stand-in for the store's in-app update info.
 */
package c.d.a.f.a.a;

import android.app.PendingIntent;

public abstract class a_2 {

    /** The intent that starts the update flow of these options, or null when it isn't possible. */
    public abstract PendingIntent a(c_2 options);
}
