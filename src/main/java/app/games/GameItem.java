package app.games;

import java.util.HashMap;

/**
 * One game of the grid, its values under "name", "tumb", "url", "type" and "id".
 */
public class GameItem extends HashMap<String, String> {

    public GameItem(String name, String tumb, String url, String type, String id) {
        put("name", name);
        put("tumb", tumb);
        put("url", url);
        put("type", type);
        put("id", id);
    }
}
