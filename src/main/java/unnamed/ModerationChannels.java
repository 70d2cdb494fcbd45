package unnamed;

import java.util.HashMap;

/**
 * The moderation state of each channel, one a channel id, made when first asked for; a room whose
 * id is not known yet shares the one kept under the empty id.
 */
public final class ModerationChannels {
    public static final HashMap<String, ModerationChannel> channels = new HashMap<>();

    private ModerationChannels() {
    }

    public static synchronized ModerationChannel forChannel(String channelId) {
        if (channelId == null) {
            channelId = "";
        }
        ModerationChannel channel = channels.get(channelId);
        if (channel == null) {
            channel = new ModerationChannel(channelId);
            channels.put(channelId, channel);
        }
        return channel;
    }
}
