// Stand-in for the Compose runtime's mutableStateOf under a readable renamed holder.
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    /** mutableStateOf(value): a snapshot state, so a composition that reads it recomposes on change. */
    public static MutableValue mutable(Object value) {
        return new MutableValue(value);
    }

    /** The same mutableStateOf under the name other callers use. */
    public static MutableValue create(Object value) {
        return new MutableValue(value);
    }
}
