/*
 * Main screen: subscribes to the "anime" push topic, places the game list fragment in the
 * container after setting its static context and loading dialog fields, and records the launch
 * time in seconds. NotifyService later compares that stored time with the current time to decide
 * whether a reminder is due.
 */
package com.alsatia.animecolletion;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.appcompat.app.AppCompatActivity;

import app.games.GameListFragment;
import app.games.LoadingDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

public class MainActivity extends AppCompatActivity {
    public Context context;
    public BottomNavigationView navigationView;
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        FirebaseMessaging.getInstance().subscribeToTopic("anime");

        context = this;

        LoadingDialog.getInstance();

        navigationView = findViewById(R.id.bottom_navigation);
        navigationView.setOnNavigationItemSelectedListener(navigationListener);

        Fragment fragment = new GameListFragment();
        // The context and the dialog are stored in static fields of GameListFragment rather than
        // passed to the fragment instance.
        GameListFragment.context = context;
        GameListFragment.loadingDialog = LoadingDialog.getInstance();
        showFragment(fragment);

        // The time is in seconds since the epoch, the same unit NotifyService uses: a stored 1000
        // and a later 1090 give a gap of 90.
        Long tsLong = System.currentTimeMillis()/1000;
        SharedPreferences sharDef = this.context.getSharedPreferences("settings", this.context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharDef.edit();
        editor.putLong("last_time",tsLong);
        editor.apply();
    }

    /**
     * Adds the fragment to R.id.container through a BackStackRecord built directly and puts the
     * transaction on the back stack with no name, so Back removes the fragment again. commit()
     * queues the transaction instead of running it at once.
     */
    public void showFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        if (manager == null) throw null;
        FragmentTransaction transaction = new BackStackRecord(manager);
        transaction.doAddOp(R.id.container, fragment, null, 2);
        if (!transaction.mAllowAddToBackStack) throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        transaction.mAddToBackStack = true;
        transaction.mName = null;
        transaction.commit();
    }
}
