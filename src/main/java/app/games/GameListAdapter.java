package app.games;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsatia.animecolletion.R;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * The games grid's cells: each shows the game's name and its thumbnail, loaded from the tumb url
 * off the main thread.
 */
public class GameListAdapter extends ArrayAdapter<GameItem> {
    public final int layoutId;

    public GameListAdapter(Context context, int layoutId, ArrayList<GameItem> items) {
        super(context, layoutId, items);
        this.layoutId = layoutId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
        GameItem item = getItem(position);
        ((TextView) cell.findViewById(R.id.gameName)).setText(item.get("name"));
        final ImageView thumb = cell.findViewById(R.id.gameThumb);
        final String url = item.get("tumb");
        // A recycled cell may still be loading another game's thumbnail: the tag says which one it shows.
        thumb.setTag(url);
        thumb.setImageDrawable(null);
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                final Bitmap bitmap = BitmapFactory.decodeStream(in);
                thumb.post(() -> {
                    if (url.equals(thumb.getTag())) {
                        thumb.setImageBitmap(bitmap);
                    }
                });
            } catch (Exception e) {
                // No thumbnail: the cell shows the name alone.
            }
        }).start();
        return cell;
    }
}
