/*
 * Stand-in for the support library's FragmentManager: it hands on to the framework's.
 */
package androidx.fragment.app;

public class FragmentManager {
    final android.app.FragmentManager fragmentManager;

    public FragmentManager(android.app.FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
