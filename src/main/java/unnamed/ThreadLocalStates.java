package unnamed;

/**
 * Per-thread state holders; both holders are built with the same kind.
 */
public abstract class ThreadLocalStates {
    public static final ThreadLocalHolder scopeHolder = new ThreadLocalHolder((byte) 11);
    public static final ThreadLocalHolder contextHolder = new ThreadLocalHolder((byte) 11);

    /**
     * Each thread gets its own state, created empty on first access and reused after that.
     */
    public static final ScopeState currentContext() {
        final ThreadLocalHolder threadLocalHolder = ThreadLocalStates.contextHolder;
        ScopeState state = (ScopeState) threadLocalHolder.get();
        // Lazily create an empty state for this thread
        if (state == null) {
            state = new ScopeState(new ScopeElement[0]);
            threadLocalHolder.set(state);
        }
        return state;
    }
    public static final androidx.compose.runtime.State newScope(ContentLambda2 obj) {
        return androidx.compose.runtime.SnapshotStateKt.derivedStateOf(obj);
    }

    /**
     * A snapshot over previous that adds readObserver without inheriting previous's own read
     * observer; a mutable (or missing) previous gives a mutable one.
     */
    public static final SegmentOwner createTransparentSnapshot(SegmentOwner previous, Callback readObserver, boolean ownsPrevious) {
        if (previous == null || previous instanceof MutableSegmentOwner) {
            return new ObserverMutableSnapshot((MutableSegmentOwner) previous, readObserver, null, false, ownsPrevious);
        }
        return new ObserverReadSnapshot(previous, readObserver, false, ownsPrevious);
    }

    /** One observer calling both, when merging is asked and both are there and differ. */
    public static final Callback mergeReadObservers(Callback observer, Callback parentObserver, boolean merge) {
        if (!merge || parentObserver == null || observer == parentObserver) {
            return observer;
        }
        if (observer == null) {
            return parentObserver;
        }
        return value -> {
            observer.invoke(value);
            return parentObserver.invoke(value);
        };
    }
}
