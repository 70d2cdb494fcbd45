// Stand-in for the Compose UI toolkit's Constraints, boxed as a lambda receives them: min/max
// width and height packed in one long; and the largest width such constraints allow (maxWidthOf).
package unnamed;

public final class ConstraintMath {
    public final long value;

    public ConstraintMath(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConstraintMath && ((ConstraintMath) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    /** The largest width (px) packed constraints allow; Float.POSITIVE_INFINITY when unbounded. */
    public static float maxWidthOf(long constraints) {
        int max = ConstraintReader.maxWidth(constraints);
        return max == Integer.MAX_VALUE ? Float.POSITIVE_INFINITY : max;
    }

    /** Constraints equality on packed values: the same four bounds. */
    public static boolean same(long a, long b) {
        return a == b;
    }

    /** Constraints.toString: the four bounds, an unbounded maximum shown as Infinity. */
    public static String describe(long constraints) {
        int maxWidth = ConstraintReader.maxWidth(constraints);
        int maxHeight = ConstraintReader.maxHeight(constraints);
        return "Constraints(minWidth = " + ConstraintReader.minWidth(constraints)
                + ", maxWidth = " + (maxWidth == Integer.MAX_VALUE ? "Infinity" : String.valueOf(maxWidth))
                + ", minHeight = " + ConstraintReader.minHeight(constraints)
                + ", maxHeight = " + (maxHeight == Integer.MAX_VALUE ? "Infinity" : String.valueOf(maxHeight)) + ")";
    }

    /** The largest width packed constraints allow (Constraints.maxWidth), the list's cross bound. */
    public static int maxFor(long constraints) {
        return ConstraintReader.maxWidth(constraints);
    }

    /** Constraints.minHeight. */
    public static int minHeight(long constraints) {
        return ConstraintReader.minHeight(constraints);
    }

    /** Constraints.maxHeight. */
    public static int maxHeight(long constraints) {
        return ConstraintReader.maxHeight(constraints);
    }

    /** Constraints.copy(...)$default: bits 1, 2, 4 and 8 of defaults keep that bound of constraints. */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        if ((defaults & 1) != 0) {
            minWidth = ConstraintReader.minWidth(constraints);
        }
        if ((defaults & 2) != 0) {
            maxWidth = ConstraintReader.maxWidth(constraints);
        }
        if ((defaults & 4) != 0) {
            minHeight = ConstraintReader.minHeight(constraints);
        }
        if ((defaults & 8) != 0) {
            maxHeight = ConstraintReader.maxHeight(constraints);
        }
        return ConstraintPacker.pack(minWidth, maxWidth, minHeight, maxHeight);
    }
}
