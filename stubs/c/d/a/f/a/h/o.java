/*
 * Stand-in for the store library's Task: a task that is done, with its result or its failure.
 * Each listener hears it on the executor given with it.
 */
package c.d.a.f.a.h;

import java.util.concurrent.Executor;

public class o<T> {
    final T result;
    final Exception failure;

    public o(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public o<T> c(Executor executor, b_2 listener) {
        if (failure == null) {
            executor.execute(() -> listener.c(result));
        }
        return this;
    }

    public o<T> b(Executor executor, a_2 listener) {
        if (failure != null) {
            executor.execute(() -> listener.b(failure));
        }
        return this;
    }
}
