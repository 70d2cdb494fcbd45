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
        // null for a permanent ban
        public Long bannedUntil;
    }

    public final Map<String, Map<String, Entry>> rooms = new HashMap<>();

    public synchronized void recordMessage(String room, String userId, String login, long time) {
        Entry entry = entry(room, userId, login);
        if (entry != null && time > entry.lastMessageAt) {
            entry.lastMessageAt = time;
        }
    }

    /** A ban or timeout seen live: it starts now; duration 0 is permanent, else seconds. */
    public static void recordBan(UserActivity activity, String room, String userId, String login, int duration) {
        long now = System.currentTimeMillis();
        activity.recordModeration(now, duration > 0 ? Long.valueOf(now + duration * 1000L) : null, room, userId, login);
    }

    /** A ban at the given time (ms) until the given end (null: permanent); an older one than the stored is dropped. */
    public synchronized void recordModeration(long at, Long until, String room, String userId, String login) {
        Entry entry = entry(room, userId, login);
        if (entry != null && at >= entry.bannedAt) {
            entry.bannedAt = at;
            entry.bannedUntil = until;
        }
    }

    /** A ban lifted at the given time (ms): a ban still running then ends there. */
    public synchronized void recordUnban(String room, String userId, String login, long time) {
        Entry entry = entry(room, userId, login);
        if (entry != null && entry.bannedAt != 0 && entry.bannedAt <= time
                && (entry.bannedUntil == null || entry.bannedUntil > time)) {
            entry.bannedUntil = time;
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
        if (login != null && !login.isEmpty()) {
            entry.login = login;
        }
        return entry;
    }
}
