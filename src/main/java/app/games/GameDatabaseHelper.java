/*
 * Opens games.db at schema version 1 and on its first open creates the history table; onUpgrade is
 * empty, so raising the version would leave that table as it is.
 */
package app.games;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database: table "history" holds the games that the grid shows.
 */
public class GameDatabaseHelper extends SQLiteOpenHelper {

    public GameDatabaseHelper(Context context) {
        super(context, "games.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // An insert that leaves out id gets the next rowid, so rows are numbered 1, 2 and so on in
        // insert order.
        db.execSQL("create table history (id integer primary key, id_game text, name text, tumb text, type text, url text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
