package unnamed;

import org.json.JSONObject;

/** The last shadow-chat moderation request sent and when it went out, so a login within a minute resends it. */
public final class ModeratorState {
    public final JSONObject payload;
    public final long createdAt;

    public ModeratorState(JSONObject payload, long createdAt) {
        this.payload = payload;
        this.createdAt = createdAt;
    }
}
