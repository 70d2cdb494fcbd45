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
