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
}
