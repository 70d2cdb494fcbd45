package unnamed;

import android.content.SharedPreferences;

/**
 * The app's configuration values: strings under fixed keys in the stored preferences, with reads
 * served from Settings.values once seen.
 */
public final class AppConfig {
    public final SharedPreferences prefs;

    public AppConfig(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Binds the configuration to the preferences MainActivity loaded; runs once per process. */
    public static void initialize() {
        AppConfigs.current = new AppConfig(Preferences.shared());
    }

    private static AppConfig current() {
        AppConfig config = AppConfigs.current;
        if (config == null) {
            initialize();
            config = AppConfigs.current;
        }
        return config;
    }

    public static String getString(String key) {
        synchronized (Settings.values) {
            if (Settings.values.containsKey(key)) {
                return (String) Settings.values.get(key);
            }
        }
        String value = current().prefs.getString(key, null);
        synchronized (Settings.values) {
            Settings.values.put(key, value);
        }
        return value;
    }

    /** A null value removes the key. */
    public static void setString(String key, String value) {
        synchronized (Settings.values) {
            Settings.values.put(key, value);
        }
        SharedPreferences.Editor editor = current().prefs.edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        editor.apply();
    }
}
