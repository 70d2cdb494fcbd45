package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalnonex.plus.App;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.io.ByteStreamsKt;
import org.json.JSONObject;

/**
 * The app's stored preferences (the "c7" shared preferences) and the loaded translations, which
 * map each source text to the text shown.
 */
public final class Preferences {
    /** Becomes true once a translation file has been read from the assets. */
    public static Boolean loaded = Boolean.FALSE;
    public static SharedPreferences prefs;
    public static Map translations = new HashMap();

    /** The "c7" preferences; before MainActivity has set them, they are opened from App. */
    public static SharedPreferences shared() {
        SharedPreferences current = prefs;
        if (current == null) {
            // Mode 0 is MODE_PRIVATE, as MainActivity opens them.
            current = App.instance.getSharedPreferences("c7", 0);
            prefs = current;
        }
        return current;
    }

    /**
     * Reads an asset holding one JSON object of strings. A missing or broken file gives an empty
     * map, so the texts stay untranslated rather than the start failing.
     */
    public static Map loadJson(Context context, String name) {
        HashMap result = new HashMap();
        try (InputStream in = context.getAssets().open(name)) {
            byte[] bytes = ByteStreamsKt.readBytes(in);
            JSONObject json = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
            Iterator keys = json.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                Object value = json.opt(key);
                if (value instanceof String) {
                    result.put(key, value);
                }
            }
            loaded = Boolean.TRUE;
        } catch (Exception e) {
            e.getMessage();
        }
        return result;
    }
}
