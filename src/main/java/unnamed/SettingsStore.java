package unnamed;

import android.content.SharedPreferences;

/**
 * The app's settings, kept in the private "c7" preferences. They are opened on first use, so
 * reading a setting before the app context exists fails rather than reading defaults.
 */
public class SettingsStore {
    public static final DeferredValue values = new DeferredValue(
            () -> ChatComposeUtilsKt.getAppContext().getSharedPreferences("c7", 0));

    /** The same lazy preferences under the name some callers read. */
    public static final DeferredValue preferences = values;
    public static final DeferredValue instance = values;

    /** The one store, made on first use (its members are static; callers ask it for itself). */
    public static final DeferredValue lazyInstance = new DeferredValue(SettingsStore::new);
    public static final DeferredValue companion = lazyInstance;
    /** The same one store behind the lazy type other callers hold it as. */
    public static final HttpSettings store = new HttpSettings(() -> lazyInstance.getValue());

    public static SharedPreferences preferences() {
        return (SharedPreferences) values.getValue();
    }

    /** The stored text, or null when the setting was never written. */
    public static String getString(String key) {
        return preferences().getString(key, null);
    }

    /** The stored switch; an unwritten setting is off. */
    public static boolean getBoolean(String key) {
        return preferences().getBoolean(key, false);
    }

    /** getBoolean under the name the feed's logging switch is read by. */
    public static boolean isEnabled(String key) {
        return getBoolean(key);
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    /** getBoolean under the short name the media post reads it by. */
    public static boolean b(String key) {
        return getBoolean(key);
    }

    /** getString under the short name the media post reads it by. */
    public static String i(String key) {
        return getString(key);
    }

    /** The switch under the short name some screens write it by. */
    public static void put(String key, boolean value) {
        putBoolean(key, value);
    }

    /** A list setting, kept as a JSON array of its items (AppSettings.getList reads it back). */
    public static void save(String key, java.util.List values) {
        AppSettings.putList(key, values);
    }
}
