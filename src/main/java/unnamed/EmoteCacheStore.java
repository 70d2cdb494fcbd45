/*
 * Converts emote maps to and from a compact positional JSON form and names a cache file for a key.
 * fileFor places a sanitized key under the directory held by cacheDirectory. toJsonArray writes
 * each emote as an array of seven values, and fromJsonArray reads those arrays back into a HashMap
 * keyed by emote code.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class EmoteCacheStore {
    public static final HttpSettings cacheDirectory = new HttpSettings(new ClickAction((byte) 12));

    public static File fileFor(String str) {
        File file = (File) cacheDirectory.getValue();
        // Every character other than a letter, digit, underscore or hyphen becomes an underscore,
        // so "a b/c" maps to "a_b_c.json".
        Matcher matcher = Pattern.compile("[^A-Za-z0-9_-]").matcher(str);
        String safeName = matcher.replaceAll("_");
        return new File(file, safeName.concat(".json"));
    }

    public static JSONArray toJsonArray(Map map) throws JSONException {
        if (map == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        Iterator it = map.values().iterator();
        while (it.hasNext()) {
            Emote emoteData = (Emote) it.next();
            // Positions: 0 name, 1 url, 2 width, 3 height, 4 flags (animated adds 1 and zero-width
            // adds 2, so both give 3), 5 id or an empty string, 6 modifierFlags or 0.
            array.put(new JSONArray().put(emoteData.name).put(emoteData.url).put(emoteData.width).put(emoteData.height).put((emoteData.animated ? 1 : 0) | (emoteData.zeroWidth ? 2 : 0)).put(emoteData.id != null ? emoteData.id : "").put(emoteData.modifierFlags != null ? emoteData.modifierFlags : 0));
        }
        return array;
    }

    public static HashMap fromJsonArray(JSONArray array, EmoteProvider2 emoteProvider2) {
        if (array == null) {
            return null;
        }
        HashMap map = new HashMap();
        for (int i = 0; i < array.length(); i++) {
            JSONArray entry = array.optJSONArray(i);
            if (entry != null) {
                Integer order = null;
                String code = entry.optString(0);
                // Entries that are not arrays or have an empty code are skipped. A missing width
                // or height defaults to 28, an empty label or a zero at position 6 reads back as
                // null, and a repeated code overwrites the earlier entry.
                if (code.length() != 0) {
                    String url = entry.optString(1);
                    float width = (float) entry.optDouble(2, 28.0d);
                    float height = (float) entry.optDouble(3, 28.0d);
                    int flags = entry.optInt(4);
                    boolean animated = (flags & 1) != 0;
                    boolean zeroWidth = (flags & 2) != 0;
                    String label = entry.optString(5);
                    if (label.length() == 0) {
                        label = null;
                    }
                    int orderValue = entry.optInt(6);
                    if (orderValue != 0) {
                        order = Integer.valueOf(orderValue);
                    }
                    map.put(code, new Emote(code, url, width, height, emoteProvider2, animated, zeroWidth, label, order));
                }
            }
        }
        return map;
    }
}
