// Stand-in for the renamed Constraints getters of the Compose UI toolkit: reads the bounds that
// ConstraintPacker packed into one long.
package unnamed;

public final class ConstraintReader {
    private ConstraintReader() {
    }

    public static int minWidth(long constraints) {
        return (int) (constraints & 0xffffL);
    }

    /** Integer.MAX_VALUE when the width is unbounded. */
    public static int maxWidth(long constraints) {
        return max((int) ((constraints >>> 16) & 0xffffL));
    }

    public static int minHeight(long constraints) {
        return (int) ((constraints >>> 32) & 0xffffL);
    }

    /** Integer.MAX_VALUE when the height is unbounded. */
    public static int maxHeight(long constraints) {
        return max((int) ((constraints >>> 48) & 0xffffL));
    }

    private static int max(int field) {
        return field == ConstraintPacker.INFINITY_FIELD ? Integer.MAX_VALUE : field;
    }
}
