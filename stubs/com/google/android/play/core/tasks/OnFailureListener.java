/*
 * Stand-in for the store library's OnFailureListener.
 */
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
