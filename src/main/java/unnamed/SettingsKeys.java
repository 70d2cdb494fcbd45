package unnamed;

/** The app's settings (SettingsStore) under the name the player's setting menus write them by. */
public final class SettingsKeys extends SettingsStore {
    /** The lazily opened preferences, as the menus hold them. */
    public static final HttpSettings store = new HttpSettings(() -> preferences());

    private SettingsKeys() {
    }

    public static void put(String key, String value) {
        putString(key, value);
    }
}
