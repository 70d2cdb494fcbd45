package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Plain values kept in the app's "c7" preferences. A list is stored as the text of a JSON array,
 * so it keeps its order.
 */
public final class AppSettings {
    public static String getString(String key) {
        return Preferences.shared().getString(key, null);
    }

    /** Stores the value; null removes the key. */
    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = Preferences.shared().edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        editor.apply();
    }

    /** The stored list of strings; empty when the key is missing or holds no JSON array. */
    public static List<String> getList(String key) {
        ArrayList<String> result = new ArrayList<>();
        JSONArray array = JsonUtils.parseArray(getString(key));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                Object item = array.opt(i);
                if (item instanceof String) {
                    result.add((String) item);
                }
            }
        }
        return result;
    }

    public static void putList(String key, List values) {
        putString(key, new JSONArray(values).toString());
    }
}
