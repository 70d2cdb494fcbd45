package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * What is known of each channel, by room id: its shown name and stream title. The channel-data
 * load puts an entry here before the room opens its live connection, which reads it.
 */
public final class ChannelCache {
    // Loads run on the app scope's threads while rooms read on the main thread.
    public static final ConcurrentHashMap<String, ChannelCacheEntry> channels = new ConcurrentHashMap<>();

    private ChannelCache() {
    }
}
