/*
 * Handles push messages and posts notifications that open MainActivity. A "newgame" message
 * announces a game by name. A "lasttime" message posts a reminder only when at least its "seconds"
 * value has passed since MainActivity last stored its launch time. "exp" messages and any others
 * are ignored. On API 26 and later notifications go to the "NEW GAMES" channel through the compat
 * builder, and before that through the platform builder.
 */
package com.alsatia.animecolletion;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Random;

public class NotifyService extends FirebaseMessagingService  {
    public String channelId = "NEW GAMES";

    /**
     * The id serves as the notification id, the PendingIntent request code and the "id" extra, so
     * each distinct id gives a separate notification with its own pending intent.
     */
    public final void showNotification(int id, String title, String message){
        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        notificationIntent.putExtra("id", String.valueOf(id));
        PendingIntent intent = PendingIntent.getActivity(this, id, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification;

        if (Build.VERSION.SDK_INT >= 26) {
            // Creating a channel that already exists only updates its name and description, so
            // calling this for every notification still leaves a single channel.
            NotificationChannel chan = new NotificationChannel(channelId, getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            chan.setDescription("Games notification");
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(chan);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
            builder.setContentTitle(title);
            builder.setContentText(message);
            builder.mContentIntent = intent;
            builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
            builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
            // The group key "MESS+1" and the group summary setting match the pre-26 branch, so
            // both branches post the same grouping.
            builder.mPriority = Notification.PRIORITY_MAX;
            builder.mGroupKey = "MESS+1";
            builder.mGroupSummary = true;
            builder.mNotification.defaults = 7;
            builder.mNotification.flags |= Notification.FLAG_SHOW_LIGHTS;
            builder.mNotification.icon = R.drawable.ic_alert_new_game;
            notification = builder.build();
        }
        else
        {
            notification = new Notification.Builder(this)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setGroup("MESS+1")
                    .setContentIntent(intent)
                    .setGroupSummary(true)
                    .setAutoCancel(true)
                    .setDefaults(7)
                    .setSmallIcon(R.drawable.ic_alert_new_game).build();

        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(id, notification);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try
        {
            if(remoteMessage.getData().containsKey("newgame")) {
                // A fresh random int is used as the id, so successive notifications don't replace
                // each other unless two draws collide. The "gameName" value fills the placeholder
                // in alertGame_text.
                showNotification(new Random().nextInt(), getResources().getString(R.string.alertGame_title), String.format(getResources().getString(R.string.alertGame_text), remoteMessage.getData().get("gameName")));
            }
            else if(remoteMessage.getData().containsKey("lasttime")) {
                // Both times are in seconds. With no stored launch time the default of 0 makes the
                // gap the whole epoch time, so the reminder fires. For example, stored 1000, now
                // 1090 and "seconds" 60 give 90 ≥ 60, and a notification is shown.
                Long tsLong = System.currentTimeMillis() / 1000;
                SharedPreferences sharDef = getApplicationContext().getSharedPreferences("settings", MODE_PRIVATE);
                Long before = sharDef.getLong("last_time", 0);
                // A missing or non-numeric "seconds" value throws, and the empty catch below drops
                // the message without a notification.
                if ((tsLong - before) >= Long.valueOf(remoteMessage.getData().get("seconds")))
                    showNotification(new Random().nextInt(), getResources().getString(R.string.alert_title), getResources().getString(R.string.alert_text));
            }
            else if(remoteMessage.getData().containsKey("exp")) {

            }
        }
        catch (Exception e)
        {
        }
    }
}
