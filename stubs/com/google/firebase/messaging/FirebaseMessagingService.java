/*
 * Stand-in for Firebase's messaging service: a message delivered as an Intent, its data as
 * string extras, is handed to e.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import c.d.b.p.q;

public abstract class FirebaseMessagingService extends Service {

    /** Hears a message. */
    public abstract void e(q remoteMessage);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        e(new q(intent.getExtras()));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
