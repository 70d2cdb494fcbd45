package unnamed;

import org.json.JSONObject;

/**
 * The owner record: the key (see AccountKeys) of the account that owns this installation's extras.
 * Kept in secure storage, so it survives restarts and goes with the keychain.
 */
public final class OwnerStore {
    private static final String NAME = "owner";

    /** The owner's key, or null when no account owns it. */
    public static synchronized String current() {
        JSONObject stored = SecureStorage.INSTANCE.loadJson(NAME);
        String key = stored != null ? JsonUtils.getString("key", stored) : null;
        return key == null || key.isEmpty() ? null : key;
    }

    /** Forgets the owner at once (its own account is being removed). */
    public static synchronized void clear() {
        SecureStorage.INSTANCE.saveBytes(NAME, null);
    }

    /**
     * Releases owner, which no remaining account maps to any more; uid is the account whose removal
     * left it so. Runs later than the removal, so the record is dropped only while it still names
     * owner: an owner set in between stays.
     */
    public static synchronized void release(String owner, String uid) {
        if (owner.equals(current())) {
            clear();
        }
    }
}
