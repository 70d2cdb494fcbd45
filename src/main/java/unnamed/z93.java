package unnamed;

/** The app's settings under the name some screens read them by: a is the store, a(key) a switch. */
public final class z93 extends SettingsStore {
    public static final w54 a = values;

    public static boolean a(String key) {
        return getBoolean(key);
    }

    /** A text setting; null when unset. */
    public static String i(String key) {
        return getString(key);
    }
}
