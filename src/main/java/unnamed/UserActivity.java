package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Who spoke in which room and when, and the bans and timeouts seen there; keyed by room id, then
 * user id (the login where a line carries no user id).
 */
public final class UserActivity {
    /** One user's last message and last ban in one room. */
    public static final class Entry {
        public String login;
        public long lastMessageAt;
        public long bannedAt;
        // 0 for a permanent ban, else the timeout in seconds
        public int banDuration;
    }

    public final Map<String, Map<String, Entry>> rooms = new HashMap<>();

    public synchronized void recordMessage(String room, String userId, String login, long time) {
        Entry entry = entry(room, userId, login);
        if (entry != null && time > entry.lastMessageAt) {
            entry.lastMessageAt = time;
        }
    }

    public static void recordBan(UserActivity activity, String room, String userId, String login, int duration) {
        synchronized (activity) {
            Entry entry = activity.entry(room, userId, login);
            if (entry != null) {
                entry.bannedAt = System.currentTimeMillis();
                entry.banDuration = duration;
            }
        }
    }

    private Entry entry(String room, String userId, String login) {
        String key = userId != null ? userId : login;
        if (room == null || key == null) {
            return null;
        }
        Map<String, Entry> users = rooms.get(room);
        if (users == null) {
            users = new HashMap<>();
            rooms.put(room, users);
        }
        Entry entry = users.get(key);
        if (entry == null) {
            entry = new Entry();
            users.put(key, entry);
        }
        if (login != null) {
            entry.login = login;
        }
        return entry;
    }
}
