package unnamed;

import java.util.HashMap;

/**
 * Setting values as last read from or written to the stored preferences, by key, so repeated
 * reads need not go to SharedPreferences.
 */
public final class Settings {
    public static final HashMap values = new HashMap();
}
