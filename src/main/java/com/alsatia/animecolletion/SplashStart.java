package com.alsatia.animecolletion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.appcompat.app.AppCompatActivity;

import c.a.a.a.c_2;
import c.a.a.a.d_2;
import c.d.a.f.a.a.h;
import c.d.a.f.a.a.r;
import c.d.a.f.a.a.t;
import c.d.a.f.a.a.u;
import c.d.a.f.a.h.o;

import app.games.UpdateCheckFailureListener;
import app.games.UpdateCheckSuccessListener;

import com.google.firebase.messaging.FirebaseMessaging;

public class SplashStart extends AppCompatActivity {
    public Context context;
    public c.d.a.f.a.a.b_2 appUpdateManager;
    public Activity activity;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public c_2 referrerListener;
    public c.a.a.a.a_2 installReferrerClient;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;
        this.context = this;
        // Creates the shared app update component once.
        u component;
        synchronized (t.class) {
            if (t.a == null) {
                Context applicationContext = getApplicationContext();
                h module = new h(applicationContext == null ? this : applicationContext);
                c.d.a.d.c.l.h.O(module, h.class);
                t.a = new u(module);
            }
            component = t.a;
        }
        appUpdateManager = component.f.a();
        FirebaseMessaging.getInstance().subscribeToTopic("anime");

        referrerListener = new c_2() {
            @Override
            public void a( int responseCode )
            {
                switch ( responseCode )
                {
                    case 0:
                        try
                        {
                            d_2 response = installReferrerClient.a();
                            editor.putString("referrer", response.a.getString("install_referrer"));
                            editor.apply();
                            // Ends the connection to the referrer service.
                            c.a.a.a.b_2 client = (c.a.a.a.b_2) installReferrerClient;
                            client.a_5 = 3;
                            if (client.d != null) {
                                a.a.a.a.a_2.d0("InstallReferrerClient", "Unbinding from service.");
                                client.b.unbindService(client.d);
                                client.d = null;
                            }
                            client.c_4 = null;
                        }
                        catch ( RemoteException e )
                        {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        };

        prefs = getSharedPreferences("settings", MODE_PRIVATE);
        editor = prefs.edit();
        if(prefs.getBoolean("second_play", false) == false) {
            editor.putBoolean("second_play", true);
            editor.apply();
            installReferrerClient = new c.a.a.a.b_2(this);
            installReferrerClient.b(referrerListener);
        }

        try {
            o<c.d.a.f.a.a.a_2> appUpdateInfoTask = appUpdateManager.a();

            appUpdateInfoTask.c(c.d.a.f.a.h.d_2.a, new UpdateCheckSuccessListener(this));

            appUpdateInfoTask.b(c.d.a.f.a.h.d_2.a, new UpdateCheckFailureListener(this));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.activity = this;
        // Checks that the update is not stalled during 'onResume()'.
        appUpdateManager.a()
                .c(c.d.a.f.a.h.d_2.a, new c.d.a.f.a.h.b_2() {
                    @Override
                    public void c(Object result) {
                        if(((r)result).c == 3) {
                            // If an in-app update is already running, resume the update.
                            try {
                                appUpdateManager.b((c.d.a.f.a.a.a_2)result, 1, SplashStart.this.activity, 101);
                            } catch (IntentSender.SendIntentException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    public static void proceed(SplashStart activity)
    {
        activity.goToMain();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 101) {
            goToMain();
        }
    }
    public final void goToMain()
    {
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        finish();
    }
}
