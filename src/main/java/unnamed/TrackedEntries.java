package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The entries on screen now: each is added when it is composed and removed when it leaves.
 */
public final class TrackedEntries {
    public static final CopyOnWriteArraySet<TrackedEntry> entries = new CopyOnWriteArraySet<>();

    private TrackedEntries() {
    }
}
