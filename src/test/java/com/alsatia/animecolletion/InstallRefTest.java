/*
 * Sends the store's INSTALL_REFERRER broadcast to the app and checks that the referrer extra is
 * kept in the settings preferences and shown as a toast.
 */
package com.alsatia.animecolletion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InstallRefTest {

    @Test
    public void referrerBroadcastIsStoredAndShown() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=games"));
        // The broadcast is delivered on the main looper, so nothing is stored until the looper is
        // idled.
        shadowMainLooper().idle();
        assertEquals("utm_source=games", app.getSharedPreferences("settings", 0).getString("referrer", null));
        assertEquals("utm_source=games", ShadowToast.getTextOfLatestToast());
    }
}
