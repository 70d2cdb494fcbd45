package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The moderation actions this app carried out itself (ban, timeout, unban), newest last, kept
 * while the app runs. Only the last 200 are kept.
 */
public final class ModerationLogs {
    private static final ModerationLogs CURRENT = new ModerationLogs();
    private static final int MAX_ENTRIES = 200;

    /** One action: the channel, what was done, to whom, the timeout in seconds (null otherwise). */
    public static final class Entry {
        public final String channelId;
        public final String action;
        public final String userId;
        public final Integer duration;
        public final long at;

        Entry(String channelId, String action, String userId, Integer duration, long at) {
            this.channelId = channelId;
            this.action = action;
            this.userId = userId;
            this.duration = duration;
            this.at = at;
        }
    }

    public final List<Entry> entries = new ArrayList<>();

    public static ModerationLogs current() {
        return CURRENT;
    }

    public synchronized void record(String channelId, String action, String userId, Integer duration) {
        if (entries.size() >= MAX_ENTRIES) {
            entries.remove(0);
        }
        entries.add(new Entry(channelId, action, userId, duration, System.currentTimeMillis()));
    }
}
