// Stand-in for androidx.collection's shared empty map holder: the lazy list's caches start from
// it, so the holder is loaded before the first cache is made.
package unnamed;

public final class EmptyStateHolder {
    /** The shared empty per-index map. */
    public static final IntObjectMap EMPTY = new vp2();

    private EmptyStateHolder() {
    }

    /** Loads the holder (and with it the shared empty map); returns that map. */
    public static IntObjectMap ensureInitialized() {
        return EMPTY;
    }
}
