package unnamed;

/**
 * An entry shown on screen that the app tracks while it stays composed (TrackedEntries.entries).
 */
public interface TrackedEntry {
}
