package unnamed;

/**
 * Counts how long the app has been idle; after five minutes the owner's target is marked stale
 * and the count starts again.
 */
public final class IdleWatcher {
    public final IdleOwner owner;
    public long idleMillis;

    public IdleWatcher(IdleOwner owner) {
        this.owner = owner;
    }
}
