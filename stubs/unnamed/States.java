// Stand-in for the Compose runtime's mutableStateOf and rememberUpdatedState under another renamed
// holder.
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

    /** rememberUpdatedState(value): one remembered state, given the newest value at each composition. */
    public static tq2 rememberUpdated(Object value, tc1 composer) {
        return jq1.B(value, composer);
    }
}
