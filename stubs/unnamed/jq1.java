// Stand-in for Compose helpers under an obfuscated name: mutableStateOf as u, rememberUpdatedState as
// B, and Rect(offset, size) as a.
package unnamed;

public final class jq1 {
    private jq1() {
    }

    /** mutableStateOf(value) with structural equality. */
    @SuppressWarnings("unchecked")
    public static <T> tq2<T> u(T value) {
        return new MutableValue(value);
    }

    /** rememberUpdatedState(value): one remembered state, given the newest value at each composition. */
    public static tq2 B(Object value, tc1 composer) {
        Object state = composer.Q();
        if (state == vb0.a) {
            state = u(value);
            composer.n0(state);
        }
        ((tq2) state).setValue(value);
        return (tq2) state;
    }

    /** Rect(offset, size): both packed as two floats, x/width high and y/height low. */
    public static qf3 a(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        return new qf3(left, top, left + width, top + height);
    }
}
