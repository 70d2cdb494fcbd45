package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The display names chat senders were last seen with, by login, one cache a process (the badge
 * updater records each sender's as their badges are worked out).
 */
public final class DisplayNameCache {
    static final DisplayNameCache INSTANCE = new DisplayNameCache();

    public final ConcurrentHashMap<String, String> namesByLogin = new ConcurrentHashMap<>();

    public static DisplayNameCache shared() {
        return INSTANCE;
    }

    /** Records name as login's display name; an empty name or login records nothing. */
    public final void cacheUser(String name, String login) {
        if (name == null || name.isEmpty() || login == null || login.isEmpty()) {
            return;
        }
        this.namesByLogin.put(login, name);
    }
}
