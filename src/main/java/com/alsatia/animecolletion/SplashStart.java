/*
 * Launch screen that sets up the Play in-app update manager, subscribes to the "anime" topic and,
 * on the first run only, fetches the install referrer into the "settings" preferences. An update
 * check starts with success and failure listeners built on this activity, and a finished update
 * flow under request code 101 leads on to goToMain, which opens MainActivity and closes this
 * screen. Each resume checks again for an update already in progress and resumes its flow. The
 * static proceed method offers another route to goToMain.
 */
package com.alsatia.animecolletion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.appcompat.app.AppCompatActivity;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerClientImpl;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.android.installreferrer.commons.InstallReferrerCommons;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.h;
import com.google.android.play.core.appupdate.r;
import com.google.android.play.core.appupdate.t;
import com.google.android.play.core.appupdate.u;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import app.games.UpdateCheckFailureListener;
import app.games.UpdateCheckSuccessListener;

import com.google.firebase.messaging.FirebaseMessaging;

public class SplashStart extends AppCompatActivity {
    public Context context;
    public AppUpdateManager appUpdateManager;
    public Activity activity;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public InstallReferrerStateListener referrerListener;
    public InstallReferrerClient installReferrerClient;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;
        this.context = this;
        // Creates the shared app update component once.
        u component;
        // The component is created at most once per process under the lock on t, using the
        // application context and falling back to this activity only when that context is null.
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

        // Only response code 0 is handled; any other code leaves the referrer unread and the
        // connection as it is.
        referrerListener = new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished( int responseCode )
            {
                switch ( responseCode )
                {
                    case 0:
                        try
                        {
                            // The original bundle's "install_referrer" string is stored under
                            // "referrer", the same key that InstallRef writes.
                            ReferrerDetails response = installReferrerClient.getInstallReferrer();
                            editor.putString("referrer", response.mOriginalBundle.getString("install_referrer"));
                            editor.apply();
                            // Ends the connection to the referrer service.
                            InstallReferrerClientImpl client = (InstallReferrerClientImpl) installReferrerClient;
                            client.clientState = 3;
                            // Unbinding happens only while a connection exists, and clearing it
                            // afterwards keeps a later call from unbinding again.
                            if (client.serviceConnection != null) {
                                InstallReferrerCommons.logVerbose("InstallReferrerClient", "Unbinding from service.");
                                client.mApplicationContext.unbindService(client.serviceConnection);
                                client.serviceConnection = null;
                            }
                            client.service = null;
                        }
                        catch ( RemoteException e )
                        {
                            // A RemoteException from the referrer service is only printed, and
                            // nothing is stored.
                            e.printStackTrace();
                        }
                        break;
                }
            }
        };

        // prefs and editor must be ready before startConnection, because the listener writes
        // through editor.
        prefs = getSharedPreferences("settings", MODE_PRIVATE);
        editor = prefs.edit();
        // "second_play" is saved before connecting, so later launches never fetch the referrer
        // again, even if this first fetch fails or never answers.
        if(prefs.getBoolean("second_play", false) == false) {
            editor.putBoolean("second_play", true);
            editor.apply();
            installReferrerClient = new InstallReferrerClientImpl(this);
            installReferrerClient.startConnection(referrerListener);
        }

        // If requesting the update info throws, the exception is only printed and neither listener
        // is attached.
        try {
            Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

            // Both listeners run on the main thread, where they can act on this activity.
            appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new UpdateCheckSuccessListener(this));

            appUpdateInfoTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, new UpdateCheckFailureListener(this));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The field is set again on resume so that a resumed update flow starts from this
        // instance.
        this.activity = this;
        // Checks that the update is not stalled during 'onResume()'.
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD, new OnSuccessListener() {
                    @Override
                    public void onSuccess(Object result) {
                        if(((r)result).c == 3) {
                            // If an in-app update is already running, resume the update.
                            try {
                                // Request code 101 brings the flow's result back to
                                // onActivityResult, which then opens MainActivity.
                                appUpdateManager.startUpdateFlowForResult((AppUpdateInfo)result, 1, SplashStart.this.activity, 101);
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

        // Any result for code 101, whether accepted, cancelled or failed, leads on to
        // MainActivity.
        if (requestCode == 101) {
            goToMain();
        }
    }
    public final void goToMain()
    {
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        // finish() takes the splash screen off the back stack, so Back from MainActivity does not
        // return to it.
        finish();
    }
}
