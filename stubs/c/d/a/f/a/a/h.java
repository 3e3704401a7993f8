/*
 * Stand-in for the store's in-app update module: it makes the update manager for a Context.
 */
package c.d.a.f.a.a;

import android.content.Context;

public class h {
    final Context context;

    public h(Context context) {
        this.context = context;
    }

    /** The update manager. */
    public b_2 a() {
        return new b_2(context);
    }
}
