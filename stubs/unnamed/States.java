// Stand-in for the Compose runtime's mutableStateOf under another renamed holder.
package unnamed;

public final class States {
    private States() {
    }

    public static MutableValue mutableStateOf(Object value) {
        return Lazies.mutableStateOf(value);
    }
}
