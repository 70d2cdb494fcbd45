// Stand-in for the renamed Constraints factory of the Compose UI toolkit: packs a layout's min/max
// width and height into one long, as ConstraintReader reads them back.
package unnamed;

public final class ConstraintPacker {
    /** The field value that stands for an unbounded maximum (Constraints.Infinity). */
    static final int INFINITY_FIELD = 0xffff;
    /** The largest bounded size a field holds; greater sizes are clamped to it. */
    static final int MAX_SIZE = 0xfffe;

    private ConstraintPacker() {
    }

    /**
     * Four 16-bit fields, from the low bits: minWidth, maxWidth, minHeight, maxHeight. A maximum of
     * Integer.MAX_VALUE (unbounded) is kept as 0xffff.
     */
    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (minWidth < 0 || minHeight < 0) {
            throw new IllegalArgumentException("minWidth(" + minWidth + ") and minHeight(" + minHeight
                + ") must be >= 0");
        }
        if (maxWidth < minWidth || maxHeight < minHeight) {
            throw new IllegalArgumentException("maxWidth(" + maxWidth + ") must be >= minWidth(" + minWidth
                + ") and maxHeight(" + maxHeight + ") must be >= minHeight(" + minHeight + ")");
        }
        return field(minWidth, false) | (field(maxWidth, true) << 16) | (field(minHeight, false) << 32)
            | (field(maxHeight, true) << 48);
    }

    private static long field(int size, boolean isMax) {
        if (isMax && size == Integer.MAX_VALUE) {
            return INFINITY_FIELD;
        }
        return Math.min(size, MAX_SIZE);
    }
}
