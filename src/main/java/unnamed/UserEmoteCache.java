package unnamed;

import java.util.List;
import org.json.JSONObject;

/**
 * The emotes an account may use, as the emote API listed them, with when they were loaded and
 * for which account (so another account's list is never reused).
 */
public final class UserEmoteCache {
    public final long timestamp;
    public final String userId;
    public final List<JSONObject> emotes;

    public UserEmoteCache(long timestamp, String userId, List<JSONObject> emotes) {
        this.timestamp = timestamp;
        this.userId = userId;
        this.emotes = emotes;
    }
}
