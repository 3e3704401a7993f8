/*
 * Stand-in for the store's ReferrerDetails: "install_referrer" in its Bundle.
 */
package com.android.installreferrer.api;

import android.os.Bundle;

public class ReferrerDetails {
    public final Bundle mOriginalBundle;

    public ReferrerDetails(Bundle details) {
        this.mOriginalBundle = details;
    }
}
