package unnamed;

import java.util.HashMap;

/** What the unban-request queue remembers of its answers: when each user's request was answered. */
public final class QueueRules {
    /** Answer time (epoch millis) by "channel/user". */
    public final HashMap<String, Long> answeredAt = new HashMap<>();
}
