package unnamed;

import org.json.JSONObject;

/** One message of a subscribed topic: the topic ("raid.<channel id>", ...) and its parsed body. */
public final class PubSubMessage {
    public final String topic;
    public final JSONObject data;

    public PubSubMessage(String topic, JSONObject data) {
        this.topic = topic;
        this.data = data;
    }
}
