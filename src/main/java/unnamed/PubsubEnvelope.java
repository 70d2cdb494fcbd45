package unnamed;

import org.json.JSONObject;

/** A shadow-chat event for a channel: the channel's id and the event's JSON (its "op" and fields). */
public final class PubsubEnvelope {
    public final String channelId;
    public final JSONObject data;

    public PubsubEnvelope(String channelId, JSONObject data) {
        this.channelId = channelId;
        this.data = data;
    }
}
