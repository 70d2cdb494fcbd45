package unnamed;

import java.util.HashMap;

/**
 * The moderation values the chat keeps per channel, synced from messages that carry one (a key and
 * its value): the last value seen for each key wins.
 */
public final class ModerationApi {
    public static final HttpSettings store = new HttpSettings(() -> new ModerationApi());

    public final HashMap<String, HashMap<String, String>> values = new HashMap<>();
    // A KeyedEvent for the channel whose values changed, so that its feed redraws its rows.
    public final EventChannel state = ComposeUtils.createChannel(16, 5, null);

    public final synchronized void sync(String channelId, String key, String value) {
        if (channelId == null || key == null) {
            return;
        }
        HashMap<String, String> channel = values.get(channelId);
        if (channel == null) {
            channel = new HashMap<>();
            values.put(channelId, channel);
        }
        String previous = channel.put(key, value);
        if (previous == null ? value != null : !previous.equals(value)) {
            state.emitValue(new KeyedEvent(channelId));
        }
    }

    /**
     * The bans and timeouts the channel's moderation events report, per channel: user id to the
     * time the ban ends (epoch millis; 0 for a ban without end).
     */
    public final HashMap<String, HashMap<String, Long>> bans = new HashMap<>();

    /** Records a ban (seconds 0) or a timeout of that many seconds, and tells the channel's feed. */
    public static void ban(ModerationApi api, String channelId, String userId, String login, int seconds) {
        if (channelId == null || userId == null) {
            return;
        }
        long until = seconds > 0 ? System.currentTimeMillis() + seconds * 1000L : 0L;
        synchronized (api) {
            HashMap<String, Long> channel = api.bans.get(channelId);
            if (channel == null) {
                channel = new HashMap<>();
                api.bans.put(channelId, channel);
            }
            channel.put(userId, until);
        }
        api.state.emitValue(new KeyedEvent(channelId));
    }

    /** Drops the user's ban or timeout, lifted at the given time, and tells the channel's feed. */
    public final void unban(String channelId, String userId, String login, long time) {
        if (channelId == null || userId == null) {
            return;
        }
        Long removed;
        synchronized (this) {
            HashMap<String, Long> channel = bans.get(channelId);
            removed = channel != null ? channel.remove(userId) : null;
        }
        if (removed != null) {
            state.emitValue(new KeyedEvent(channelId));
        }
    }

    public final synchronized String get(String channelId, String key) {
        HashMap<String, String> channel = values.get(channelId);
        return channel != null ? channel.get(key) : null;
    }
}
