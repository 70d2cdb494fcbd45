package unnamed;

import org.json.JSONObject;

/** A shadow-chat op received for a room (state, message, deletion, history, ban), as it came. */
public final class RoomEvent {
    public final String room;
    public final JSONObject message;

    public RoomEvent(String room, JSONObject message) {
        this.room = room;
        this.message = message;
    }
}
