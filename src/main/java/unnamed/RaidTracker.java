package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONObject;

/**
 * Which raids were already reported: the last "source>target" key with when it was sent, and the
 * source channels whose follow-up already started. One tracker serves the whole app; the raid
 * announcements received back (TaggedLambda) use the same set.
 */
public final class RaidTracker {
    public static final MutableValue state = new MutableValue(new RaidTracker());

    public s03 lastAsk = new s03("", 0L);
    public final HashSet<String> announced = new HashSet<>();
    // The raids received lately (oldest first); the message builder looks up a sender's raid here.
    public final ArrayList<RaidEntry> recentRaids = new ArrayList<>();
    // Raiding channel login -> its avatar URL, shown before messages of users who came with it.
    public final HashMap<String, String> avatars = new HashMap<>();
    // Each raid announcement received, for whoever shows them as they come.
    public final EventChannel events = ComposeUtils.createChannel(16, 5, null);

    /**
     * A raid arrived in a shown chat: the event socket is asked who came with it (its "raid"
     * answer lists them), at most once per raiding channel in three minutes.
     */
    public final void onRaid(int viewers, String sourceLogin, String displayName) {
        if (sourceLogin == null || sourceLogin.isEmpty()) {
            return;
        }
        String key = "raid>" + sourceLogin.toLowerCase(java.util.Locale.ROOT);
        long now = System.currentTimeMillis();
        if (key.equals(lastAsk.m) && now - ((Number) lastAsk.n).longValue() < 180000L) {
            return;
        }
        lastAsk = new s03(key, now);
        ((EventTarget) EventTarget.SHARED_LOGGER.getValue()).sendJson(new JSONObject(MapUtils.mapOf(
                new HttpResponse("op", "raidask"), new HttpResponse("src", sourceLogin.toLowerCase(java.util.Locale.ROOT)))));
    }

    /** The value under key as text, as the raid announcements send it: a number without its fraction, "" when missing. */
    public static String getString(String key, JSONObject json) {
        Object value = json.opt(key);
        if (value instanceof String) {
            return (String) value;
        }
        if (value instanceof Number) {
            return String.valueOf(((Number) value).longValue());
        }
        return "";
    }
}
