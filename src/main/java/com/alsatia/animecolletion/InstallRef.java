/*
 * Receives a broadcast that carries a "referrer" extra, stores it in the "settings" preferences
 * under the same "referrer" key that SplashStart writes, and shows it in a toast.
 */
package com.alsatia.animecolletion;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

public class InstallRef extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String referrerString = intent.getStringExtra("referrer");
        SharedPreferences prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("referrer", referrerString);
        editor.apply();
        Toast.makeText(context, referrerString, Toast.LENGTH_LONG).show();

    }
}
