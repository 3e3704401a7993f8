/*
 * Seeds the history table if asked, then walks the chain of activities started from the launcher,
 * one step per started intent, and reports the activity that ends on top together with its grid.
 */
package com.alsatia.animecolletion;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.GridView;
import android.widget.ListAdapter;

import app.games.GameDatabaseHelper;
import app.games.GameItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start (README): launches the app as Android would, from its launcher activity, follows the
 * activities it starts and prints the one on top and the games its grid shows. With -Dgames=FILE
 * it first puts the games of that tab-separated file (id_game, name, tumb, type, url) into the
 * history table.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String games = System.getProperty("games");
        if (games != null) {
            SQLiteDatabase db = new GameDatabaseHelper(app).getWritableDatabase();
            for (String line : Files.readAllLines(Paths.get(games))) {
                String[] columns = line.split("\t");
                // String.split drops trailing empty fields, so a line whose last field (the url)
                // is empty yields 4 columns and is skipped; any columns past the fifth are
                // ignored.
                if (columns.length < 5) continue;
                ContentValues row = new ContentValues();
                row.put("id_game", columns[0]);
                row.put("name", columns[1]);
                row.put("tumb", columns[2]);
                row.put("type", columns[3]);
                row.put("url", columns[4]);
                db.insert("history", null, row);
            }
            db.close();
        }

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity top = null;
        // An intent with no component, such as a VIEW intent for a url, ends the walk; each step
        // follows only the first activity that the current one started.
        while (intent != null && intent.getComponent() != null) {
            Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            top = Robolectric.buildActivity(activity, intent).setup().get();
            shadowMainLooper().idle();
            intent = shadowOf(top).getNextStartedActivity();
        }

        System.out.println("On top: " + top.getClass().getSimpleName());
        GridView grid = top.findViewById(R.id.gridAllGames);
        // A top activity without the grid, or a grid with no adapter as on an empty table, counts
        // as 0 games.
        ListAdapter shown = grid == null ? null : grid.getAdapter();
        int count = shown == null ? 0 : shown.getCount();
        System.out.println("Games shown: " + count);
        for (int i = 0; i < count; i++) {
            System.out.println("  " + ((GameItem) shown.getItem(i)).get("name"));
        }
    }
}
