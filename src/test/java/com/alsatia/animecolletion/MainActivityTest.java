/*
 * Seeds the history table through the app's own database helper, starts MainActivity under
 * Robolectric and checks the games grid: its order, its empty case and where a tap leads. addGame
 * must run before the activity is built, because the grid already has its adapter right after
 * setup.
 */
package com.alsatia.animecolletion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import app.games.GameDatabaseHelper;
import app.games.LoadingDialog;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * id_game is the lowercased name, e.g. "naruto run". tumb is empty, so the adapter's thread
     * fails on building the URL and cells show only the name.
     */
    private void addGame(String name, String type, String url) {
        SQLiteDatabase db = new GameDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("id_game", name.toLowerCase());
        row.put("name", name);
        row.put("tumb", "");
        row.put("type", type);
        row.put("url", url);
        db.insert("history", null, row);
        db.close();
    }

    private GridView grid(MainActivity main) {
        // The grid is looked up inside the container view.
        return main.findViewById(R.id.container).findViewById(R.id.gridAllGames);
    }

    @Test
    public void gridShowsTheHistoryHighestIdFirst() {
        // Rows get ids 1 and 2 in insert order, so Bleach Quiz, inserted last, must be at position
        // 0.
        addGame("Naruto Run", "1", "http://localhost/naruto");
        addGame("Bleach Quiz", "2", "http://localhost/bleach");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        ListAdapter games = grid(main).getAdapter();
        assertEquals(2, games.getCount());
        TextView name = games.getView(0, null, grid(main)).findViewById(R.id.gameName);
        assertEquals("Bleach Quiz", name.getText().toString());
        assertFalse(LoadingDialog.isShowing);
        // Setup also subscribes to the anime topic and stores a last_time above 0.
        assertTrue(FirebaseMessaging.getInstance().topics.contains("anime"));
        assertTrue(main.getSharedPreferences("settings", 0).getLong("last_time", 0) > 0);
    }

    @Test
    public void emptyTableShowsAnEmptyGrid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An empty table leaves the grid with no adapter at all, not an adapter with zero items.
        assertNull(grid(main).getAdapter());
        assertFalse(LoadingDialog.isShowing);
    }

    @Test
    public void tapOpensTypeThreeInACustomTabAndOthersInGameActivity() {
        addGame("Naruto Run", "1", "http://localhost/naruto");
        addGame("One Piece Quiz", "3", "http://localhost/quiz");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = grid(main);

        // Position 0 is One Piece Quiz (id 2, type 3), which opens as a custom tab: a VIEW intent
        // for its url, with the session extra and toolbar colour 0xFF303F9F. The view passed is
        // null, so click handling must not need it.
        grid.performItemClick(null, 0, 0);
        Intent tab = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("http://localhost/quiz", tab.getDataString());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
        assertEquals(0xFF303F9F, tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));

        // Position 1 is Naruto Run (id 1, type 1), which goes to GameActivity with name, url and
        // type as extras.
        grid.performItemClick(null, 1, 0);
        Intent game = shadowOf(main).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("Naruto Run", game.getStringExtra("name"));
        assertEquals("http://localhost/naruto", game.getStringExtra("url"));
        assertEquals("1", game.getStringExtra("type"));
    }
}
