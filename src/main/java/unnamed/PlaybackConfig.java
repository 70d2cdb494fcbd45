package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The PubSub topics the app listens to, one count a topic: a topic is listened to (PubSubClient)
 * while any caller has registered it, so a channel watched twice is listened to once.
 */
public final class PlaybackConfig {
    public static final DeferredValue defaultConfig = new DeferredValue(() -> new PlaybackConfig());

    public final HashMap<String, Integer> counts = new HashMap<>();

    public static PlaybackConfig getShared() {
        return (PlaybackConfig) defaultConfig.getValue();
    }

    public final synchronized void register(List<String> topics) {
        for (String topic : topics) {
            Integer count = counts.get(topic);
            counts.put(topic, count == null ? 1 : count + 1);
        }
        PubSubClient.get().update();
    }

    public final synchronized void unregister(List<String> topics) {
        for (String topic : topics) {
            Integer count = counts.get(topic);
            if (count == null) {
                continue;
            }
            if (count <= 1) {
                counts.remove(topic);
            } else {
                counts.put(topic, count - 1);
            }
        }
        PubSubClient.get().update();
    }

    // The topics listened to now.
    public final synchronized List<String> topics() {
        return new ArrayList<>(counts.keySet());
    }
}
