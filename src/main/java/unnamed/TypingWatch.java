package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Rooms whose typing the user takes part in, each with when typing was last seen there; the poll
 * renews the typing op for fresh rooms and lets rooms idle 30 s expire.
 */
public final class TypingWatch {
    public final ConcurrentHashMap<String, Long> lastTyping = new ConcurrentHashMap<>();
    /** Whether the typing op is sent at all. */
    public boolean enabled;

    /** The room is no longer watched. */
    public final void expire(String room) {
        this.lastTyping.remove(room);
    }
}
