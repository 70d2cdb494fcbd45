package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import java.security.SecureRandom;

import org.json.JSONObject;

/**
 * Each account's own key: a random value kept in secure storage, which stands for the account
 * where its user id is not to be used (the owner record holds one of these).
 */
public final class AccountKeys {
    public static final AccountKeys shared = new AccountKeys();

    /** Bumped whenever an account's key is dropped, so readers see that the keys changed. */
    public final MutableIntState revision = SnapshotIntStateKt.mutableIntStateOf(0);

    private final SecureRandom random = new SecureRandom();

    /** The secure-storage entry that holds uid's key. */
    public static String storageKey(String uid) {
        return "key." + uid;
    }

    /** uid's key; made on first use and kept until the account is removed. */
    public synchronized String keyFor(String uid) {
        String name = storageKey(uid);
        JSONObject stored = SecureStorage.INSTANCE.loadJson(name);
        String key = stored != null ? JsonUtils.getString("key", stored) : null;
        if (key != null && !key.isEmpty()) {
            return key;
        }
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder(32);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        key = hex.toString();
        JSONObject json = new JSONObject();
        try {
            json.put("key", key);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        SecureStorage.INSTANCE.saveJson(name, json);
        return key;
    }
}
