package unnamed;

/**
 * What an idle watcher watches for: the target marked stale once the app was idle long enough.
 */
public final class IdleOwner {
    public final Object target;

    public IdleOwner(Object target) {
        this.target = target;
    }
}
