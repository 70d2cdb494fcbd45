// Stand-in for the Compose UI toolkit's IntSize boxed under the name the wrap-content placement
// gives it (the space left around a child): x high, y low.
package unnamed;

public final class IntOffset {
    public final long packed;

    public IntOffset(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntOffset && ((IntOffset) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
