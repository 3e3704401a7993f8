/*
 * Stand-in for the store library's logging helper.
 */
package a.a.a.a;

import android.util.Log;

public class a_2 {

    public static void d0(String tag, String message) {
        Log.v(tag, message);
    }
}
