/*
 * Stand-in for the support library's FragmentManager: it hands on to the framework's.
 */
package b.m.d;

import android.app.FragmentManager;

public class r {
    final FragmentManager fragmentManager;

    public r(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
