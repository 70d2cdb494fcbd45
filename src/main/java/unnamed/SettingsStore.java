package unnamed;

import android.content.SharedPreferences;

/**
 * The app's settings, kept in the private "c7" preferences. They are opened on first use, so
 * reading a setting before the app context exists fails rather than reading defaults.
 */
public class SettingsStore {
    public static final DeferredValue values = new DeferredValue(
            () -> ChatComposeUtilsKt.getAppContext().getSharedPreferences("c7", 0));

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
}
