/*
 * Runs SplashStart against stubbed store libraries. It checks when the splash goes on to
 * MainActivity (no update, an update flow's result, a flow that cannot start, a failed check) and
 * that the install referrer is stored only once. The stubs keep their settings in static fields,
 * which outlive a test, so each test resets them first.
 */
package com.alsatia.animecolletion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.content.SharedPreferences;

import com.android.installreferrer.api.InstallReferrerClientImpl;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.t;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    @Before
    public void noStore() {
        t.a = null;
        AppUpdateManager.availability = 1;
        AppUpdateManager.failure = null;
        InstallReferrerClientImpl.storeReferrer = null;
    }

    private SplashStart start() {
        // Idling runs work posted during setup, including the service connection that Robolectric
        // delivers after bindService.
        SplashStart splash = Robolectric.buildActivity(SplashStart.class).setup().get();
        shadowMainLooper().idle();
        return splash;
    }

    private void assertWentToMain(SplashStart splash) {
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0);
    }

    @Test
    public void withNoUpdateStartGoesOnToMain() {
        SplashStart splash = start();
        assertWentToMain(splash);
        assertTrue(FirebaseMessaging.getInstance().topics.contains("anime"));
        assertTrue(settings().getBoolean("second_play", false));
        assertFalse(settings().contains("referrer"));
    }

    @Test
    public void firstStartStoresTheReferrerAndClosesTheClientAndLaterStartsAskNoMore() {
        InstallReferrerClientImpl.storeReferrer = "utm_source=games";
        // With a referrer set, the stub binds and connects once the looper runs, and the referrer
        // is stored. The client must then be closed (state 3 in the stub's numbering) with its
        // connection dropped and unbound exactly once.
        InstallReferrerClientImpl client = (InstallReferrerClientImpl) start().installReferrerClient;
        assertEquals("utm_source=games", settings().getString("referrer", null));
        assertEquals(3, client.clientState);
        assertNull(client.serviceConnection);
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size());

        // Settings persist within the test, so the second start creates no client and keeps the
        // first referrer, even though the store now answers another.
        InstallReferrerClientImpl.storeReferrer = "utm_source=other";
        assertNull(start().installReferrerClient);
        assertEquals("utm_source=games", settings().getString("referrer", null));
    }

    @Test
    public void availableUpdateStartsTheImmediateFlowAndItsResultGoesToMain() {
        AppUpdateManager.availability = 2;
        SplashStart splash = start();
        ShadowActivity.IntentForResult flow = shadowOf(splash).getNextStartedActivityForResult();
        // 101 is the update flow's request code; until its result arrives, the splash stays open.
        assertEquals(101, flow.requestCode);
        assertFalse(splash.isFinishing());

        shadowOf(splash).receiveResult(flow.intent, Activity.RESULT_OK, null);
        assertWentToMain(splash);
    }

    @Test
    public void updateFlowThatCannotStartGoesOnToMain() {
        AppUpdateManager.availability = 2;
        ActivityController<SplashStart> controller = Robolectric.buildActivity(SplashStart.class);
        // The shadow must throw before setup, because setup already starts the flow; even when the
        // IntentSender fails, the splash still goes on to MainActivity.
        shadowOf(controller.get()).setThrowIntentSenderException(true);
        controller.setup();
        shadowMainLooper().idle();
        assertWentToMain(controller.get());
    }

    @Test
    public void updateInProgressIsResumed() {
        AppUpdateManager.availability = 3;
        assertEquals(101, shadowOf(start()).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void failedUpdateCheckGoesOnToMain() {
        AppUpdateManager.failure = new Exception("no store");
        assertWentToMain(start());
    }
}
