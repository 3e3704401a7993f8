/*
 * Shows the saved game history as a grid and opens the chosen game. onCreateView reads every row
 * of the history table, highest id first, into GameItem objects and binds them to the grid through
 * GameListAdapter. The same list is kept for the click handler. A click sends type 3 games to a
 * browser Custom Tab on their url, and every other type to GameActivity with name, url and type
 * extras. The static context and loadingDialog must be set before the view is created, since both
 * are used without checks.
 */
package app.games;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import androidx.core.content.ContextCompat;

import com.alsatia.animecolletion.GameActivity;
import com.alsatia.animecolletion.R;

import java.util.ArrayList;

public class GameListFragment extends Fragment {

    /**
     * Static, so it is shared by every instance; used for the database, adapter, resources and
     * launching activities.
     */
    public static Context context;
    public static LoadingDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView_Content = inflater.inflate(R.layout.fragment_games,container, false);

        // Shown non-cancelable and dismissed at the end of this same call, around the database
        // load.
        loadingDialog.show(context, false);

        SQLiteDatabase dbw = new GameDatabaseHelper(context).getReadableDatabase();
        // With no columns or selection given, all rows and columns come back, ordered by id from
        // highest to lowest.
        Cursor cursor = dbw.query("history",null, null, null, null, null, "id desc");
        // With an empty history the grid gets no adapter or listener and stays empty.
        if(!(cursor.getCount()==0)){
            final ArrayList<GameItem> items = new ArrayList<>();
            GridView gameGridView = rootView_Content.findViewById(R.id.gridAllGames);

            if (cursor.moveToFirst()) {
                // Column indexes are looked up once and then reused for every row.
                int idColIndex = cursor.getColumnIndex("id_game");
                int titleColIndex = cursor.getColumnIndex("name");
                int thumbUrlColIndex = cursor.getColumnIndex("tumb");
                int typeGameColIndex = cursor.getColumnIndex("type");
                int urlGameColIndex = cursor.getColumnIndex("url");
                do {
                    final GameItem gameItem = new GameItem(cursor.getString(titleColIndex), cursor.getString(thumbUrlColIndex), cursor.getString(urlGameColIndex), cursor.getString(typeGameColIndex), cursor.getString(idColIndex));
                    items.add(gameItem);
                } while (cursor.moveToNext());
            }

            // Grid positions match indexes in items, which the click handler relies on.
            gameGridView.setAdapter(new GameListAdapter(context, R.layout.game_info, items));


            gameGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemClicked, int position, long id) {
                    Intent intent = new Intent(context, GameActivity.class);
                    intent.putExtra("name", items.get(position).get("name"));
                    intent.putExtra("url", items.get(position).get("url"));
                    intent.putExtra("type", items.get(position).get("type"));

                    if (intent.getStringExtra("type").equals("3")) {
                        // Type 3 games are opened in a Custom Tab
                        final Intent customTabIntent = new Intent(Intent.ACTION_VIEW);
                        // Forcing the top byte to FF makes the toolbar colour fully opaque, e.g.
                        // 0x00123456 becomes 0xFF123456.
                        final Integer colour = context.getResources().getColor(R.color.colorPrimaryDark) | 0xFF000000;
                        customTabIntent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
                        // The intent was just created, so this check always passes and the session
                        // extra is always added; a null session binder is what marks the intent as
                        // a Custom Tab request.
                        if (!customTabIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                            Bundle sessionExtras = new Bundle();
                            sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null);
                            customTabIntent.putExtras(sessionExtras);
                        }
                        customTabIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        Bundle colorExtras = new Bundle();
                        if (colour != null) {
                            colorExtras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", colour);
                        }
                        customTabIntent.putExtras(colorExtras);

                        customTabIntent.setData(Uri.parse(intent.getStringExtra("url")));
                        ContextCompat.startActivity(context, customTabIntent, null);
                    } else {
                        startActivity(intent);
                    }
                }
            });
        }
        // Closed on both paths; the rows already live in items, so the grid does not need the
        // cursor.
        cursor.close();
        dbw.close();
        loadingDialog.dismiss();
        return rootView_Content;
    }
}
