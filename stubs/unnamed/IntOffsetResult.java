// Stand-in for the Compose UI toolkit's IntOffset, boxed as a lambda returns it: x high, y low.
package unnamed;

public final class IntOffsetResult {
    public final long value;

    public IntOffsetResult(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntOffsetResult && ((IntOffsetResult) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
