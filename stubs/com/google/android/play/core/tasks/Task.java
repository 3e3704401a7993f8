/*
 * Stand-in for the store library's Task: a task that is done, with its result or its failure.
 * Each listener hears it on the executor given with it.
 */
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public class Task<T> {
    final T result;
    final Exception failure;

    public Task(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        if (failure == null) {
            executor.execute(() -> listener.onSuccess(result));
        }
        return this;
    }

    public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        if (failure != null) {
            executor.execute(() -> listener.onFailure(failure));
        }
        return this;
    }
}
