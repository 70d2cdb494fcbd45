package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * Values kept for one account, in the app's preferences under keys that start with
 * "account.<uid>.", so an account's values go with it when it is removed.
 */
public final class AccountDataStore {
    public static final AccountDataStore shared = new AccountDataStore();

    /** Drops every value kept for uid. */
    public synchronized void remove(String uid) {
        String prefix = "account." + uid + ".";
        SharedPreferences prefs = Preferences.shared();
        // Keys are gathered first: the map getAll hands out must not change while it is read.
        ArrayList<String> keys = new ArrayList<>();
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith(prefix)) {
                keys.add(key);
            }
        }
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
