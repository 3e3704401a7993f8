/*
 * Stand-in for the store library's task executors: a runs on the main thread.
 */
package c.d.a.f.a.h;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class d_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
