// Stand-in for the Compose UI toolkit's Constraints helpers (Constraints(...), constrain): builds
// and applies the constraints ConstraintPacker packs and ConstraintReader reads.
package unnamed;

public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    /**
     * Constraints(minWidth, maxWidth, minHeight, maxHeight)$default: bits 1, 2, 4 and 8 of defaults
     * leave out the argument in that place (0 for a minimum, unbounded for a maximum).
     */
    public static long constraints(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        if ((defaults & 1) != 0) {
            minWidth = 0;
        }
        if ((defaults & 2) != 0) {
            maxWidth = Integer.MAX_VALUE;
        }
        if ((defaults & 4) != 0) {
            minHeight = 0;
        }
        if ((defaults & 8) != 0) {
            maxHeight = Integer.MAX_VALUE;
        }
        return ConstraintPacker.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** The same Constraints(...)$default under the name other callers give it. */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return constraints(minWidth, maxWidth, minHeight, maxHeight, defaults);
    }

    /**
     * Constraints.offset(horizontal, vertical): the bounds grown (or, for negative values, shrunk)
     * by the given amounts; minimums stay at least 0 and unbounded maximums stay unbounded.
     */
    public static long offset(int horizontal, int vertical, long constraints) {
        int minWidth = Math.max(0, ConstraintReader.minWidth(constraints) + horizontal);
        int maxWidth = addMax(ConstraintReader.maxWidth(constraints), horizontal, minWidth);
        int minHeight = Math.max(0, ConstraintReader.minHeight(constraints) + vertical);
        int maxHeight = addMax(ConstraintReader.maxHeight(constraints), vertical, minHeight);
        return ConstraintPacker.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Constraints.constrainWidth: the width clamped into the bounds. */
    public static int constrainWidth(int width, long constraints) {
        return clamp(width, ConstraintReader.minWidth(constraints), ConstraintReader.maxWidth(constraints));
    }

    /** Constraints.constrainHeight: the height clamped into the bounds. */
    public static int constrainHeight(int height, long constraints) {
        return clamp(height, ConstraintReader.minHeight(constraints), ConstraintReader.maxHeight(constraints));
    }

    private static int addMax(int max, int amount, int min) {
        if (max == Integer.MAX_VALUE) {
            return max;
        }
        return Math.max(min, max + amount);
    }

    /** Constraints.constrain(IntSize): the size (width high, height low) clamped into the bounds. */
    public static long constrain(long constraints, long size) {
        int width = clamp((int) (size >> 32), ConstraintReader.minWidth(constraints), ConstraintReader.maxWidth(constraints));
        int height = clamp((int) size, ConstraintReader.minHeight(constraints), ConstraintReader.maxHeight(constraints));
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
