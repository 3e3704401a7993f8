/*
 * Stand-in for the support library's BackStackRecord: a transaction begun on a fragment manager.
 */
package androidx.fragment.app;

public class BackStackRecord extends FragmentTransaction {

    public BackStackRecord(FragmentManager manager) {
        super(manager.fragmentManager.beginTransaction());
    }
}
