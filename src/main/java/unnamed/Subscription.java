package unnamed;

import java.util.Map;

/** One event-socket subscription as sent in ops 35 and 36: an event type and its condition. */
public final class Subscription {
    public final String type;
    public final Map condition;

    public Subscription(String type, Map condition) {
        this.type = type;
        this.condition = condition;
    }
}
