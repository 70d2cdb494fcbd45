package unnamed;

import org.json.JSONObject;

/**
 * One notification from the event socket: its subscription type (e.g. "channel.moderate") and the
 * "event" object it carried.
 */
public final class EventMessage {
    public final String type;
    public final JSONObject data;

    public EventMessage(String type, JSONObject data) {
        this.type = type;
        this.data = data;
    }
}
