package unnamed;

import org.json.JSONObject;

/** The last shadow-chat moderation request sent: its payload and when it went out. */
public final class ModeratorState {
    public final JSONObject request;
    public final long sentAt;

    public ModeratorState(JSONObject request, long sentAt) {
        this.request = request;
        this.sentAt = sentAt;
    }
}
