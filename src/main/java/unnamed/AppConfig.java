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
            if (Settings.values.containsKey(key)) {
                return (String) Settings.values.get(key);
            }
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
    /**
     * Suspending read of the entry name: while it has no value and tries remain (index), waits a
     * second and reads again, so a value another part is about to store is seen. ContinuationWrapper2
     * keeps index and name across each wait; its state is 1 once a value was found.
     */
    public Object runSuspend(int index, ContinuationFrame completion, String name) {
        ContinuationWrapper2 frame;
        if (completion instanceof ContinuationWrapper2
                && (((ContinuationWrapper2) completion).flags & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationWrapper2) completion;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationWrapper2(this, completion);
            frame.index = index;
            frame.name = name;
        }
        if (frame.flags == 1) {
            ResultUtils.throwOnFailure(frame.value);
            frame.index--;
        }
        while (true) {
            String value = getString(frame.name);
            if (value != null || frame.index <= 0) {
                frame.state = (byte) (value != null ? 1 : 0);
                return value;
            }
            frame.flags = 1;
            // Values read as null are cached; drop that so the next read goes to the preferences.
            synchronized (Settings.values) {
                Settings.values.remove(frame.name);
            }
            Object waited = kotlinx.coroutines.DelayKt.delay(1000L, frame);
            if (waited == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return waited;
            }
            frame.index--;
        }
    }
}
