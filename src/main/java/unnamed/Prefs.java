package unnamed;

/**
 * The app's settings (SettingsStore, the "c7" preferences) under the name the screens read them by.
 */
public final class Prefs extends SettingsStore {
    private Prefs() {
    }

    /** The stored text, or null when the setting was never written. */
    public static String read(String key) {
        return getString(key);
    }
}
