/*
 * Stand-in for the support library's FragmentTransaction: it hands on to the framework's.
 */
package androidx.fragment.app;

public abstract class FragmentTransaction {
    /** Add to the back stack on commit. */
    public boolean mAddToBackStack;
    /** Whether adding to the back stack is allowed. */
    public boolean mAllowAddToBackStack = true;
    /** The back stack entry's name. */
    public String mName;
    final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Op 1 adds the fragment to the container, op 2 replaces what the container holds. */
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int op) {
        if (op == 1) {
            transaction.add(containerViewId, fragment, tag);
        } else if (op == 2) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            throw new IllegalArgumentException("Unknown op " + op);
        }
    }

    /** Commits the transaction. */
    public int commit() {
        if (mAddToBackStack) {
            transaction.addToBackStack(mName);
        }
        return transaction.commit();
    }
}
