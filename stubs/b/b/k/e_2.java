/*
 * Stand-in for the support library's activity base class (AppCompatActivity). The framework's
 * Activity does the work.
 */
package b.b.k;

import android.app.Activity;

import b.m.d.r;

public class e_2 extends Activity {

    /** The fragment manager of this activity. */
    public r l() {
        return new r(getFragmentManager());
    }
}
