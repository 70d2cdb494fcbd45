package unnamed;

/** The spot the screen points out (a BoundsHolder), as snapshot state; null while none is. */
public final class ModifierCacheHolder {
    public static final MutableValue boundsState = new MutableValue(null);

    private ModifierCacheHolder() {
    }
}
