package unnamed;

import java.util.HashMap;

/**
 * The topics the app stopped needing, with when: a topic tracked here is no longer listened to,
 * and the time tells how long ago its last user went.
 */
public final class TopicTracker {
    public final HashMap<String, Long> released = new HashMap<>();

    public static TopicTracker getInstance() {
        return (TopicTracker) SettingsHolder.settings.getValue();
    }

    public final synchronized void track(String topic) {
        this.released.put(topic, Long.valueOf(System.currentTimeMillis()));
        PlaybackConfig.getShared().unregister(CollectionUtils2.listOf(topic));
    }
}
