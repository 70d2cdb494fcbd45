package unnamed;

/**
 * Holds the session store a filter asks, null while there is none (then everything passes).
 */
public final class SessionStoreHolder {
    public SessionStore store;
}
