/*
 * Delivers messaging intents straight to NotifyService and checks what reaches the notification
 * manager. A newgame message posts one notification, a lasttime message posts a reminder only once
 * enough seconds have passed, and an exp message posts nothing.
 */
package com.alsatia.animecolletion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotifyServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));

    /**
     * Arguments come as key, value pairs, and an odd count would index past the end; each call
     * builds, creates and starts a fresh service.
     */
    private void deliver(String... data) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT");
        for (int i = 0; i < data.length; i += 2) message.putExtra(data[i], data[i + 1]);
        Robolectric.buildService(NotifyService.class, message).create().startCommand(0, 1);
    }

    @Test
    public void newGameMessagePostsItsNotification() {
        deliver("newgame", "1", "gameName", "Naruto Run");
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals(app.getString(R.string.alertGame_title), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.alertGame_text, "Naruto Run"), notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.ic_alert_new_game, notification.getSmallIcon().getResId());
        assertEquals("NEW GAMES", notification.getChannelId());
        // The notification must cancel itself when tapped, and tapping it opens MainActivity.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void reminderOnlyWhenEnoughSecondsHavePassedAndOtherMessagesPostNothing() {
        long now = System.currentTimeMillis() / 1000;
        // last_time is kept in seconds, like now; here it is 600 seconds ago.
        app.getSharedPreferences("settings", 0).edit().putLong("last_time", now - 600).apply();
        // 600 seconds is fewer than 3600, so nothing is posted; later 600 exceeds 300, so the
        // reminder becomes the first notification.
        deliver("lasttime", "1", "seconds", "3600");
        deliver("exp", "1");
        assertEquals(0, notifications.size());

        deliver("lasttime", "1", "seconds", "300");
        assertEquals(app.getString(R.string.alert_title), notifications.getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }
}
