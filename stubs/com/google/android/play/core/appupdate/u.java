/*
 * Stand-in for the store's in-app update component: built from the module, which provides the
 * update manager.
 */
package com.google.android.play.core.appupdate;

public class u {
    public final h f;

    public u(h module) {
        this.f = module;
    }
}
