package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The user ids whose chat messages and announcements the user has chosen not to see. */
public final class IgnoreLists {
    private static final IgnoreLists CURRENT = new IgnoreLists();

    // Read from the chat threads while the settings screen edits it
    public final Set<String> userIds = ConcurrentHashMap.newKeySet();

    public static IgnoreLists current() {
        return CURRENT;
    }

    public boolean isIgnored(String userId) {
        return userId != null && userIds.contains(userId);
    }
}
