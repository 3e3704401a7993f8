package com.alsatia.animecolletion;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import b.b.k.e_2;
import b.m.d.r;
import b.m.d.z;

import app.games.GameListFragment;
import app.games.LoadingDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

public class MainActivity extends e_2 {
    public Context context;
    public BottomNavigationView navigationView;
    public BottomNavigationView.b_2 navigationListener = new BottomNavigationView.b_2() {};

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
        GameListFragment.context = context;
        GameListFragment.loadingDialog = LoadingDialog.getInstance();
        showFragment(fragment);

        Long tsLong = System.currentTimeMillis()/1000;
        SharedPreferences sharDef = this.context.getSharedPreferences("settings", this.context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharDef.edit();
        editor.putLong("last_time",tsLong);
        editor.apply();
    }

    public void showFragment(Fragment fragment) {
        r manager = l();
        if (manager == null) throw null;
        z transaction = new b.m.d.a_2(manager);
        transaction.d(R.id.container, fragment, null, 2);
        if (!transaction.h) throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        transaction.g = true;
        transaction.i = null;
        transaction.c();
    }
}
