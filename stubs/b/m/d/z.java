/*
 * Stand-in for the support library's FragmentTransaction: it hands on to the framework's.
 */
package b.m.d;

import android.app.FragmentTransaction;

import androidx.fragment.app.Fragment;

public abstract class z {
    /** Add to the back stack on commit. */
    public boolean g;
    /** Whether adding to the back stack is allowed. */
    public boolean h = true;
    /** The back stack entry's name. */
    public String i;
    final FragmentTransaction transaction;

    z(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Op 1 adds the fragment to the container, op 2 replaces what the container holds. */
    public void d(int containerViewId, Fragment fragment, String tag, int op) {
        if (op == 1) {
            transaction.add(containerViewId, fragment, tag);
        } else if (op == 2) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            throw new IllegalArgumentException("Unknown op " + op);
        }
    }

    /** Commits the transaction. */
    public int c() {
        if (g) {
            transaction.addToBackStack(i);
        }
        return transaction.commit();
    }
}
