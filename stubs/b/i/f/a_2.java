/*
 * Stand-in for the support library's ContextCompat: starting an activity with options.
 */
package b.i.f;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class a_2 {

    public static void g(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
