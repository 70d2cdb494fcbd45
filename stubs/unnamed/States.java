// Stand-in for the Compose runtime's mutableStateOf under another renamed holder.
package unnamed;

public final class States {
    private States() {
    }

    public static MutableValue mutableStateOf(Object value) {
        return Lazies.mutableStateOf(value);
    }

    /** The same, under the name other callers give it. */
    public static MutableValue mutable(Object value) {
        return Lazies.mutableStateOf(value);
    }
}
