package unnamed;

import org.json.JSONObject;

/** The last shadow-chat moderation request sent and when it went out, so a login within a minute resends it. */
public final class ModeratorState {
    public final JSONObject payload;
    public final long createdAt;
    /** A rate-limit retry of this request is scheduled (ratelimited_mod), so later ones add none. */
    public boolean c;

    public ModeratorState(JSONObject payload, long createdAt) {
        this.payload = payload;
        this.createdAt = createdAt;
    }
}
