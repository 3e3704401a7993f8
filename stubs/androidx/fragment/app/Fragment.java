/*
 * Stand-in for androidx's Fragment: the framework's Fragment does the work.
 */
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
