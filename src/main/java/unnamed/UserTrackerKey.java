package unnamed;

/**
 * The one UserTracker, made on first use.
 */
public final class UserTrackerKey {
    public static final DeferredValue LAZY = new DeferredValue(UserTracker::new);

    private UserTrackerKey() {
    }
}
